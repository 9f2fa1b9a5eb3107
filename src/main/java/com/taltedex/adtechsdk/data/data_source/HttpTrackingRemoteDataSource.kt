package com.taltedex.adtechsdk.data.data_source

import com.taltedex.adtechsdk.infrastructure.networking.HttpClient

/** [TrackingRemoteDataSource] over the SDK's [HttpClient]. */
class HttpTrackingRemoteDataSource(private val httpClient: HttpClient) : TrackingRemoteDataSource {
    override suspend fun track(url: String) {
        httpClient.get(url)
    }
}
