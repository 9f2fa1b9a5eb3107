package com.taltedex.perseus

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/** Sends the kept hits in the background; retried later while the server does not take them. */
class PerseusSendHitsWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val component = PerseusApp.component ?: return Result.failure()
        return try {
            if (component.getPerseusSendHitUseCase().sendCachedHits()) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
