/*
 * Runs a food search screen that is shown in a web view. Events from the page are parsed into
 * searches or a ready signal, and each search calls the results use case; when it returns no
 * results, the null-page use case is called instead. The outcome reaches the screen through
 * LiveData fields, and JavaScript event strings go back to the page through a channel. The methods
 * share the cached header, the chip filter selection, the action origin and a fetch counter. Input
 * changes and save-search events are sent only after the page has reported it is ready for events.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chipfilters.toRequestFilters
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.food_discovery.businesslogic.entities.ChipFilterOption
import com.renretix.food_discovery.businesslogic.entities.EventDetail
import com.renretix.food_discovery.businesslogic.entities.EventFoodSearchVerticalMix
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.BuildFoodSearchVerticalMixUrl
import com.renretix.food_discovery.businesslogic.usecases.FetchNullPageUseCase
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchResultsUseCase
import com.renretix.food_discovery.utils.FoodSearchVerticalMixWebViewEvents
import com.renretix.food_discovery.view.uimodels.KeyboardAction
import com.renretix.alchemist.core.component.data.Component
import errorreporting.ErrorReporter
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.renretix.logger.businesslogic.report.ReportHandler
import searchmodels.SearchRequest
import searchmodels.SearchResultsState
import com.renretix.performance.TraceHandler
import webevents.EventParser
import webevents.ParsedEvent

/**
 * The constructor registers three interaction handlers and starts a debounced collector on the
 * search input, so both are active for the whole life of the view model.
 */
