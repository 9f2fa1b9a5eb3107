/*
 * Shared base for this package's OkHttp interceptors; it adds no behavior itself and only holds
 * header names and values in its companion for subclasses.
 */
package com.renretix.servicecore.internal.interceptors

import okhttp3.Interceptor

internal abstract class BaseInterceptor : Interceptor {
    companion object {
        const val USER_AGENT = "User-Agent"
        const val ORIGIN = "Origin"
        const val AUTHORIZATION = "Authorization"

        /**
         * Trace and session header names, read by subclasses through these constants.
         */
        const val PEYA_TRACE_ID = "Peya-Trace-ID"
        const val X_TRACE_ID = "X-Trace-ID"
        const val SESSION_TIME_STAMP = "Peya-Session-Timestamp"

        const val APP_VERSION = "Peya-App-Version"
        const val APP_PLATFORM = "Peya-App-Platform"
        const val PEYA_SESSION_ID = "Peya-Session-ID"
        const val GLOBAL_ENTITY_ID = "Peya-Global-Entity-ID"
        const val WHITELABEL_ID = "Peya-WhiteLabel-ID"

        const val DEVICE_ID = "Peya-Device-ID"
        const val PERSEUS_CLIENT_ID = "Peya-Perseus-Client-ID"
        const val PERSEUS_SESSION_ID = "Peya-Perseus-Session-ID"
        const val PERSEUS_HIT_MATCH_ID = "Peya-Perseus-Hitmatch-ID"

        const val CACHE_CONTROL = "Cache-Control"
        /**
         * Ends with a comma and space, so it is a prefix to be joined with a further Cache-Control
         * directive rather than a full value.
         */
        const val CACHE_PUBLIC = "public, "
        const val GET_METHOD = "GET"
        const val CONTENT_TYPE = "Content-Type"
        const val CONTENT_TYPE_VALUE = "application/json; charset=utf-8"

        /**
         * A value rather than a header name, unlike most entries here.
         */
        const val INVALID_TOKEN = "INVALID_TOKEN"
    }
}
