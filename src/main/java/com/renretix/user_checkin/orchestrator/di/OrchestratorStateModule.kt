/*
 * Binds the location-resolve and orchestrator state-flow interfaces to their implementations as
 * app-wide singletons. Every class injecting one of these interfaces gets the same instance and so
 * observes the same state.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlowImpl
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlow
import com.renretix.user_checkin.orchestrator.domain.states.OrchestratorStateFlowImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrchestratorStateModule {

    @Singleton
    @Binds
    abstract fun bindLocationResolveStateFlow(
        locationResolveStateFlowImpl: LocationResolveStateFlowImpl
    ): LocationResolveStateFlow

    @Singleton
    @Binds
    abstract fun bindOrchestratorStateFlow(
        orchestratorStateFlowImpl: OrchestratorStateFlowImpl
    ): OrchestratorStateFlow

}
