package com.taltedex.perseus

import com.taltedex.perseus.data.remote.api.model.HitDetails
import com.taltedex.perseus.data.remote.api.model.HitsRequest
import com.taltedex.perseus.data.remote.api.model.HitsResponse

interface PerseusHitsRepository {
    fun saveHit(hit: HitDetails)
    fun getCachedHits(): List<HitDetails>
    fun clearCachedHits()
    suspend fun sendHits(hits: List<HitDetails>): HitsResponse
}

class PerseusHitsRepositoryImpl(
    private val remoteDataStore: PerseusHitsRemoteDataStore,
    private val localDataStore: PerseusHitsLocalDataStore
) : PerseusHitsRepository {
    override fun saveHit(hit: HitDetails) = localDataStore.saveHit(hit)

    override fun getCachedHits(): List<HitDetails> = localDataStore.getHits()

    override fun clearCachedHits() = localDataStore.deleteAll()

    override suspend fun sendHits(hits: List<HitDetails>): HitsResponse =
        remoteDataStore.sendEventsHits(HitsRequest(hits.toMutableList()))
}
