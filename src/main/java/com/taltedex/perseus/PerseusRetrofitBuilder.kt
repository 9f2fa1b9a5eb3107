package com.taltedex.perseus

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The hits client, against the base URL that [PerseusApp.initialize] was given. */
class PerseusRetrofitBuilder {
    fun build(): Retrofit = Retrofit.Builder()
        .baseUrl(requireNotNull(baseUrl) { "PerseusApp.initialize was not called" })
        .client(
            OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    companion object {
        private const val TIMEOUT_SECONDS = 30L

        @Volatile
        internal var baseUrl: String? = null
    }
}
