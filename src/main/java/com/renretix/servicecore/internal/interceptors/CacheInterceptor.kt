package com.renretix.servicecore.internal.interceptors

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.NotModifiedHandled
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.cache.Entry
import com.renretix.servicecore.internal.utils.NetworkUtils
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Invocation

/**
 * Serves the calls of methods marked with [CacheInfo] from [cache]: online while the stored reply
 * is younger than lifeTimeCache seconds, offline while it is younger than lifeTimeOffline days.
 * Successful replies of such calls are stored. Methods marked [NotModifiedHandled] are passed on.
 */
class CacheInterceptor(
    private val networkUtils: NetworkUtils,
    private val cache: CustomCache,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        val cacheInfo = method?.getAnnotation(CacheInfo::class.java)
        if (cacheInfo == null || method.isAnnotationPresent(NotModifiedHandled::class.java)) {
            return chain.proceed(request)
        }

        val url = request.url.toString()
        val key = keyOf(request)
        val maxAgeMillis = if (networkUtils.isConnected()) {
            TimeUnit.SECONDS.toMillis(cacheInfo.lifeTimeCache.toLong())
        } else {
            TimeUnit.DAYS.toMillis(cacheInfo.lifeTimeOffline.toLong())
        }
        cache.get(url, key)?.takeIf { it.isFresherThan(maxAgeMillis, System.currentTimeMillis()) }?.let {
            return it.toResponse(request)
        }

        val response = chain.proceed(request)
        if (!response.isSuccessful) return response
        val contentType = response.body?.contentType()
        val body = response.body?.string().orEmpty()
        cache.put(url, Entry(key, System.currentTimeMillis(), response.code, contentType?.toString().orEmpty(), body))
        return response.newBuilder().body(body.toResponseBody(contentType)).build()
    }

    /** The method, URL and body of the request: POST calls with other bodies are other entries. */
    private fun keyOf(request: Request): String {
        val body = request.body?.let { requestBody -> Buffer().also { requestBody.writeTo(it) }.readUtf8() }.orEmpty()
        return "${request.method} ${request.url} ${body.hashCode()}"
    }

    private fun Entry.toResponse(request: Request): Response =
        Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message("")
            .body(body.toResponseBody(contentType.toMediaTypeOrNull()))
            .build()
}
