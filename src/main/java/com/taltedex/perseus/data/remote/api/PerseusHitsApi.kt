package com.taltedex.perseus.data.remote.api

import com.taltedex.perseus.data.remote.api.model.HitsRequest
import com.taltedex.perseus.data.remote.api.model.HitsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PerseusHitsApi {
    /** Posts the hits to [path], resolved against the client's base URL. */
    @POST
    suspend fun sendEventsHits(@Url path: String, @Body request: HitsRequest): HitsResponse
}
