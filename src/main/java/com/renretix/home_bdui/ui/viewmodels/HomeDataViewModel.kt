/*
 * Drives the home screen's state for a server-driven component list. At creation it loads cached
 * preloaded components, and later it loads top, main, lazy and fallback components. Corrupted
 * components are filtered out, and each result is merged into one HomeState flow. fetchHomeData is
 * the reload entry: it optionally clears the cache, then either starts the top and main fetches
 * or, with no valid stored location, starts the location initialization flow. A main-components
 * failure leads to one of three outcomes: the preloaded grid is kept, fallback components are
 * loaded, or the state switches to Error. Fetches are wrapped in performance traces tagged with a
 * response value, and screen, coachmark and alert actions become orchestrator events or tracking
 * calls.
 */
package com.renretix.home_bdui.ui.viewmodels

import alerts.AlertContextRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist.lite.manager.ErrorCallback
import com.renretix.commons.util.coroutines.async
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launch
import com.renretix.commons.util.functions.toDispatcher
import com.renretix.home_bdui.businesslogic.actions.ChangeLocation
import com.renretix.home_bdui.businesslogic.actions.ClearHomeCache
import com.renretix.home_bdui.businesslogic.actions.GetComponents
import com.renretix.home_bdui.businesslogic.actions.GetFallBackComponents
import com.renretix.home_bdui.businesslogic.actions.GetLazyComponents
import com.renretix.home_bdui.businesslogic.actions.GetMainComponents
import com.renretix.home_bdui.businesslogic.actions.GetPreLoadedComponents
import com.renretix.home_bdui.businesslogic.actions.LoadSearchBarSetup
import com.renretix.home_bdui.businesslogic.actions.OrchestratorEvent
import com.renretix.home_bdui.businesslogic.actions.SendEventToOrchestrator
import com.renretix.home_bdui.businesslogic.entities.HomeErrorType
import com.renretix.home_bdui.businesslogic.entities.HomeErrorUseCase
import com.renretix.home_bdui.businesslogic.entities.HomeLogger
import com.renretix.home_bdui.businesslogic.exceptions.MainContentIsNotLoaded
import com.renretix.home_bdui.services.exceptions.FallbackException
import com.renretix.home_bdui.services.performance.HomeTrace
import com.renretix.home_bdui.businesslogic.entities.HomeComponent
import homestate.HomeState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.commons.flows.InitializationLocationFlow
import performance.PerformanceTraceUseCases
import tracking.HomeTracker

