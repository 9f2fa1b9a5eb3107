/*
 * HomeViewModel holds the home screen's UI state: coach mark, overlay and error page flags plus
 * target bounds as StateFlows, and the cache-clear result and loading state as LiveData. The
 * initial fetch runs the caller's action only when location is both available and ready, and
 * otherwise starts the location initialization flow instead. Orchestrator events are launched on
 * the IO dispatcher type, while tracking and performance traces go straight to the injected
 * tracker and recorders.
 */
package com.renretix.home_bdui.v2.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.home_bdui.services.actions.ChangeLocation
import com.renretix.home_bdui.services.actions.OrchestratorEvent
import com.renretix.home_bdui.services.actions.SetPromotionCardVisibilityForVendorUseCase
import com.renretix.home_bdui.services.performance.HomeTrace
import com.renretix.home_bdui.v2.domain.actions.ClearHomeCache
import performancetrace.PerformanceTraceUseCases
import hometracking.HomeTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.renretix.servicecore.repositories.LocationRepository
import com.renretix.commons.flows.InitializationLocationFlow
import bounds.TargetBounds

class HomeViewModel(
    private val locationDataRepository: LocationRepository,
    private val initializationLocationFlow: InitializationLocationFlow,
    private val changeLocation: ChangeLocation,
    private val sendEventToOrchestrator: SetPromotionCardVisibilityForVendorUseCase,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val clearHomeCache: ClearHomeCache,
    private val homeTracker: HomeTracker,
) : ViewModel() {

    /**
     * Public and mutable; within this class only dismissCoachMark resets it to null.
     */
    var redirectionDeeplink: String? = null
    private val dispatcherMain = DispatcherType.MAIN
    private val dispatcherIO = DispatcherType.IO
    /**
     * Both LiveData holders are handed out as MutableLiveData by their getters, so callers can
     * write them as well.
     */
    private var _clearCacheSucceed = MutableLiveData<ClearCacheSucceed>()
    private var _fetchingState = MutableLiveData<LoadingState>()

    private val _showCoachMark = MutableStateFlow(false)
    val showCoachMark = _showCoachMark.asStateFlow()

    private val _showErrorPage = MutableStateFlow(false)
    val showErrorPage: StateFlow<Boolean> = _showErrorPage.asStateFlow()

    private val _showCoachMarkOverlay = MutableStateFlow(false)
    val showCoachMarkOverlay: StateFlow<Boolean> = _showCoachMarkOverlay.asStateFlow()

    /**
     * Stays EMPTY until setTargetBounds supplies real bounds.
     */
    private val _targetBounds = MutableStateFlow(TargetBounds.EMPTY)
    val targetBounds: StateFlow<TargetBounds> = _targetBounds.asStateFlow()


    /**
     * Returns [true] if a user's location is available.
     */
    private fun isLocationAvailable() = locationDataRepository.locationStatus() != 0

    /**
     * Emits true when the cache was actually cleared or when showLoading is set, e.g. clear
     * returning false with showLoading true still emits true.
     */
    fun clearCacheIfNeededAndReload(
        forceClearCache: Boolean,
        showLoading: Boolean,
        setProperties: () -> Unit
    ) {
        // setProperties runs only on the error path, and then no ClearCacheSucceed value is
        // emitted.
        launch(dispatcher = dispatcherMain, onError = { setProperties() }) {
            val clearCache = clearHomeCache.clear(forceClearCache)
            _clearCacheSucceed.value = ClearCacheSucceed(clearCache || showLoading)
        }
    }

    /**
     * Any failure in the launched work raises the error page flag.
     */
    fun fetchInitialDataWithAction(dispatcher: DispatcherType = DispatcherType.IO, action: () -> Unit) {
        launch(dispatcher = dispatcher, onError = { showErrorPage() }) {
            runIfLocationReady(action = { action() })
        }
    }

    /**
     * When location is not ready, the action is neither run nor stored, so it must be requested
     * again once location initialization completes.
     */
    private fun runIfLocationReady(action: () -> Unit) {
        if (!isLocationReady()) {
            initializationLocationFlow.start()
        } else {
            action()
        }
    }

    /**
     * True only when the location status is non-zero and the repository reports ready.
     */
    fun isLocationReady(): Boolean {
        // Both checks are always evaluated.
        return isLocationAvailable() and locationDataRepository.isReady()
    }

    fun finishLoading() {
        // Keeps FINISH_WITH_DATA from being downgraded to a plain FINISH.
        if (_fetchingState.value != LoadingState.FINISH_WITH_DATA) {
            setLoadingState(LoadingState.FINISH)
        }
    }

    fun getClearCacheSucceed(): MutableLiveData<ClearCacheSucceed> = _clearCacheSucceed

    fun getFetchingState(): MutableLiveData<LoadingState> = _fetchingState

    /**
     * Hides both coach mark flags before tracking, and still tells the orchestrator
     * COACHMARK_SHOWN.
     */
    fun onCoachMarkClicked(clickLocation: String) {

        _showCoachMark.value = false
        _showCoachMarkOverlay.value = false
        trackCoachMarkClick(clickLocation)
        launch(dispatcher = dispatcherIO) {
            sendEventToOrchestrator(OrchestratorEvent.COACHMARK_SHOWN)
        }
    }

    fun showErrorPage() {
        _showErrorPage.value = true
    }
    fun onChangeLocationClicked() {
        changeLocation.openLocationSelector()
    }

    /**
     * Unlike a click, dismissal sends no tracking event and also clears redirectionDeeplink.
     */
    fun dismissCoachMark() {
        launch(dispatcher = dispatcherIO) {
            sendEventToOrchestrator(OrchestratorEvent.COACHMARK_SHOWN)
        }
        _showCoachMark.value = false
        _showCoachMarkOverlay.value = false
        redirectionDeeplink = null
    }

    fun hideErrorPage() {
        _showErrorPage.value = false
    }

    fun showCoachMark() {
        _showCoachMark.value = true
    }

    fun setTargetBounds(targetBound: TargetBounds) {
        _targetBounds.value = targetBound
    }

    fun setLoadingState(state: LoadingState) {
        // postValue allows calls from background threads and delivers later on the main thread,
        // and a state equal to the current value is skipped.
        if (state != _fetchingState.value) _fetchingState.postValue(state)
    }

    fun showCoachMarkOverlay() {
        _showCoachMarkOverlay.value = true
    }

    fun sendHiddenEventToOrchestrator() {
        launch(dispatcher = dispatcherIO) {
            sendEventToOrchestrator(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_HIDDEN)
        }
    }

    fun sendHomeLoadedEventToOrchestrator() {
        launch(dispatcher = dispatcherIO) {
            sendEventToOrchestrator(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_LOADED)
        }
    }

    fun sendShownEventToOrchestrator() {
        launch(dispatcher = dispatcherIO) {
            sendEventToOrchestrator(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_SHOWN)
        }
    }

    /**
     * Returns whatever the plain recorder returns for the trace.
     */
    fun recordHomeTrace(trace: HomeTrace) =
        performanceTraceUseCases.recorder().record(trace)

    /**
     * The attribute pairs are spread through unchanged to the attributes recorder.
     */
    fun recordHomeTraceWithAttributes(trace: HomeTrace, vararg attributes: Pair<String, String>) =
        performanceTraceUseCases.attributesRecorder().record(trace, *attributes)

    /**
     * A null event name is passed to the tracker as is.
     */
    fun trackEvent(eventName: String?) = homeTracker.track(eventName)

    /**
     * Only clickLocation varies, while section and screenType are fixed.
     */
    fun trackCoachMarkClick(clickLocation: String) {
        homeTracker.track(
            "coachmark.clicked",
            mapOf(
                "section" to "entry_point_qc",
                "screenType" to "home_screen",
                "clickLocation" to clickLocation
            )
        )
    }

    /**
     * Uses the key coachmarkType where the click event uses section, with the same value.
     */
    fun trackCoachMarkLoaded() {
        homeTracker.track(
            "coachmark.loaded",
            mapOf(
                "coachmarkType" to "entry_point_qc",
                "screenType" to "home_screen"
            )
        )
    }
}
