/*
 * Builds one Retrofit instance at construction against the given base URL. It parses JSON with
 * Gson and logs each exchange through OkHttp, then turns service interfaces into implementations
 * that all share that client.
 */
package com.renretix.shoplist.services.core.internal

import com.renretix.shoplist.services.core.MockServiceClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

internal class MockServiceClientImpl(baseUrl: String) : MockServiceClient {
    private val okHttpClient: OkHttpClient
    private val client: Retrofit

    init {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        okHttpClient = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .build()

        client = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit accepts only interfaces here. Every returned service shares the single OkHttp
     * client and its logger.
     */
    override fun <S: Any> create(clazz: KClass<S>): S = client.create(clazz.java)
}
