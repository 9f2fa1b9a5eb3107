/*
 * Contract for recording one HTTP exchange: its url, method, status code, message, both header
 * maps and both bodies, plus whether it was mocked.
 */
package com.renretix.logger.businesslogic.repositories

interface EventRequestRepository {
    fun saveRequest(
        url: String?,
        method: String?,
        code: Int,
        message: String,
        requestHeaders: MutableMap<String, String>,
        responseHeaders: MutableMap<String, String?>,
        bodyRequestString: String?,
        bodyResponseString: String?,
        mocked: Boolean = false
    )
}
