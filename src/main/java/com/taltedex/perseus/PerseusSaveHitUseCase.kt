package com.taltedex.perseus

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/** Keeps a hit for the next batch and schedules the batch to be sent when there is a network. */
class PerseusSaveHitUseCase(
    private val perseusHitsRepository: PerseusHitsRepository,
    private val perseusHitsRequestProvider: PerseusHitsRequestProvider,
    private val workManager: WorkManager
) {
    operator fun invoke(eventName: String, params: Map<String, Any?>) {
        perseusHitsRepository.saveHit(perseusHitsRequestProvider.createHit(eventName, params))
        val request = OneTimeWorkRequestBuilder<PerseusSendHitsWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        workManager.enqueueUniqueWork(SEND_HITS_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    companion object {
        const val SEND_HITS_WORK = "perseus-send-hits"
    }
}
