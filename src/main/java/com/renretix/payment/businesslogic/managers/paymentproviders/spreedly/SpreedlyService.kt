/*
 * Builds one shared Retrofit instance when the singleton is first used, with Gson conversion and
 * RxJava2 call adapters, and creates SpreedlyToken API proxies from it.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object SpreedlyService {
    private const val SPREEDLY_URL = "https://core.spreedly.com/v1/"
    /**
     * Connect timeout in seconds; read and write timeouts keep OkHttp's defaults.
     */
    private const val SPREEDLY_CONNECTION_TIME = 60L

    private val retrofit: Retrofit

    init {
        val interceptor = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but logs nothing.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder().connectTimeout(SPREEDLY_CONNECTION_TIME, TimeUnit.SECONDS).addInterceptor(interceptor).build()

        retrofit = Retrofit.Builder()
                .baseUrl(SPREEDLY_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }

    /**
     * Each call creates a new proxy backed by the same client and settings.
     */
    fun getSpreedlyService(): SpreedlyToken {
        return retrofit.create(SpreedlyToken::class.java)
    }
}
