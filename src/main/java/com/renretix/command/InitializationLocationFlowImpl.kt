/*
 * Starts a GPS or user location fetch and publishes its progress to a shared
 * LocationResolveStateFlow. Each public method first publishes Loading, then launches the fetch on
 * the main dispatcher. Failures go to a handler that maps the two known location exceptions to
 * failure states. Each state change runs as its own task on the IO dispatcher, so this code does
 * not order the publish against the fetch it comes before.
 */
package com.renretix.command

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.location_core.businesslogic.exception.NoLocationPermissionException
import com.renretix.location_core.businesslogic.exception.NoLocationServiceException
import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow
import com.renretix.user_checkin.orchestrator.domain.states.LocationResolveStateFlow.LocationResolveState

@StabilityInferred(parameters = 0)
class InitializationLocationFlowImpl(
    private val locationStateFlow: LocationResolveStateFlow,
    private val fetchLocationManager: FetchLocationManager,
) : InitializationLocationFlow {

    override fun executeGpsLocationRequest() {
        changeState(LocationResolveState.Loading)
        launchTask(dispatcherType = DispatcherType.MAIN, exceptionHandler = ::handleUserLocationRequestException) {
            fetchLocationManager.fetchGpsLocation()
        }
    }

    override fun executeUserLocationRequesting() {
        changeState(LocationResolveState.Loading)
        launchTask(dispatcherType = DispatcherType.MAIN, exceptionHandler = ::handleUserLocationRequestException) {
            fetchLocationManager.executeUserLocationRequesting()
        }
    }

    /**
     * The state change is launched rather than run directly, so a call returns before the state
     * flow has been updated.
     */
    private fun changeState(state: LocationResolveState) {
        launchTask(dispatcherType = DispatcherType.IO) {
            locationStateFlow.changeState(state)
        }
    }

    /**
     * Any other throwable matches no branch, so the flow keeps whatever state it last had, such as
     * Loading.
     */
    private fun handleUserLocationRequestException(throwable: Throwable) {
        when (throwable) {
            is NoLocationServiceException -> changeState(LocationResolveState.FailNotAvailable)
            is NoLocationPermissionException -> changeState(LocationResolveState.FailNoPermission)
        }
    }
}
