/*
 * Builds the service that decides whether the Joker entry point is shown. It resolves dependencies
 * from the DI container, wraps them in a list of enabling conditions and passes that list,
 * together with the Joker 2 feature and pre-initializer, to LocalShouldShowJokerService. Each call
 * to provide creates new condition objects and a new flow-state wrapper, while the injected
 * dependencies come from the container.
 */
package com.renretix.joker.infrastructure.factory

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.joker.entry_point.ShouldShowJokerService
import com.renretix.joker.infrastructure.FwfIsJokerFlagEnabled
import com.renretix.joker.infrastructure.services.InMemoryJokerFlowState
import com.renretix.joker.infrastructure.services.OrdersService
import com.renretix.joker.infrastructure.services.PreInitializeJoker2
import com.renretix.joker.services.FeatureJoker2
import com.renretix.joker.services.LocalShouldShowJokerService
import com.renretix.joker.services.conditions.AreOrdersInProgressCondition
import com.renretix.joker.services.conditions.FinishedFlowCondition
import com.renretix.joker.services.conditions.FlagEnablingCondition
import com.renretix.joker.services.conditions.IsJokerInitializedCondition
import com.renretix.joker.services.conditions.IsUserLoggedInCondition
import com.renretix.joker.services.conditions.JokerEnablingCondition
import com.renretix.models.session.interfaces.SessionDataRepository

class JokerModuleFactory : ShouldShowJokerServiceFactory {
    override fun provide(): ShouldShowJokerService {
        // These are delegated values, resolved from the container when first read. Here that
        // happens while the objects below are built, so a missing binding fails inside provide.
        val fwfExecutor by PeyaKoinJavaComponent.inject<FwfExecutor>(FwfExecutor::class.java)
        val ordersService by PeyaKoinJavaComponent.inject<OrdersService>(OrdersService::class.java)
        val sessionDataRepository by PeyaKoinJavaComponent.inject<SessionDataRepository>(SessionDataRepository::class.java)

        val featureJoker2 by PeyaKoinJavaComponent.inject<FeatureJoker2>(FeatureJoker2::class.java)
        val preInitializeJoker2 by PeyaKoinJavaComponent.inject<PreInitializeJoker2>(PreInitializeJoker2::class.java)

        // The finished-flow and initialized conditions share this one wrapper, which reads the
        // global JokerFlow flags.
        val jokerState = InMemoryJokerFlowState()
        val isJokerFlagEnabled = FwfIsJokerFlagEnabled(fwfExecutor)

        // Five conditions are built: orders in progress, finished flow, remote flag, initialized
        // flow and logged-in user. Each one wraps a single dependency.
        val conditions = listOf<JokerEnablingCondition>(
            AreOrdersInProgressCondition(ordersService),
            FinishedFlowCondition(jokerState),
            FlagEnablingCondition(isJokerFlagEnabled),
            IsJokerInitializedCondition(jokerState),
            IsUserLoggedInCondition(sessionDataRepository)
        )

        return LocalShouldShowJokerService(
            conditions = conditions,
            featureJoker2 = featureJoker2,
            preInitializeJoker2 = preInitializeJoker2
        )
    }

}
