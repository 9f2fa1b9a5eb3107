/*
 * Adds headers identifying the platform, app scheme, version and entity to each outgoing request,
 * then passes it on. header() replaces any existing value of the same name rather than adding a
 * second one. The method is set again from the original method and body, so both are kept as they
 * were.
 */
package com.renretix.servicecore.internal.interceptors

import com.renretix.commons.properties.AppProperties
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

internal class TrackingValidationInterceptor @Inject constructor(
    private val appProperties: AppProperties
) : BaseInterceptor() {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .header(TRACKING_VALIDATION_PLATFORM_KEY, TRACKING_VALIDATION_PLATFORM_VALUE)
            .header(TRACKING_VALIDATION_APP, appProperties.appPlatform.internalDeeplinkScheme)
            .header(TRACKING_VALIDATION_VERSION, appProperties.versionName)
            .header(TRACKING_VALIDATION_ENTITY, appProperties.appPlatform.platform)
            .header(TRACKING_VALIDATION_BUILD_KEY, appProperties.versionName)
            .method(original.method, original.body)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    companion object {
        const val TRACKING_VALIDATION_PLATFORM_KEY = "platform"
        const val TRACKING_VALIDATION_PLATFORM_VALUE = "android"
        const val TRACKING_VALIDATION_APP = "app"
        const val TRACKING_VALIDATION_VERSION = "version"
        const val TRACKING_VALIDATION_ENTITY = "entity"
        /**
         * The build header carries the same versionName value as the version header.
         */
        const val TRACKING_VALIDATION_BUILD_KEY = "build"
    }
}
