/*
 * Binds the check-in flow and internal navigation interfaces to their implementations in the
 * activity component. They can be injected into activities and their child components, but not
 * into singleton-scoped objects.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlow
import com.renretix.user_checkin.orchestrator.delivery.flow.CheckInOrchestratorFlowImpl
import com.renretix.user_checkin.orchestrator.delivery.flow.OrchestratorInternalNavigation
import com.renretix.user_checkin.orchestrator.delivery.flow.OrchestratorInternalNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class OrchestratorFlowModule {

    /**
     * This binding is unscoped, so each injection may get a fresh instance unless the
     * implementation class declares a scope.
     */
    @Binds
    abstract fun bindCheckInOrchestratorInternalNavigation(
        checkInOrchestratorInternalNavigationImpl: OrchestratorInternalNavigationImpl
    ): OrchestratorInternalNavigation

    @Binds
    abstract fun bindCheckInOrchestratorFlow(
        checkInOrchestratorFlowImpl: CheckInOrchestratorFlowImpl
    ): CheckInOrchestratorFlow

}
