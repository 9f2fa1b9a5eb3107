/*
 * Builds a Retrofit client for the tracking validation service URL. It uses the base OkHttp setup
 * plus TrackingValidationInterceptor, without the refresh-token interceptor. Every call builds a
 * new OkHttp client and a new Retrofit instance.
 */
package com.renretix.servicecore.internal.network.retrofit

import androidx.annotation.RestrictTo
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.servicecore.internal.interceptors.TrackingValidationInterceptor
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import javax.inject.Inject
import retrofit2.Retrofit

@RestrictTo(RestrictTo.Scope.LIBRARY)
internal class TrackingRetrofitClientImpl @Inject constructor(
    private val okHttpBuilder: OkHttpBuilder,
    private val retrofitBuilder: RetrofitBuilder,
    private val trackingValidationInterceptor: TrackingValidationInterceptor,
    private val serviceProperties: ServiceProperties
) : TrackingRetrofitClient {

    override fun getRetrofitClient(): Retrofit {
        val okHttpClient = okHttpBuilder.getBaseBuilder()
        // Added after the base interceptors, so it runs last in the application chain.
        okHttpClient.addInterceptor(trackingValidationInterceptor)
        // client() replaces the client that the base Retrofit builder already carries, and keeps
        // its adapters and Gson converter.
        return retrofitBuilder.getBaseBuilder()
            .baseUrl(serviceProperties.trackingValidationService())
            .client(okHttpClient.build())
            .build()
    }
}
