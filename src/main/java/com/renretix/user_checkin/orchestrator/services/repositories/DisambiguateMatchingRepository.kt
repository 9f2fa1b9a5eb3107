package com.renretix.user_checkin.orchestrator.services.repositories

import com.renretix.user_checkin.core.services.performance.manager.UserCheckinTrace
import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import ge2.PerformanceTraceManager
import com.renretix.user_checkin.orchestrator.services.repositories.DisambiguateMatchingRepository

/**
 * What DisambiguateMatchingRepositoryImpl serves and its Hilt module binds.
 */
interface DisambiguateMatchingRepository {
    suspend fun matchingRequireVerification(): Boolean
}
