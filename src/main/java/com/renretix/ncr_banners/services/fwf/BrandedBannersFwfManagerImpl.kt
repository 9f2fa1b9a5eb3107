/*
 * Turns the callback-based feature executor into a suspending call: it requests features, reads
 * one flag's result through the builder, and resumes the waiting coroutine with its enabled state.
 */
package com.renretix.ncr_banners.services.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@ExperimentalCoroutinesApi
internal class BrandedBannersFwfManagerImpl(private val fwfExecutor: FwfExecutor) : BrandedBannersFwfManager {
    override suspend fun getFeature(feature: BrandedBannersFeatures, force: Boolean, trackResponse: Boolean): Boolean {
        // Suspends until the flag callback fires; if the callback never fires, the caller stays
        // suspended until it is cancelled.
        return suspendCancellableCoroutine { cont ->
            fwfExecutor.getFeatures(force) { builder ->
                builder.get(feature.flag, trackResponse = trackResponse) { result ->
                    // The result may arrive after the caller was cancelled
                    if (cont.isActive) {
                        cont.resume(result.isEnabled, null)
                    }
                }
            }
        }
    }
}
