package com.renretix.servicecore.internal.interceptors

import androidx.annotation.RestrictTo
import com.renretix.servicecore.internal.interceptors.header.WebHeaderAttaching
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's common headers (token, app version, device, trace ids; see
 * ParamsHeaderInterceptor) on every request.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class HeaderInterceptor @Inject constructor(
    private val webHeaderAttaching: WebHeaderAttaching
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        webHeaderAttaching.attachHttpInterceptors(builder)
        return chain.proceed(builder.build())
    }
}
