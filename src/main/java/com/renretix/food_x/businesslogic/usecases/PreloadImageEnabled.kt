/*
 * Turns the callback-based feature-flag lookup for image preloading into a suspending Boolean
 * query.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PreloadImageEnabled(private val fwfExecutor: FwfExecutor) {
    private companion object {
        private const val PRELOAD_IMAGE = "and-food-preload-images"
    }

    suspend fun isEnabled(): Boolean = suspendCancellableCoroutine { continuation ->
        fwfExecutor.getFeature(PRELOAD_IMAGE, false, true, false) {
            // The isActive check skips resuming once the waiting coroutine has been cancelled. If
            // the callback never fires, isEnabled stays suspended until cancellation.
            if (continuation.isActive) continuation.resume(it.isEnabled)
        }
    }
}
