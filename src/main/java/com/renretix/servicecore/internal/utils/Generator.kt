/*
 * Builds a Retrofit.Builder for one annotated service method reference. Its annotations, with the
 * declaring interface's as fallback, choose the base URL and the Gson parse version. Optional
 * CacheInfo, NotModifiedHandled and Timeout annotations shape the OkHttp client. The last cache
 * interceptor is kept in a field, so the next setCache call can remove it before adding a new one.
 */
package com.renretix.servicecore.internal.utils

import androidx.annotation.RestrictTo

import com.google.gson.GsonBuilder
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.NotModifiedHandled
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceEndpoint
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.annotations.Timeout
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.interceptors.CacheInterceptor
import com.renretix.servicecore.internal.network.extension.addUniqueInstanceConverterFactory
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilder

import javax.inject.Inject

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KAnnotatedElement

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Deprecated("Use RetrofitGenerator instead")
@RestrictTo(RestrictTo.Scope.LIBRARY)
class Generator @Inject constructor(
    private val gson: GsonBuilder,
    private val okHttpBuilder: OkHttpBuilder,
    private val retrofitBuilder: RetrofitBuilder,
    private val postCache: CustomCache,
    private val networkUtils: NetworkUtils,
    private val urlProvider: UrlProvider
) {
    /**
     * Holds only the latest cache interceptor; it stays unset until the first cached service.
     */
    private lateinit var interceptor: CacheInterceptor

    /**
     * Throws VersionException when ParseVersion is absent (on the method or its interface), but on a
     * [ServiceEndpoint]/[EndpointInfo] method or a [ServiceClient] interface, which reads its responses with the
     * default version; Gson version filtering depends on it.
     */
    private fun <T : KAnnotatedElement> getParseInfo(serviceObject: T): ParseVersion {
        val annotations = annotationsOf(serviceObject)
        // Method annotations come first in the list, so a ParseVersion on the method wins over one
        // on its interface; the fallback uses ParseVersion's default arguments.
        return annotations.filterIsInstance<ParseVersion>().firstOrNull()
            ?: ParseVersion().takeIf { annotations.any { it is ServiceEndpoint || it is EndpointInfo || it is ServiceClient } }
            ?: throw VersionException(getClassInfo(serviceObject))
    }

    /**
     * Throws UrlException when neither ServiceInfo nor an endpoint's [EndpointUrl]/[EndpointInfo]/[ServiceEndpoint]
     * type nor its interface's [ServiceInfo]/[ServiceClient] is present; the base URL comes from that type (the
     * method's own before its interface's).
     */
    private fun <T : KAnnotatedElement> getServiceUrl(serviceObject: T): String {
        val annotations = annotationsOf(serviceObject)
        // Example: a method with EndpointInfo inside an interface with ServiceInfo gets the
        // EndpointInfo type, because only this first lookup is limited to the method's own
        // annotations.
        val type = serviceObject.annotations.filterIsInstance<ServiceInfo>().firstOrNull()?.type
            ?: annotations.filterIsInstance<EndpointUrl>().firstOrNull()?.type
            ?: annotations.filterIsInstance<EndpointInfo>().firstOrNull()?.type
            ?: annotations.filterIsInstance<ServiceEndpoint>().firstOrNull()?.type
            ?: annotations.filterIsInstance<ServiceInfo>().firstOrNull()?.type
            ?: annotations.filterIsInstance<ServiceClient>().firstOrNull()?.type
            ?: throw UrlException(getClassInfo(serviceObject))
        return urlProvider.get(type)
    }

    /** The method's annotations, then those of the interface that declares it ([ServiceClient] stands there). */
    private fun <T : KAnnotatedElement> annotationsOf(serviceObject: T): List<Annotation> =
        serviceObject.annotations + ((serviceObject as? CallableReference)?.owner as? KAnnotatedElement)?.annotations.orEmpty()

    /**
     * Reads only the method's own annotations, not the interface's, and gives null when no Errors
     * is present.
     */
    fun <T : KAnnotatedElement> getKnownErrors(service: T): Errors? {
        return service.annotations.filterIsInstance<Errors>().firstOrNull()
    }

    /**
     * Checks the method only, like getKnownErrors; a CacheInfo on the interface is not seen.
     */
    private fun <T : KAnnotatedElement> getCacheInfo(serviceObject: T): CacheInfo? {
        return serviceObject.annotations.filterIsInstance<CacheInfo>().firstOrNull()
    }

    /**
     * Gives "owner : name" for a function reference; for any element that is not a callable
     * reference, both parts print as null.
     */
    private fun <T : KAnnotatedElement> getClassInfo(serviceObject: T): String =
        "${(serviceObject as? FunctionReference)?.owner} : " +
            (serviceObject as? CallableReference)?.name

    private fun <T : KAnnotatedElement> getTimeout(serviceObject: T): Timeout? {
        return serviceObject.annotations.filterIsInstance<Timeout>().firstOrNull()
    }

    private fun setCache(okHttpClientBuilder: OkHttpClient.Builder) {
        // isInitialized avoids reading the lateinit field before the first call; removing it from
        // a builder that never held it changes nothing.
        if (::interceptor.isInitialized) {
            okHttpClientBuilder.interceptors().remove(interceptor)
        }
        // Each call makes a new interceptor over the same injected postCache.
        interceptor = CacheInterceptor(networkUtils, postCache)
        okHttpClientBuilder.addInterceptor(interceptor)
    }

    private fun setTimeOutOnOkHttpClient(timeout: Timeout?, okHttpClientBuilder: OkHttpClient.Builder) {
        if (timeout != null) {
            okHttpClientBuilder.apply {
                // Example: a Timeout with value 30 and unit SECONDS sets the connect, write and
                // read timeouts each to 30 seconds.
                connectTimeout(timeout.value, timeout.unit)
                writeTimeout(timeout.value, timeout.unit)
                readTimeout(timeout.value, timeout.unit)
            }
        }
    }

    /**
     * True only when the method itself carries NotModifiedHandled; the interface is not checked.
     */
    private fun <T : KAnnotatedElement> shouldHandleNotModified(serviceObject: T): Boolean = serviceObject.annotations.any { annotation ->
        annotation is NotModifiedHandled
    }

    fun <T : KAnnotatedElement> provideRetrofit(service: T): Retrofit.Builder {
        val okHttpClientBuilder = okHttpBuilder.getFullBuilder()
        // URL and version are resolved before the builder is changed, so a missing annotation
        // throws before any interceptor or timeout is added.
        val serviceUrl = getServiceUrl(service)
        val serviceInfo = getParseInfo(service)

        // The cache interceptor is added only when CacheInfo is present and NotModifiedHandled is
        // absent.
        if (!shouldHandleNotModified(service) && getCacheInfo(service) != null) {
            setCache(okHttpClientBuilder)
        }

        setTimeOutOnOkHttpClient(getTimeout(service), okHttpClientBuilder)

        // setVersion changes the shared injected GsonBuilder, so each call sets it before create;
        // the client is built last, so it includes the interceptor and timeouts.
        return retrofitBuilder.getBaseBuilder()
            .baseUrl(serviceUrl)
            .addUniqueInstanceConverterFactory(
                GsonConverterFactory
                    .create(
                        gson
                            .setVersion(serviceInfo.version)
                            .create()
                    )
            )
            .client(okHttpClientBuilder.build())
    }
}
