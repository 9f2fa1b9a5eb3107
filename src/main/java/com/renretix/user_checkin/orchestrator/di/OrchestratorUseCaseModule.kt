/*
 * Registers the orchestrator's use cases in the singleton graph, aliasing each interface to its
 * implementation with @Binds. Callers ask for the decision interfaces, such as whether to show
 * country selection or user intel, start location flows, or open the user IRL. They can also ask
 * for the chain type and the location-change flow without naming implementation classes. No
 * binding is scoped, so a stateful use case would not be shared unless its implementation is
 * scoped. A missing or duplicate binding fails at compile time.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.usecases.GetChainResponsibilityTypeImpl
import com.renretix.user_checkin.orchestrator.domain.usecases.GetLocationChangeFlow
import com.renretix.user_checkin.orchestrator.domain.usecases.GetLocationChangeFlowImpl
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountry
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplaySelectionCountryImpl
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntel
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldDisplayUserIntelImpl
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlows
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldInitializeLocationFlowsImpl
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRL
import com.renretix.user_checkin.orchestrator.domain.usecases.ShouldOpenUserIRLImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrchestratorUseCaseModule {

    /**
     * Parameter names vary in style but have no effect, because Dagger matches only on the
     * parameter and return types.
     */
    @Binds
    abstract fun bindGetChainResponsibilityType(
        getChainResponsibilityTypeImpl: GetChainResponsibilityTypeImpl
    ): GetChainResponsibilityType

    @Binds
    abstract fun bindGetLocationChangeFlow(
        getLocationChangeFlowImpl: GetLocationChangeFlowImpl
    ): GetLocationChangeFlow

    @Binds
    abstract fun bindShouldDisplaySelectionCountry(
        shouldDisplaySelectionCountry: ShouldDisplaySelectionCountryImpl
    ): ShouldDisplaySelectionCountry

    @Binds
    abstract fun bindShouldDisplayUserIntel(
        shouldDisplayUserIntel: ShouldDisplayUserIntelImpl
    ): ShouldDisplayUserIntel

    @Binds
    abstract fun bindShouldInitializeLocationFlows(
        shouldInitializeLocationFlows: ShouldInitializeLocationFlowsImpl
    ): ShouldInitializeLocationFlows

    @Binds
    abstract fun bindShouldOpenUserIRL(
        shouldOpenUserIRL: ShouldOpenUserIRLImpl
    ): ShouldOpenUserIRL
}