@OptIn(FlowPreview::class)
internal class FoodSearchVerticalMixViewModel constructor(
    private val buildFoodSearchVerticalMixUrl: BuildFoodSearchVerticalMixUrl,
    private val fetchSearchResults: FetchSearchResultsUseCase,
    private val fetchNullPage: FetchNullPageUseCase,
    private val eventParser: EventParser,
    private val traceHandler: TraceHandler,
    interactionRegister: InteractionRegister,
    private val reportHandler: ReportHandler
) : ViewModel() {

    companion object {
        private const val FULL_FILTERS_ORIGIN = "SEARCH_X"
        private const val FIND_DETAIL_PAGE_LOADED_TRACE = "FindDetailPageLoadedTrace"
        private const val SEARCH_RESULTS_PAGE_LOADED_TRACE = "SearchResultsPageLoadedTrace"
        private const val VERTICAL = "vertical"
        private const val SEARCHX = "searchx"
        private const val RESTAURANT = "RESTAURANT"
        private const val SEARCHX_FILTERS_NP = "searchx_filters_null_page"
        private const val SEARCHX_QUERY_NP = "searchx_query_null_page"
    }

    /**
     * Header from the last fetch that returned results; only fetches triggered by filters reuse
     * it.
     */
    private var header: List<Component>? = null
    /**
     * Set to true only by the ReadyForEvents event and never reset here; onInputChange and
     * trackSaveSearch do nothing while it is false.
     */
    private var webEventListenerReady: Boolean = false
    private val javaScriptConverter = JavaScriptConverter()

    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> get() = _showErrorService

    private val _shouldFinish = MutableLiveData<Boolean>()
    val shouldFinish: LiveData<Boolean> get() = _shouldFinish

    private val _showPreSearchSkeleton = MutableLiveData(true)
    val showPreSearchSkeleton: LiveData<Boolean> get() = _showPreSearchSkeleton

    private val _searchResultsState = MutableLiveData<SearchResultsState?>()
    val searchResultsState: LiveData<SearchResultsState?> get() = _searchResultsState
    private val _urlSite = MutableLiveData<String>()
    val urlSite: LiveData<String> get() = _urlSite
    private val _navigation: MutableSharedFlow<String> = MutableSharedFlow()
    val navigation: MutableSharedFlow<String> get() = _navigation

    private val _openQuickFilter = MutableLiveData<FilterBottomSheetParams>()
    val openQuickFilter: LiveData<FilterBottomSheetParams> get() = _openQuickFilter
    private val _openFullFilter = MutableLiveData<FullFiltersParams>()
    val openFullFilter: LiveData<FullFiltersParams> get() = _openFullFilter
    private val _cleanCarouselFilter = MutableLiveData(false)
    val cleanCarouselFilter: LiveData<Boolean> get() = _cleanCarouselFilter
    /**
     * Last chip filter selection from the carousel; later manual searches also reuse it.
     */
    private var carouselFilter = emptyList<ChipFilterOption>()

    /**
     * A rendezvous channel: send suspends until a collector takes the string, and receiveAsFlow
     * hands each string to only one collector.
     */
    private val _onSendEvent = Channel<String>()
    val onSendEvent get() = _onSendEvent.receiveAsFlow()

    private val _searchInput = MutableStateFlow("")
    val searchInput: StateFlow<String> get() = _searchInput

    private val _keyboardAction = MutableLiveData<KeyboardAction?>()
    val keyboardAction: LiveData<KeyboardAction?> get() = _keyboardAction

    // VM state
    private var actionOrigin = "search_manual"
    /**
     * Incremented by every fetchResults call; a fetch whose captured value no longer matches is
     * stale and posts nothing. Example: fetch A takes 1 and fetch B takes 2; when A's response
     * arrives, 1 != 2, so A returns early.
     */
    private var fetchGeneration = 0

    init {
        // Measures screen load; the ReadyForEvents branch of onEventReceived stops it.
        traceHandler.start(FIND_DETAIL_PAGE_LOADED_TRACE)

        // Each handler passes on the property bag's map, or null when there is no bag; the
        // handlers themselves return when the expected key is missing.
        interactionRegister.register(
            Pair("openQuickFilter") { propertyBag ->
                onOpenQuickFilterEvent(propertyBag?.map)
            },
            Pair("resultCarouseFilter") { propertyBag ->
                onCarouselFilterResultEvent(propertyBag?.map)
            },
            Pair("openFullFilter") { propertyBag ->
                onOpenFullFilterEvent(propertyBag?.map)
            }
        )

        // Typing "piz" and then "pizza" within 350 ms sends only "pizza". A repeated value is
        // skipped, and an empty input sends no INPUT_CHANGE event.
        viewModelScope.launch {
            _searchInput
                .debounce(350)
                .distinctUntilChanged()
                .collect { search ->
                    if (search.isNotEmpty()) {
                        sendGenericEvent(
                            EventFoodSearchVerticalMix(EventDetail(search)),
                            FoodSearchVerticalMixWebViewEvents.INPUT_CHANGE.value
                        )
                    }
                }
        }
    }

    /**
     * If the value is missing or of another type, the safe cast gives null and nothing is emitted.
     */
    fun onOpenQuickFilterEvent(map: Map<String, Any?>?) {
        val params = map?.get("filterBottomSheetParams") as? FilterBottomSheetParams ?: return

        _openQuickFilter.value = params
    }

    /**
     * Setting the search input also feeds the debounced INPUT_CHANGE collector. The fetch uses the
     * stored carousel filter with fromFilters false, so the placeholder state drops the header.
     */
    fun onSearchResult(query: String, action: String) {
        viewModelScope.launch {
            _keyboardAction.postValue(KeyboardAction.Dismiss)
            _searchInput.value = query

            // We only track SAVE_SEARCH with manual searches
            if (action == "search_manual")
                trackSaveSearch(query)

            actionOrigin = action
            fetchResults(query, actionOrigin, false, carouselFilter)
        }
    }

    fun onEventReceived(event: Map<String, Any?>) {
        // At runtime the event map must be a HashMap, or the cast throws. Parsed events other than
        // Search and ReadyForEvents are ignored.
        when (val parsedEvent = eventParser.parse(event as HashMap<String, Any?>)) {
            is ParsedEvent.Search -> onSearchResult(parsedEvent.query, parsedEvent.action)
            is ParsedEvent.ReadyForEvents -> {
                // Marks the page as ready, hides the pre-search skeleton and asks for keyboard
                // focus before stopping the load trace.
                viewModelScope.launch {
                    webEventListenerReady = true
                    _showPreSearchSkeleton.postValue(false)
                    _keyboardAction.postValue(KeyboardAction.Focus)

                    traceHandler.stop(FIND_DETAIL_PAGE_LOADED_TRACE, false)
                }
            }
            else -> Unit
        }
    }

    //region SendEvents
    fun sendGenericEvent(data: Any?, eventName: String) {
        // Launched because send suspends until the flow returned by onSendEvent is collected.
        viewModelScope.launch {
            _onSendEvent.send(javaScriptConverter.convert(data, eventName))
        }
    }

    /**
     * Save-search events go out only once the page listener is ready; before that, the search is
     * not tracked.
     */
    private fun trackSaveSearch(search: String) {
        if (webEventListenerReady) {
            sendGenericEvent(
                EventFoodSearchVerticalMix(EventDetail(search)),
                FoodSearchVerticalMixWebViewEvents.SAVE_SEARCH.value
            )
        }
    }

    //endregion

    private fun handleError() {
        // Replaces the results with an all-null state, shows the error view and stops the results
        // trace with true, which success paths never pass.
        viewModelScope.launch {
            _searchResultsState.postValue(
                SearchResultsState(
                    header = null,
                    results = null,
                    topSearches = null
                )
            )

            _showErrorService.postValue(true)
            traceHandler.stop(SEARCH_RESULTS_PAGE_LOADED_TRACE, true)
        }
    }

    /**
     * Posts null so an observer that attaches later does not get a keyboard action that was
     * already handled.
     */
    fun clearKeyboardAction() {
        _keyboardAction.postValue(null)
    }

    fun fetchResults(
        query: String,
        actionOrigin: String,
        fromFilters: Boolean,
        carouselFilter: List<ChipFilterOption>
    ) {
        // Started on every call; it is stopped by the results branch, the null-page branch or
        // handleError.
        traceHandler.start(SEARCH_RESULTS_PAGE_LOADED_TRACE)
        val generation = ++fetchGeneration
        viewModelScope.launch {
            try {
                // Clears the error view and shows a placeholder state before the network call; the
                // cached header is kept only when filters triggered the fetch.
                _showErrorService.value = false
                _searchResultsState.value = buildSearchResultsState(fromFilters)
                with(
                    fetchSearchResults.fetch(
                        SearchRequest(
                            query = query,
                            action = actionOrigin,
                            view = VERTICAL,
                            section = SEARCHX,
                            filters = carouselFilter.toRequestFilters(),
                            businessType = RESTAURANT,
                            origin = SEARCHX,
                            filterCategoryId = null
                        )
                    )
                ) {
                    // Checked after the suspending fetch so that a newer search's state is not
                    // overwritten.
                    if (generation != fetchGeneration) return@launch
                    if (results == null) {
                        // A separate coroutine, so its failures are caught by its own try and not
                        // by the outer catch blocks. It reads the view model's actionOrigin field,
                        // not the parameter.
                        viewModelScope.launch {
                            try {
                                val nullPageResponse =
                                    fetchNullPage.fetch(
                                        query = query,
                                        action = this@FoodSearchVerticalMixViewModel.actionOrigin,
                                        viewAction = VERTICAL,
                                        section = if (fromFilters) SEARCHX_FILTERS_NP else SEARCHX_QUERY_NP,
                                        businessType = RESTAURANT,
                                        origin = null
                                    )
                                // Checked again because the null-page call suspends, and a newer
                                // fetch may have started meanwhile.
                                if (generation != fetchGeneration) return@launch

                                // With filters, the cached header stays above the suggestions; for
                                // a plain query, the header is dropped.
                                _searchResultsState.value = if (fromFilters) {
                                    SearchResultsState(
                                        header = this@FoodSearchVerticalMixViewModel.header,
                                        results = null,
                                        topSearches = nullPageResponse.results
                                    )
                                } else {
                                    SearchResultsState(
                                        header = null,
                                        results = null,
                                        topSearches = nullPageResponse.results
                                    )
                                }
                                traceHandler.stop(SEARCH_RESULTS_PAGE_LOADED_TRACE, false)
                            } catch (ex: Throwable) {
                                // Reported under its own tag; the error view is shown only if this
                                // fetch is still the latest one.
                                ErrorReporter.report(ex, reportHandler, "getFoodNullPage")
                                if (generation == fetchGeneration) handleError()
                            }
                        }
                    } else {
                        // Cached so that later filter-triggered fetches can show this header in
                        // their placeholder and null-page states.
                        this@FoodSearchVerticalMixViewModel.header = header
                        _searchResultsState.postValue(
                            SearchResultsState(
                                header = this@FoodSearchVerticalMixViewModel.header,
                                results = results,
                                topSearches = null
                            )
                        )
                        // The results trace finishes once this state is posted; for a null page
                        // it finishes after the second fetch posts its state.
                        traceHandler.stop(SEARCH_RESULTS_PAGE_LOADED_TRACE, false)
                    }
                }
            } catch (ex: FoodDiscoveryException) {
                // A FoodDiscoveryException shows the error view without going through
                // ErrorReporter; any other throwable is reported first.
                if (generation == fetchGeneration) handleError()
            } catch (ex: Throwable) {
                ErrorReporter.report(ex, reportHandler, "fetchResults")
                if (generation == fetchGeneration) handleError()
            }
        }
    }

    //region States
    fun buildSearchResultsState(isTriggeredByFilter: Boolean = false) =
        SearchResultsState(
            header = header?.takeIf { isTriggeredByFilter }
        )

    //endregion
    fun initWebView(params: Map<String, String>) {
        viewModelScope.launch {
            // Launched so that the URL build, which may suspend, runs in the view model scope.
            _urlSite.value = buildFoodSearchVerticalMixUrl.build(params)
        }
    }

    fun onCarouselFilterResultEvent(map: Map<String, Any?>?) {
        // The safe cast checks only that the value is a MutableList; element types are not checked
        // at runtime.
        val carouselFilters = map?.get("carouselFilter") as? MutableList<ChipFilterOption> ?: return

        carouselFilter = carouselFilters

        // Reruns the search with the current input and the last action origin, marked as
        // filter-triggered so the header stays.
        fetchResults(searchInput.value, actionOrigin, true, carouselFilter)
    }

    fun onFocusSearch() {
        // Tells the page that the search box was tapped, then clears the results state.
        viewModelScope.launch {
            sendGenericEvent(
                data = emptyMap<String, String>(),
                eventName = FoodSearchVerticalMixWebViewEvents.SEARCH_BOX_TAPPED.value
            )
            _searchResultsState.postValue(null)
        }
    }

    fun onInputChange(input: String) {
        viewModelScope.launch {
            // Input that arrives before the page is ready is dropped entirely; it is not stored
            // for later.
            if (webEventListenerReady) {
                _cleanCarouselFilter.postValue(true)

                _searchInput.value = input
                // An empty input clears the results state here, because the debounced collector
                // sends nothing for it.
                if (input.isEmpty()) {
                    _searchResultsState.postValue(null)
                }
            }
        }
    }

    fun onOpenFullFilterEvent(map: Map<String, Any?>?) {
        // The origin and query from the page are replaced with the screen's fixed origin and the
        // current search input.
        val params = map?.get("fullFiltersParams") as? FullFiltersParams ?: return

        _openFullFilter.postValue(
            params.copy(
                origin = FULL_FILTERS_ORIGIN,
                query = searchInput.value
            )
        )
    }
}
