/*
 * Groups numeric error codes: standard HTTP statuses, a separate token code and codes 600 to 602
 * for app-side failures; ConnectionError compares its code against 401, 404 and 503.
 */
package com.renretix.models.errors

/**
 * Errors handled by Android Application
 */
object KnowErrors {

    // HTTP Errors
    const val HTTP_BAD_REQUEST = 400
    const val HTTP_UNAUTHORIZED = 401
    const val HTTP_NOT_FOUND = 404
    const val HTTP_INTERNAL_ERROR = 500
    const val HTTP_UNAVAILABLE = 503
    const val HTTP_PRECON_FAILED = 412
    const val HTTP_TIMEOUT = 408
    const val HTTP_TOKEN_ERROR = 10600

    // Application Errors
    const val APP_UNHANDLED_ERROR = 600
    const val APP_NO_NETWORK = 601
    const val APP_UNAVAILABLE_CONNECTION = 602
}
