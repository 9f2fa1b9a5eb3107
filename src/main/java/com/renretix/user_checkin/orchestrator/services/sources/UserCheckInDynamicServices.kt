package com.renretix.user_checkin.orchestrator.services.sources

import com.renretix.user_checkin.orchestrator.services.sources.UserCheckInDynamicServices
import com.renretix.user_checkin.core.services.performance.manager.UserCheckinTrace
import com.renretix.user_checkin_dynamic.domain.usecases.ShouldShowAwarenessUseCase
import com.renretix.user_checkin_dynamic.domain.usecases.ShouldShowAwarenessUseCaseImpl
import performancetrace.PerformanceTraceManager

/**
 * What UserCheckInDynamicServicesImpl serves and its Hilt module binds.
 */
interface UserCheckInDynamicServices {
    suspend fun isAwarenessEnabledToShown(): Boolean
}
