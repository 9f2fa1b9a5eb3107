/*
 * Implements the channel as a hot flow: changeState emits into one shared flow, which
 * subscribeState returns unchanged.
 */
package com.renretix.user_checkin.orchestrator.domain.states

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class OrchestratorStateFlowImpl @Inject constructor() : OrchestratorStateFlow {

    /**
     * Uses the default SharedFlow settings, with no replay and no buffer. Late subscribers miss
     * earlier states, and emit waits until all current collectors receive the value.
     */
    private val mState = MutableSharedFlow<OrchestratorStateFlow.OrchestratorState>()

    override suspend fun changeState(state: OrchestratorStateFlow.OrchestratorState) =
        mState.emit(state)

    override fun subscribeState(): Flow<OrchestratorStateFlow.OrchestratorState> = mState
}
