/*
 * Assembles OkHttp client builders from injected interceptors and one shared cache.
 * getBaseHttpClient sets timeouts and the backend URL interceptor, getBaseBuilder adds the
 * network-state, header and logging interceptors, the debug-only extras and the cache, and
 * getFullBuilder adds the refresh-token interceptor on top of that. Each call starts from a new
 * OkHttpClient.Builder, so callers can add interceptors without affecting other builders, though
 * the interceptor instances and the cache are shared.
 */
package com.renretix.servicecore.internal.network.okhttp

import com.renretix.commons.properties.AppProperties
import com.renretix.servicecore.internal.interceptors.BackendUrlInterceptor
import com.renretix.servicecore.internal.interceptors.CustomInterceptorManager
import com.renretix.servicecore.internal.interceptors.DebugLogInterceptor
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor
import com.renretix.servicecore.internal.interceptors.NetworkStateInterceptor
import com.renretix.servicecore.internal.interceptors.RefreshTokenInterceptor
import com.renretix.servicecore.internal.utils.DebugManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

internal class OkHttpBuilderImpl @Inject constructor(
    private val appProperties: AppProperties,
    private val networkStateInterceptor: NetworkStateInterceptor,
    private val debugLogInterceptor: DebugLogInterceptor,
    private val headerInterceptor: HeaderInterceptor,
    private val interceptorManager: CustomInterceptorManager,
    private val refreshTokenInterceptor: RefreshTokenInterceptor,
    private val debugManager: DebugManager,
    @param:Named("dagger_cache")
    private val cache: Cache
) : OkHttpBuilder {

    /**
     * BackendUrlInterceptor is added first, so it sees each request before every interceptor added
     * later.
     */
    private fun getBaseHttpClient(): OkHttpClient.Builder {
        // Connect, write and read timeouts each get this value on their own, so a whole call can
        // run longer than 20 seconds.
        val timeoutSeconds = 20L
        return OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor(BackendUrlInterceptor)
    }

    /**
     * Body-level logging applies only when appProperties.isAppDebug() is true; otherwise the
     * interceptor is still added but set to NONE.
     */
    private fun getLoggingInterceptor() =
        HttpLoggingInterceptor().apply {
            level =
                if (appProperties.isAppDebug()) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
        }

    override fun getBaseBuilder(): OkHttpClient.Builder = getBaseHttpClient().apply {
        // Registered as an application interceptor, so it runs before any connection is attempted,
        // including for cache hits.
        addInterceptor(networkStateInterceptor)
        // The header interceptor comes before logging, so the logged request includes any headers
        // it adds.
        addInterceptor(headerInterceptor)
        addInterceptor(getLoggingInterceptor())
        // In debug builds three more things are added after logging, in this order: the debug log
        // interceptor, whatever DebugManager attaches to this same builder, and the custom
        // interceptors.
        if (appProperties.isAppDebug()) {
            addInterceptor(debugLogInterceptor)
            debugManager.attachHttpInterceptors(this)
            interceptorManager.getCustomInterceptors().forEach { addInterceptor(it) }
        }
        // The injected cache is set on every builder, so all clients built here share it.
        cache(cache)
    }

    /**
     * The refresh-token interceptor is appended last, so it runs after every application
     * interceptor added in getBaseBuilder.
     */
    override fun getFullBuilder(): OkHttpClient.Builder =
        getBaseBuilder().addInterceptor(refreshTokenInterceptor)
}
