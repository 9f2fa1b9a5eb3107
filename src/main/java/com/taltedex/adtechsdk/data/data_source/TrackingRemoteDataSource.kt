/*
 * Retrofit service sending a GET to a URL the caller passes whole.
 */
package com.taltedex.adtechsdk.data.data_source

import retrofit2.http.GET
import retrofit2.http.Url

interface TrackingRemoteDataSource {
    @GET
    suspend fun track(@Url url: String)
}
