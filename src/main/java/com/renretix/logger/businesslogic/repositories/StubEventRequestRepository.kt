/*
 * Injectable EventRequestRepository that does nothing: saveRequest ignores the url, headers,
 * bodies and status, so no request is stored.
 */
package com.renretix.logger.businesslogic.repositories

import androidx.annotation.RestrictTo
import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class StubEventRequestRepository @Inject constructor() : EventRequestRepository {
    /**
     * The default of false for mocked comes from the interface, because in Kotlin an override
     * cannot declare its own default values.
     */
    override fun saveRequest(
        url: String?,
        method: String?,
        code: Int,
        message: String,
        requestHeaders: MutableMap<String, String>,
        responseHeaders: MutableMap<String, String?>,
        bodyRequestString: String?,
        bodyResponseString: String?,
        mocked: Boolean
    ) {
        // Stub
    }
}
