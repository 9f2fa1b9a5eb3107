package com.renretix.home_bdui.businesslogic.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.CoroutineHelper
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.home_bdui.services.actions.ChangeLocation
import com.renretix.home_bdui.services.actions.OrchestratorEvent
import com.renretix.home_bdui.services.actions.SendEventToOrchestrator
import com.renretix.home_bdui.services.performance.HomeTrace
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.commons.flows.InitializationLocationFlow
import performance.PerformanceTraceUseCases
import tracking.HomeTracker

class HomeViewModel(
    private val locationDataRepository: LocationDataRepository,
    private val initializationLocationFlow: InitializationLocationFlow,
    private val changeLocation: ChangeLocation,
    private val sendEventToOrchestrator: SendEventToOrchestrator,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val homeTracker: HomeTracker,
) : ViewModel() {
    private val dispatcherIO = DispatcherType.IO

    val fetchingState: MutableLiveData<LoadingState> get() = _fetchingState
    private var _fetchingState = MutableLiveData<LoadingState>()

    /**
     * Posting from any thread is allowed; the comparison reads the current value, so a
     * still-pending post may be repeated.
     */
    fun setFetchingState(state: LoadingState) {
        if (state != _fetchingState.value) _fetchingState.postValue(state)
    }

    fun requestLocationChange() {
        changeLocation.execute()
    }

    /**
     * Leaves a FINISH_WITH_DATA state untouched; any other state, including none, becomes FINISH.
     */
    fun finishLoadingIfNotData() {
        if (_fetchingState.value != LoadingState.FINISH_WITH_DATA) setFetchingState(LoadingState.FINISH)
    }

    fun sendHiddenEventToOrchestrator() {
        CoroutineHelper.launch(
            coroutineScope = this,
            dispatcher = dispatcherIO
        ) {
            sendEventToOrchestrator.execute(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_HIDDEN)
        }
    }

    fun sendHomeLoadedEventToOrchestrator() {
        CoroutineHelper.launch(
            coroutineScope = this,
            dispatcher = dispatcherIO
        ) {
            sendEventToOrchestrator.execute(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_LOADED)
        }
    }

    fun sendShownEventToOrchestrator() {
        CoroutineHelper.launch(
            coroutineScope = this,
            dispatcher = dispatcherIO
        ) {
            sendEventToOrchestrator.execute(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_SHOWN)
        }
    }

    /**
     * A location counts as ready only with a nonzero id and a valid flag together.
     */
    fun isLocationReady(): Boolean {
        val locationWay = locationDataRepository.getLocationId()
        val locationValid = locationDataRepository.isLocationValid()
        return locationWay != 0 && locationValid
    }

    fun startHomeTrace(homeTrace: HomeTrace) {
        performanceTraceUseCases.startTrace().execute(homeTrace)
    }

    fun logTraceWithAttributes(homeTrace: HomeTrace, vararg attributes: Pair<String, String>) {
        performanceTraceUseCases.logTrace().execute(homeTrace, *attributes)
    }

    fun trackEvent(eventName: String?) {
        homeTracker.track(eventName)
    }

    /**
     * When location is not ready the action is dropped and the location flow is started instead.
     */
    private fun checkLocationThenRun(action: () -> Unit) {
        if (this.isLocationReady()) action()
        else this.initializationLocationFlow.start()
    }

    /**
     * onResult sets FINISH_WITH_ERROR whenever it runs; the action itself must set a success
     * state.
     */
    fun fetchInitialDataWithAction(dispatcher: DispatcherType = DispatcherType.IO, action: () -> Unit) {
        CoroutineHelper.launch(
            coroutineScope = this,
            dispatcher = dispatcher,
            onResult = { setFetchingState(LoadingState.FINISH_WITH_ERROR) }
        ) { checkLocationThenRun(action) }
    }
}
