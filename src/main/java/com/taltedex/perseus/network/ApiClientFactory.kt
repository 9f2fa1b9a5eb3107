package com.taltedex.perseus.network

import retrofit2.Retrofit

/** Makes a client for an endpoint that routing sends hits to. */
fun interface ApiClientFactory {
    fun createClient(baseUrl: String): Retrofit
}
