/*
 * Answers whether the awareness screen should be shown by delegating to the awareness use case and
 * wrapping that call in a performance trace.
 */
package com.renretix.user_checkin.orchestrator.services.sources

import com.renretix.user_checkin.orchestrator.services.sources.UserCheckInDynamicServices
import com.renretix.user_checkin.core.services.performance.manager.UserCheckinTrace
import com.renretix.user_checkin_dynamic.domain.usecases.ShouldShowAwarenessUseCase
import com.renretix.user_checkin_dynamic.domain.usecases.ShouldShowAwarenessUseCaseImpl
import performancetrace.PerformanceTraceManager

public class UserCheckInDynamicServicesImpl(
    shouldShowAwarenessUseCase: ShouldShowAwarenessUseCaseImpl,
    private val performanceTraceManager: PerformanceTraceManager,
) : UserCheckInDynamicServices {

    /**
     * Kept under the use-case interface type, although the constructor takes the concrete
     * implementation.
     */
    private val shouldShowAwarenessUseCase: ShouldShowAwarenessUseCase = shouldShowAwarenessUseCase

    override suspend fun isAwarenessEnabledToShown(): Boolean {
        // Start and stop bracket only the use-case call, so the trace measures that call's
        // duration alone.
        performanceTraceManager.startTrace(UserCheckinTrace.DYNAMIC_ONBOARDING)
        val isAwarenessEnabledToShown = shouldShowAwarenessUseCase.invoke().shouldShow
        performanceTraceManager.stopTrace(UserCheckinTrace.DYNAMIC_ONBOARDING)
        return isAwarenessEnabledToShown
    }
}
