/*
 * Times the location repository's check of whether a matched address must be validated, wrapping
 * that call in the disambiguation-matching performance trace before returning its answer.
 */
package com.renretix.user_checkin.orchestrator.services.repositories

import com.renretix.user_checkin.core.services.performance.manager.UserCheckinTrace
import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import ge2.PerformanceTraceManager
import com.renretix.user_checkin.orchestrator.services.repositories.DisambiguateMatchingRepository

class DisambiguateMatchingRepositoryImpl(
    private val locationRepository: LocationServiceRepository,
    private val performanceTraceManager: PerformanceTraceManager,
) : DisambiguateMatchingRepository {

    override suspend fun matchingRequireVerification(): Boolean {
        performanceTraceManager.start(UserCheckinTrace.DISAMBIGUATION_MATCHING)
        // The suspend call runs between start and stop, so the trace measures the whole wait for
        // the location answer.
        val result = locationRepository.mustValidateMatchedAddress()
        performanceTraceManager.stop(UserCheckinTrace.DISAMBIGUATION_MATCHING)
        return result
    }
}
