/*
 * Maps the check-in Orchestrator and each of its step interfaces to their implementation classes
 * in the singleton graph, so consumers depend only on the interfaces. Every method is an abstract
 * @Binds, which Dagger turns into a direct alias. No code runs here, and each implementation must
 * itself be obtainable from the graph, for example through an @Inject constructor. None of these
 * bindings adds a scope, so whether an orchestrator or step instance is reused depends only on
 * scope annotations on the implementation classes.
 */
package com.renretix.user_checkin.orchestrator.di

import com.renretix.user_checkin.orchestrator.domain.actions.Orchestrator
import com.renretix.user_checkin.orchestrator.domain.actions.OrchestratorImpl
import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.FinishOnBoardingStepImpl
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.ResolveLocationStepImpl
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.SelectionCountryStepImpl
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.StartOnBoardingStepImpl
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserIntelStepImpl
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStep
import com.renretix.user_checkin.orchestrator.domain.actions.steps.UserLoginStepImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrchestratorActionModule {

    /**
     * The orchestrator binding and the six step bindings are independent of each other. Their
     * order in this module does not set the order in which steps run.
     */
    @Binds
    abstract fun bindOrchestrator(
        orchestratorImpl: OrchestratorImpl
    ): Orchestrator

    @Binds
    abstract fun bindSelectionCountryStep(
        selectionCountryStepImpl: SelectionCountryStepImpl
    ): SelectionCountryStep

    @Binds
    abstract fun bindUserIntelStep(
        userIntelStepImpl: UserIntelStepImpl
    ): UserIntelStep

    @Binds
    abstract fun bindResolveLocationStep(
        resolveLocationStepImpl: ResolveLocationStepImpl
    ): ResolveLocationStep

    @Binds
    abstract fun bindStartOnBoardingStep(
        startOnBoardingStepImpl: StartOnBoardingStepImpl
    ): StartOnBoardingStep

    @Binds
    abstract fun bindFinishOnBoardingStep(
        finishOnBoardingStepImpl: FinishOnBoardingStepImpl
    ): FinishOnBoardingStep

    @Binds
    abstract fun bindUserLoginStep(
        userLoginStepImpl: UserLoginStepImpl
    ): UserLoginStep
}
