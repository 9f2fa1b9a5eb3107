/*
 * Injectable EventExceptionRepository that does nothing: both save methods return at once, so
 * exceptions and StrictMode violations sent here are dropped.
 */
package com.renretix.logger.businesslogic.repositories

import android.os.Build
import android.os.strictmode.Violation
import androidx.annotation.RequiresApi
import androidx.annotation.RestrictTo
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventExceptionRepository @Inject constructor() : EventExceptionRepository {
    override fun saveException(moduleName: String?, thread: Thread?, throwable: Throwable?, handled: Boolean) {
        // Stub
    }

    /**
     * The override repeats the API 28 requirement from the interface because Violation does not
     * exist on older releases.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    override fun saveStrictModeViolation(throwable: Violation) {
        // Stub
    }
}
