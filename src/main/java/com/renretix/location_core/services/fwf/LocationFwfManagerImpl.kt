package com.renretix.location_core.services.fwf

import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import com.renretix.location_core.businesslogic.entities.domain.fwf.LocationFwfFlags
import featureflags.FeatureFlagSource
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationFwfManagerImpl(private val fwfExecutor: FwfExecutorImpl) : FwfManager {

    override suspend fun getResultFeature(feature: LocationFwfFlags, fromBackend: Boolean): FeatureFlagSource {
        // Bridges the callback API to suspension; if the callback never fires, the caller stays
        // suspended forever.
        return suspendCoroutine { continuation ->
            fwfExecutor.getFeature(
                feature.value,
                false,
                true,
                fromBackend,
            ) {
                // Resumes with the callback's receiver; a second callback would throw, since a
                // continuation resumes only once.
                continuation.resume(this)
            }
        }
    }
}
