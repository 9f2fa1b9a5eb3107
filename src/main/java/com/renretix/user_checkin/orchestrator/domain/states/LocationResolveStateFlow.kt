/*
 * Channel for location-resolution status: producers suspend in changeState and consumers collect
 * subscribeState.
 */
package com.renretix.user_checkin.orchestrator.domain.states

import kotlinx.coroutines.flow.Flow

interface LocationResolveStateFlow {

    suspend fun changeState(state: LocationResolveState)

    fun subscribeState(): Flow<LocationResolveState>

    /**
     * Only loading and two failure kinds exist; no success state is defined here.
     */
    sealed class LocationResolveState {
        object Loading : LocationResolveState()
        object FailNoPermission : LocationResolveState()
        object FailNotAvailable : LocationResolveState()
    }
}
