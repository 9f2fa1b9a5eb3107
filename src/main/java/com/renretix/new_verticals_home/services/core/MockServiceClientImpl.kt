/*
 * Builds Retrofit service implementations against a base URL given at construction, with Gson for
 * bodies and an OkHttp client that logs traffic.
 */
package com.renretix.new_verticals_home.services.core

import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MockServiceClientImpl(baseUrl: String) : MockServiceClient {
    private val okHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(HttpLoggingInterceptor().apply {
            // BODY level logs the headers and full bodies of every request and response this
            // client sends.
            level = HttpLoggingInterceptor.Level.BODY
        })
    }.build()

    private val client: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * The KClass is converted to a Java Class for Retrofit, which accepts only interfaces.
     */
    override fun <S : Any> create(clazz: KClass<S>): S = client.create(clazz.java)
}
