/*
 * Contract for recording thrown exceptions, together with their module, thread and a handled flag,
 * plus StrictMode violations.
 */
package com.renretix.logger.businesslogic.repositories

import android.os.Build
import android.os.strictmode.Violation
import androidx.annotation.RequiresApi

interface EventExceptionRepository {
    fun saveException(moduleName: String?, thread: Thread?, throwable: Throwable?, handled: Boolean = false)

    /**
     * Violation exists only from API 28, so callers must check the SDK level first.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    fun saveStrictModeViolation(throwable: Violation)
}
