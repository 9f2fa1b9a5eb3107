/*
 * Implements the channel as a hot flow: changeState emits straight into one shared flow, which
 * subscribeState hands out unchanged.
 */
package com.renretix.user_checkin.orchestrator.domain.states

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class LocationResolveStateFlowImpl @Inject constructor() : LocationResolveStateFlow {

    /**
     * Uses the default SharedFlow settings, with no replay and no buffer. A state emitted while
     * nobody collects is lost, and emit suspends until every active collector takes the value.
     */
    private val mState = MutableSharedFlow<LocationResolveStateFlow.LocationResolveState>()

    override suspend fun changeState(state: LocationResolveStateFlow.LocationResolveState) =
        mState.emit(state)

    override fun subscribeState(): Flow<LocationResolveStateFlow.LocationResolveState> = mState
}