class HomeDataViewModel(
    private val getPreLoadedComponents: GetPreLoadedComponents,
    private val getMainComponents: GetMainComponents,
    private val getLazyComponents: GetLazyComponents,
    private val getComponents: GetComponents,
    private val getFallBackComponents: GetFallBackComponents,
    private val performanceTraceUseCases: PerformanceTraceUseCases,
    private val loadSearchBarSetup: LoadSearchBarSetup,
    private val clearHomeCache: ClearHomeCache,
    private val changeLocation: ChangeLocation,
    private val locationDataRepository: LocationDataRepository,
    private val initializationLocationFlow: InitializationLocationFlow,
    private val homeTracker: HomeTracker,
    private val sendEventToOrchestrator: SendEventToOrchestrator,
    private val logger: HomeLogger,
    private val alertContextRepository: AlertContextRepository
) : ViewModel() {

    /**
     * True only after a main-components failure during an initial load, telling the UI to keep the
     * preloaded grid; reset when main components succeed, when the cache is actually cleared, or
     * on a location change.
     */
    var shouldKeepPreloadedGrid = false
        private set

    private val dispatcherIO = DispatcherType.IO

    /**
     * Starts as an empty Content so the apply helpers, which only copy Content states, can merge
     * the first results.
     */
    private val _state = MutableStateFlow<HomeState>(HomeState.Content())
    val state: StateFlow<HomeState> = _state

    private val _userPlusSubscriptionChanged = MutableStateFlow(false)

    /**
     * Exposed as a mutable StateFlow; since StateFlow drops a value equal to the current one, only
     * the first emit(true) reaches collectors unless something sets it back to false.
     */
    val userPlusSubscriptionChanged: MutableStateFlow<Boolean> = _userPlusSubscriptionChanged

    private val _searchBarDeeplink = MutableStateFlow<String?>(null)
    /**
     * The lazy delegate hands out the same mutable instance typed as read-only, so collectors see
     * each deeplink set by the search bar task.
     */
    val searchBarDeeplink: StateFlow<String?> by lazy {
        _searchBarDeeplink
    }

    private val _showCoachmark = MutableStateFlow(false)
    val showCoachmark: StateFlow<Boolean> = _showCoachmark.asStateFlow()

    companion object {
        // SUCCESS_RESPONSE and ERROR_RESPONSE are the values paired with RESPONSE_KEY when a trace
        // is stopped.
        const val SUCCESS_RESPONSE = "success_response"
        const val ERROR_RESPONSE = "error_response"
        const val RESPONSE_KEY = "response"

        private const val SEARCH_BAR_ORIGIN = "home"
    }

    /**
     * Shows cached components as early as possible, but only when a valid location is stored;
     * otherwise nothing loads until fetchHomeData.
     */
    init {
        if (hasLocation()) {
            fetchPreLoadedComponents()
        }
    }

    /**
     * Ignored while the state is Error, so it cannot pull the screen out of the error view.
     */
    fun setLoading(isLoading: Boolean) {
        _state.update {
            if (it is HomeState.Content) {
                it.copy(isLoading = isLoading)
            } else {
                it
            }
        }
    }

    /**
     * showLoading forces the blank-loading reset in fetchMainComponents even when no cache was
     * cleared; initialLoad instead keeps current content visible and lets the preloaded grid
     * survive a main failure.
     */
    fun fetchHomeData(
        forceClearCache: Boolean,
        showLoading: Boolean,
        initialLoad: Boolean,
        errorCallback: ErrorCallback,
    ) {
        launch(dispatcherIO, errorCallback) {
            // execute reports whether the cache was really cleared; only then is the
            // preloaded-grid flag reset.
            val clearedCache = clearHomeCache.execute(forceClearCache)
            if (clearedCache) resetKeepPreloadedGrid()

            // The initialization trace is closed as a success before the location check, so it
            // stops even when loading is deferred to the location flow.
            stopTrace(HomeTrace.INITIALIZATION_V2, Pair("trace_status", "success"))
            if (hasLocation()) {
                loadComponents(clearedCache || showLoading, initialLoad)
            } else {
                // Without a valid location no components are requested here.
                initializationLocationFlow.start()
            }
        }
    }

    private fun loadComponents(clearedCache: Boolean, initialLoad: Boolean) {
        // Top and main fetches run in separate coroutines, so their results can land in either
        // order; they write different fields of Content.
        fetchTopComponents()
        fetchMainComponents(clearedCache, initialLoad)
    }

    private fun fetchTopComponents() {
        // The trace starts on the caller's thread, before the coroutine is launched.
        startTrace(HomeTrace.TOP_COMPONENTS)
        launch(dispatcherIO) {
            getComponents.execute()
                .onSuccess { components ->
                    if (components.isNotEmpty()) {
                        val components = components.filter { component -> isComponentValid(component) }
                        applyTopComponents(components, SUCCESS_RESPONSE)
                    } else {
                        // An empty successful response is traced as an error, though topLoading is
                        // still cleared with an empty list.
                        applyTopComponents(emptyList(), ERROR_RESPONSE)
                    }
                }
                .onFailure {
                    applyTopComponents(emptyList(), ERROR_RESPONSE)
                }
        }
    }

    private fun fetchMainComponents(clearedCache: Boolean, showPreloadedIfNeeded: Boolean) {
        startTrace(HomeTrace.MAIN_COMPONENTS_V2)

        // Example: with no cache cleared, fetchHomeData(false, showLoading = true, initialLoad =
        // false) passes true and false here, so the screen resets to all-loading with empty lists.
        // With initialLoad = true, the current components stay on screen while fresh ones load.
        if (clearedCache && !showPreloadedIfNeeded) {
            _state.update {
                if (it is HomeState.Content) {
                    it.copy(
                        topLoading = true, mainLoading = true, lazyLoading = true,
                        topComponents = emptyList(), contentComponents = emptyList()
                    )
                } else {
                    // An Error state is replaced by a fresh loading Content; this is the only path
                    // in the class that leaves Error.
                    HomeState.Content(topComponents = emptyList(), contentComponents = emptyList())
                }
            }
        }

        // Both child tasks run concurrently; a failed search bar setup is ignored and keeps the
        // previous deeplink.
        async(dispatcherIO.toDispatcher()) {
            // Main components task
            launch {
                getMainComponents.execute()
                    .onSuccess { components ->
                        val components = components.filter { component -> isComponentValid(component) }
                        applyMainComponents(components)
                        resetKeepPreloadedGrid()
                    }.onFailure { exception ->
                        handleMainComponentsError(exception, showPreloadedIfNeeded)
                    }
            }

            // Search bar setup task
            launch {
                loadSearchBarSetup.execute(SEARCH_BAR_ORIGIN)
                    .onSuccess { searchBarSetup ->
                        _searchBarDeeplink.update { searchBarSetup.deeplink }
                    }
            }
        }
    }

    private fun handleMainComponentsError(exception: Throwable, showPreloadedIfNeeded: Boolean) {
        stopTrace(HomeTrace.MAIN_COMPONENTS_V2, Pair(RESPONSE_KEY, ERROR_RESPONSE))
        // Order matters: on an initial load the preloaded grid wins even for
        // MainContentIsNotLoaded or FallbackException, so fallback is fetched only on later loads.
        // topLoading is left for the top task to clear.
        when {
            showPreloadedIfNeeded -> {
                _state.update {
                    if (it is HomeState.Content) {
                        it.copy(mainLoading = false, lazyLoading = false)
                    } else {
                        it
                    }
                }
                shouldKeepPreloadedGrid = true
            }

            // Only these two exception types trigger fallback; any other error shows the error
            // screen.
            exception is MainContentIsNotLoaded ||
                    exception is FallbackException -> {
                fetchFallbackComponents()
            }

            else -> showError()
        }
    }

    private fun fetchFallbackComponents() {
        startTrace(HomeTrace.FALLBACK_COMPONENTS)
        // Runs on viewModelScope directly, so it is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            getFallBackComponents.execute()
                .onSuccess { components ->
                    val components = components.filter { component -> isComponentValid(component) }
                    applyFallbackComponents(components)
                }
                .onFailure {
                    stopTrace(HomeTrace.FALLBACK_COMPONENTS, Pair(RESPONSE_KEY, ERROR_RESPONSE))
                    showError()
                }
        }
    }

    /**
     * Calling hashCode serves as a probe: if it throws, the component is logged with its type and
     * id and dropped. Placeholders stand in for a blank or null type or id. One bad component then
     * does not discard the whole list.
     */
    private fun isComponentValid(component: HomeComponent): Boolean =
        try {
            component.hashCode()
            true
        } catch (e: Exception) {
            val id = component.id?.takeIf { it.isNotBlank() } ?: "Unknown component id"
            val type = component.type?.takeIf { it.isNotBlank() } ?: "Unknown component type"
            logger.log(
                errorType = HomeErrorType.CORRUPTED_COMPONENT,
                errorDetail = "Component $type-id:$id is corrupted and discarded. Message ${e.message} - ClasName ${e.stackTrace.first().className}",
                errorUseCase = HomeErrorUseCase.COMPONENT_NULL_SAFE.message
            )
            false
        }

    private fun fetchPreLoadedComponents() {
        launch(dispatcherIO) {
            // The trace starts inside the coroutine, unlike the other fetches.
            startTrace(HomeTrace.LOCAL_MAIN_COMPONENTS)
            getPreLoadedComponents.execute().onSuccess { components ->
                val components = components.filter { component -> isComponentValid(component) }
                applyPreLoadedComponents(components)
            }.onFailure {
                // On failure only the trace is closed; the state is left as it is.
                stopTrace(HomeTrace.LOCAL_MAIN_COMPONENTS, Pair(RESPONSE_KEY, ERROR_RESPONSE))
            }
        }
    }

    private fun resetKeepPreloadedGrid() {
        shouldKeepPreloadedGrid = false
    }

    /**
     * Fallback replaces the whole screen: top components are cleared and every loading flag is
     * turned off.
     */
    private fun applyFallbackComponents(components: List<HomeComponent>) {
        _state.update {
            if (it is HomeState.Content) {
                it.copy(
                    topLoading = false,
                    mainLoading = false,
                    lazyLoading = false,
                    topComponents = emptyList(),
                    contentComponents = components
                )
            } else {
                it
            }
        }
        stopTrace(HomeTrace.FALLBACK_COMPONENTS, Pair(RESPONSE_KEY, SUCCESS_RESPONSE))
    }

    /**
     * The lazy result replaces contentComponents rather than being appended to it.
     */
    private fun applyLazyComponents(components: List<HomeComponent>) {
        _state.update {
            if (it is HomeState.Content) {
                it.copy(
                    lazyLoading = false,
                    contentComponents = components
                )
            } else {
                it
            }
        }
    }

    private fun applyMainComponents(components: List<HomeComponent>) {
        _state.update {
            if (it is HomeState.Content) {
                it.copy(
                    mainLoading = false,
                    contentComponents = components
                )
            } else {
                it
            }
        }
        stopTrace(HomeTrace.MAIN_COMPONENTS_V2, Pair(RESPONSE_KEY, SUCCESS_RESPONSE))
        // The home-loaded event is sent only on main success, not for fallback or preloaded
        // results.
        sendHomeLoadedEventToOrchestrator()
    }

    private fun applyPreLoadedComponents(components: List<HomeComponent>) {
        _state.update {
            // Fills only an empty or null content list, so preloaded data arriving after the main
            // components never overwrites them. The trace is stopped as a success either way.
            if (it is HomeState.Content && (it.contentComponents.isNullOrEmpty())) {
                it.copy(
                    mainLoading = false,
                    contentComponents = components
                )
            } else {
                it
            }
        }
        stopTrace(HomeTrace.LOCAL_MAIN_COMPONENTS, Pair(RESPONSE_KEY, SUCCESS_RESPONSE))
    }

    /**
     * tag is passed straight to the trace, so callers decide whether the outcome counts as success
     * or error.
     */
    private fun applyTopComponents(
        topComponents: List<HomeComponent>,
        tag: String,
    ) {
        _state.update {
            if (it is HomeState.Content) {
                it.copy(
                    topLoading = false,
                    topComponents = topComponents
                )
            } else {
                it
            }
        }
        stopTrace(HomeTrace.TOP_COMPONENTS, Pair(RESPONSE_KEY, tag))
    }

    private fun sendHomeLoadedEventToOrchestrator() {
        launch(dispatcherIO) {
            sendEventToOrchestrator.send(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_LOADED)
        }
    }

    /**
     * dispatcherType lets the caller pick the coroutine dispatcher; a failure only stops the trace
     * and leaves lazyLoading unchanged.
     */
    fun fetchLazyComponents(
        targetUrl: String,
        triggerComponentId: String,
        dispatcherType: DispatcherType = dispatcherIO
    ) {
        startTrace(HomeTrace.LAZY_COMPONENTS_V2)
        async(dispatcherType.toDispatcher()) {
            getLazyComponents.execute(targetUrl, triggerComponentId)
                .onSuccess { components ->
                    val components = components.filter { component -> isComponentValid(component) }
                    applyLazyComponents(components)
                    stopTrace(HomeTrace.LAZY_COMPONENTS_V2, Pair(RESPONSE_KEY, SUCCESS_RESPONSE))
                }
                .onFailure {
                    stopTrace(
                        HomeTrace.LAZY_COMPONENTS_V2,
                        Pair(RESPONSE_KEY, ERROR_RESPONSE)
                    )
                }
        }
    }

    fun hasLocation(): Boolean {
        // A location id of 0 counts as no location; both checks must pass.
        val hasLocationId = locationDataRepository.locationId() != 0
        val hasValidLocation = locationDataRepository.hasValidLocation()
        return hasLocationId && hasValidLocation
    }

    /**
     * Hides the coachmark, tracks the click and reports COACHMARK_SHOWN; dismissCoachmark does the
     * same steps with the hide done last.
     */
    fun onCoachmarkClick(clickLocation: String) {
        _showCoachmark.value = false
        trackCoachmarkClicked(clickLocation)
        launch(dispatcherIO) {
            sendEventToOrchestrator.send(OrchestratorEvent.COACHMARK_SHOWN)
        }
    }

    fun trackCoachmarkLoaded() {
        homeTracker.trackEvent(
            event = "coachmark.loaded",
            properties = mapOf(
                "coachmarkType" to "entry_point_qc",
                "screenType" to "home_screen"
            )
        )
    }

    fun dismissCoachmark(clickLocation: String) {
        trackCoachmarkClicked(clickLocation)
        launch(dispatcherIO) {
            sendEventToOrchestrator.send(OrchestratorEvent.COACHMARK_SHOWN)
        }
        _showCoachmark.value = false
    }

    fun onChangeLocation() {
        shouldKeepPreloadedGrid = false
        changeLocation.execute()
    }

    /**
     * Clears the alert context before signalling ALERT_FOUND to the orchestrator.
     */
    fun onNewAlertToShow() {
        alertContextRepository.clear()

        launch(dispatcherIO) {
            sendEventToOrchestrator.send(OrchestratorEvent.ALERT_FOUND)
        }
    }

    fun showCoachmark() {
        _showCoachmark.value = true
    }

    suspend fun emitUserPlusSubscriptionChanged() {
        _userPlusSubscriptionChanged.emit(true)
    }

    fun sendHiddenEventToOrchestrator() {
        launch(dispatcherIO) {
            sendEventToOrchestrator.send(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_HIDDEN)
        }
    }

    fun sendShownEventToOrchestrator() {
        launch(dispatcherIO) {
            sendEventToOrchestrator.send(OrchestratorEvent.ORCHESTRATOR_EVENT_HOME_SHOWN)
        }
    }

    /**
     * Replaces any state, including a Content with data; later apply calls leave Error untouched.
     */
    fun showError() {
        _state.update {
            HomeState.Error
        }
    }

    /**
     * The start and stop use cases are fetched from performanceTraceUseCases on every call, and
     * the attribute pairs are forwarded as a vararg.
     */
    fun startTrace(homeTrace: HomeTrace, vararg attributes: Pair<String, String>) {
        performanceTraceUseCases.start().execute(homeTrace = homeTrace, *attributes)
    }

    fun stopTrace(homeTrace: HomeTrace, vararg attributes: Pair<String, String>) {
        performanceTraceUseCases.stop().execute(homeTrace = homeTrace, *attributes)
    }

    fun trackCoachmarkClicked(clickLocation: String) {
        homeTracker.trackEvent(
            event = "coachmark.clicked",
            properties = mapOf(
                "section" to "entry_point_qc",
                "screenType" to "home_screen",
                "clickLocation" to clickLocation
            )
        )
    }

    fun trackScreen(screenName: String) {
        homeTracker.trackScreen(screenName)
    }
}
