package com.taltedex.perseus

import com.taltedex.perseus.data.remote.api.model.HitsRequest
import com.taltedex.perseus.data.remote.api.model.HitsResponse

interface PerseusHitsRemoteDataStore {
    suspend fun sendEventsHits(hits: HitsRequest): HitsResponse
}
