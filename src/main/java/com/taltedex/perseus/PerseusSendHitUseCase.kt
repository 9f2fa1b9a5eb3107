package com.taltedex.perseus

import com.taltedex.perseus.data.remote.api.model.HitsResponse

/** Sends hits: one event at once, or the batch kept by [PerseusSaveHitUseCase]. */
class PerseusSendHitUseCase(
    private val perseusHitsRepository: PerseusHitsRepository,
    private val perseusHitsRequestProvider: PerseusHitsRequestProvider
) {
    /** Sends the event now; if sending fails the hit is kept for the next batch and the error thrown. */
    suspend operator fun invoke(eventName: String, params: Map<String, Any?>): HitsResponse {
        val hit = perseusHitsRequestProvider.createHit(eventName, params)
        return try {
            perseusHitsRepository.sendHits(listOf(hit)).also { check(it.status == STATUS_SUCCESS) { it.message } }
        } catch (e: Exception) {
            perseusHitsRepository.saveHit(hit)
            throw e
        }
    }

    /** Sends the kept hits and drops them once the server took them; true when nothing is left. */
    suspend fun sendCachedHits(): Boolean {
        val hits = perseusHitsRepository.getCachedHits()
        if (hits.isEmpty()) return true
        val response = perseusHitsRepository.sendHits(hits)
        if (response.status != STATUS_SUCCESS) return false
        perseusHitsRepository.clearCachedHits()
        return true
    }

    companion object {
        const val STATUS_SUCCESS = "success"
    }
}
