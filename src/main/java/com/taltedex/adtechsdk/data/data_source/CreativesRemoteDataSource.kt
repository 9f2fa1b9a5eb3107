package com.taltedex.adtechsdk.data.data_source

import com.squareup.moshi.Moshi
import com.taltedex.adtechsdk.data.model.CreativesResponse
import com.taltedex.adtechsdk.data.model.GetCreativesRequest
import com.taltedex.adtechsdk.infrastructure.networking.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Posts a creatives request to the ad server and parses its answer. */
internal class CreativesRemoteDataSource(
    private val httpClient: HttpClient,
    private val iODispatcher: CoroutineDispatcher,
    private val moshi: Moshi = Moshi.Builder().build()
) {
    suspend fun getCreatives(url: String, request: GetCreativesRequest): CreativesResponse {
        val body = moshi.adapter(GetCreativesRequest::class.java).toJson(request)
        val answer = httpClient.post(url, body)
        return withContext(iODispatcher) {
            moshi.adapter(CreativesResponse::class.java).fromJson(answer)
                ?: throw IllegalStateException("Empty creatives response")
        }
    }
}
