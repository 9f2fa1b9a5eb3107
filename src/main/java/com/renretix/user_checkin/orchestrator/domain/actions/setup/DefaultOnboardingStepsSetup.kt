/*
 * Picks which of two injected onboarding setups to return, timing each stage of the decision with
 * the performance trace manager. getOnboarding first asks isLogged for the login state. Only for a
 * logged user does it query the step repository. Only when that query returns true does it refresh
 * the Perseus country code and return the happy-path setup. Every other path returns the default
 * setup, and the chosen setup's name is attached to the closing SETUP_STRATEGY trace.
 */
package com.renretix.user_checkin.orchestrator.domain.actions.setup

import com.renretix.tracking.perseus.PerseusManager
import com.renretix.user_checkin.core.services.performance.manager.UserCheckinTrace
import com.renretix.user_checkin.orchestrator.services.repositories.OrchestratorStepSourceRepository
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import performancetrace.PerformanceTraceManager
import onboardingsetup.OnboardingSetup
import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

/**
 * Sets up the onboarding steps for Default version.
 * If the client already passed the final step previously, we need to get the happy path setup.
 */
public class DefaultOnboardingStepsSetup(
    private val defaultSetup: OnboardingSetup,
    private val happyPathSetup: OnboardingSetup,
    private val orchestratorStepRepository: OrchestratorStepRepository,
    private val externalWrapperDataSource: ExternalWrapperDataSource,
    private val perseusManager: PerseusManager,
    private val performanceTraceManager: PerformanceTraceManager,
) : OnboardingStepsSetup {
    override suspend fun getOnboarding(): OnboardingSetup {
        performanceTraceManager.start(UserCheckinTrace.SETUP_STRATEGY)
        val selectedStrategy = if (isLogged()) {
            performanceTraceManager.start(
                UserCheckinTrace.CHECK_GONE_THROUGH_THE_FINAL_STEP
            )
            // The cast requires the injected repository to be an OrchestratorStepSourceRepository;
            // any other implementation throws ClassCastException here.
            val isStepDataSourceEnabled =
                (orchestratorStepRepository as OrchestratorStepSourceRepository).isStepDataSourceEnabled()
            performanceTraceManager.stop(UserCheckinTrace.CHECK_GONE_THROUGH_THE_FINAL_STEP)
            if (isStepDataSourceEnabled) {
                performanceTraceManager.start(UserCheckinTrace.UPDATE_PERSEUS_COUNTRY_CODE)
                // The country code is refreshed only on the happy-path branch, and it is refreshed
                // before that setup is returned.
                perseusManager.updateCountryCode()
                performanceTraceManager.stop(UserCheckinTrace.UPDATE_PERSEUS_COUNTRY_CODE)
                happyPathSetup
            } else {
                defaultSetup
            }
        } else {
            defaultSetup
        }
        // The pair is recorded as the key selected_strategy with the chosen setup's name, so each
        // trace shows which branch won.
        performanceTraceManager.stop(
            UserCheckinTrace.SETUP_STRATEGY,
            Pair(SELECTED_STRATEGY, selectedStrategy.name)
        )
        return selectedStrategy
    }

    /**
     * Wraps the login lookup in its own LOGIN_STATE trace, which nests inside SETUP_STRATEGY when
     * called from getOnboarding.
     */
    suspend fun isLogged(): Boolean {
        performanceTraceManager.start(UserCheckinTrace.LOGIN_STATE)
        val islogged = externalWrapperDataSource.isUserLogged()
        performanceTraceManager.stop(UserCheckinTrace.LOGIN_STATE)
        return islogged
    }

    companion object {
        private const val SELECTED_STRATEGY = "selected_strategy"
    }
}
