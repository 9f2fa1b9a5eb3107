/*
 * Exposes one lazily created OkHttp client builder and one Gson instance, both shared process-wide
 * through this object. The builder is configured on first access, which looks up the header
 * interceptor and the Android Context through Koin, so the dependency graph must be started before
 * client is first read. Every caller receives the same Builder instance.
 */
package com.renretix.services.core.connection

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.servicecore.internal.interceptors.BackendUrlInterceptor
import com.renretix.servicecore.internal.interceptors.HeaderInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.qualifier.named

/**
 * Shared, lazily created OkHttp client builder and Gson instance.
 */
object PeYaOkHttpClient {
    @JvmStatic
    val client: OkHttpClient.Builder by lazy {
        // All three timeouts are 20 seconds; OkHttp runs application interceptors in the order
        // they are added: logging, header, network state, then backend URL.
        val okHttpClient = OkHttpClient.Builder().run {
            connectTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                // With Level.NONE the logging interceptor is present but writes nothing, so only
                // this level needs changing to enable logging.
                level = HttpLoggingInterceptor.Level.NONE
            }
            addInterceptor(loggingInterceptor)
            addInterceptor(PeyaKoinJavaComponent.get(HeaderInterceptor::class.java, named("DoNotUseInModulesHeaderInterceptor")))

            addInterceptor(NetworkStateInterceptor(PeyaKoinJavaComponent.get(Context::class.java)))
            addInterceptor(BackendUrlInterceptor)
        }
        okHttpClient
    }

    @JvmStatic
    val gson: Gson by lazy {
        GsonBuilder().apply {
            // Gson skips fields whose @Since version is above 1.0, and it reads and writes dates
            // as, for example, "2020-01-31T14:05:00+0000".
            setVersion(1.0)
            setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        }.create()
    }
}
