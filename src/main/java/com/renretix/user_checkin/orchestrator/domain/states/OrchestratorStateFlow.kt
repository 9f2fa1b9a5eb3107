/*
 * Channel for orchestrator states: steps suspend in changeState and observers collect
 * subscribeState.
 */
package com.renretix.user_checkin.orchestrator.domain.states

import kotlinx.coroutines.flow.Flow

interface OrchestratorStateFlow {

    suspend fun changeState(state: OrchestratorState)

    fun subscribeState(): Flow<OrchestratorState>

    /**
     * Four singleton states: select country, authenticate, user intel and finish onboarding.
     */
    sealed class OrchestratorState {
        object SelectCountry : OrchestratorState()
        object Authenticate : OrchestratorState()
        object UserIntel : OrchestratorState()
        object FinishOnBoarding : OrchestratorState()
    }
}
