package com.renretix.servicecore.internal.utils

import com.google.gson.GsonBuilder
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.Retryable
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.annotations.Timeout
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.interceptors.CacheInterceptor
import com.renretix.servicecore.internal.network.extension.addUniqueInstanceConverterFactory
import com.renretix.servicecore.internal.network.extension.addUniqueInstanceInterceptor
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder
import java.io.IOException
import java.lang.reflect.Method
import kotlin.reflect.KClass
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Invocation
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client of a service interface from its annotations: the base URL of its
 * [ServiceClient], [UrlProviderService] or [ServiceInfo] backend (a method's own [EndpointInfo], [EndpointUrl],
 * [UrlProviderMethod] or [ServiceInfo] sends that call to its backend instead), the [CacheInfo]
 * file cache, the [Timeout] and the Gson [ParseVersion]. The calls go through [okHttpClientBuilder] (the full client, with token refresh,
 * or the base one for the token service itself).
 */
class RetrofitGenerator(
    private val gson: GsonBuilder,
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val retrofitBuilder: RetrofitBuilder,
    private val cache: CustomCache,
    private val networkUtils: NetworkUtils,
    private val urlProvider: UrlProvider,
) {

    fun <T : Any> createRetrofit(service: KClass<T>): T = createRetrofit(service.java)

    fun <T> create(service: Class<T>): T = createRetrofit(service)

    fun <T> createRetrofit(service: Class<T>): T {
        val baseUrl = baseUrlOf(service)
        // First, so the builder's interceptors (and the backend setting's) see the call's own backend.
        val client = okHttpClientBuilder.build().newBuilder()
            .apply { interceptors().add(0, EndpointUrlInterceptor(baseUrl)) }
        if (service.methods.any { it.isAnnotationPresent(CacheInfo::class.java) }) {
            client.addUniqueInstanceInterceptor(CacheInterceptor(networkUtils, cache))
        }
        service.getAnnotation(Timeout::class.java)?.let { timeout ->
            client.connectTimeout(timeout.value, timeout.unit)
                .writeTimeout(timeout.value, timeout.unit)
                .readTimeout(timeout.value, timeout.unit)
        }
        val version = service.getAnnotation(ParseVersion::class.java)
            ?: service.methods.firstNotNullOfOrNull { it.getAnnotation(ParseVersion::class.java) }
        // A copy takes the version, so the shared builder stays as it is for the next service.
        val baseGson = gson.create()
        val converterGson = if (version != null) baseGson.newBuilder().setVersion(version.version).create() else baseGson

        return retrofitBuilder.getBaseBuilder()
            .baseUrl(baseUrl)
            .addUniqueInstanceConverterFactory(GsonConverterFactory.create(converterGson))
            .client(client.build())
            .build()
            .create(service)
    }

    /** The interface's backend, else the one its methods name most (such as InitialData's). */
    private fun baseUrlOf(service: Class<*>): String =
        service.getAnnotation(ServiceClient::class.java)?.let { urlProvider.get(it.type) }
            ?: service.getAnnotation(UrlProviderService::class.java)?.let { urlProvider.get(it.type) }
            ?: service.getAnnotation(ApiGateway::class.java)?.let { urlProvider.get(it.type) }
            ?: service.getAnnotation(ApiClient::class.java)?.let { urlProvider.get(it.type) }
            ?: service.getAnnotation(ServiceInfo::class.java)?.let(::urlOf)
            ?: service.methods.mapNotNull(::methodUrlOf).groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
            ?: throw UrlException(service.name)

    private fun urlOf(info: ServiceInfo): String = info.url.ifEmpty { urlProvider.get(info.type) }

    private fun methodUrlOf(method: Method): String? =
        method.getAnnotation(EndpointInfo::class.java)?.let { urlProvider.get(it.type) }
            ?: method.getAnnotation(EndpointUrl::class.java)?.let { urlProvider.get(it.type) }
            ?: method.getAnnotation(UrlProviderMethod::class.java)?.let { urlProvider.get(it.type) }
            ?: method.getAnnotation(ServiceInfo::class.java)?.let(::urlOf)

    /** Moves a call whose method names another backend from [baseUrl] to that backend's URL. */
    private inner class EndpointUrlInterceptor(private val baseUrl: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val method = request.tag(Invocation::class.java)?.method()
            val methodUrl = method?.let(::methodUrlOf)
            val url = request.url.toString()
            val retryable = method?.isAnnotationPresent(Retryable::class.java) == true
            if (methodUrl == null || methodUrl == baseUrl || !url.startsWith(baseUrl)) {
                return proceed(chain, request, retryable)
            }
            return proceed(chain, request.newBuilder().url((methodUrl + url.removePrefix(baseUrl)).toHttpUrl()).build(), retryable)
        }

        /** A [Retryable] call that fails on the network is sent once more. */
        private fun proceed(chain: Interceptor.Chain, request: Request, retryable: Boolean): okhttp3.Response =
            try {
                chain.proceed(request)
            } catch (e: IOException) {
                if (!retryable) throw e
                chain.proceed(request)
            }
    }
}
