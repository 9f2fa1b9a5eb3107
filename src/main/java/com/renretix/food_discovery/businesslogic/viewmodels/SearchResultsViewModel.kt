/*
 * Drives a search results screen. Each SearchEvent either repeats the last request, which only
 * tracks a click, or starts a new search job that cancels the previous search and null-page jobs.
 * The search job shows a loading state and fetches results; if none come back, it launches a
 * second job for a null page. Either outcome goes to searchResultsState, while failures clear that
 * state and raise showErrorService. The last query, selections, refresh id, header and tracking
 * context persist between calls. Registered lazy-load interactions splice fetched components into
 * the current results.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.NullPageRequest
import com.renretix.food_discovery.businesslogic.entities.SearchRequest
import com.renretix.food_discovery.businesslogic.tracking.ClickedTracking
import com.renretix.food_discovery.businesslogic.tracking.LoadedTracking
import com.renretix.food_discovery.businesslogic.tracking.TrackingContext
import com.renretix.food_discovery.businesslogic.usecases.FetchNullPageFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchLazyLoadComponents
import com.renretix.food_discovery.businesslogic.usecases.FetchSearchResultsFromAlchemist
import com.renretix.food_discovery.commons.ErrorReporter
import com.renretix.food_discovery.services.dtos.FDAlchemistResponseDTO
import filtering.ChipMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.performance.TraceHandler
import com.renretix.logger.businesslogic.report.ReportHandler
import searchdata.SearchEvent
import searchdata.TrackingData
import searchstate.SearchResultsState

/**
 * The fetch use cases, tracking and trace handlers are all injected, and mainDispatcher is where
 * result posting, error handling and trace stopping run.
 */
internal class SearchResultsViewModel(
    private val fetchSearchResults: FetchSearchResultsFromAlchemist,
    private val fetchNullPage: FetchNullPageFromAlchemist,
    private val traceHandler: TraceHandler,
    private val reportHandler: ReportHandler,
    private val fetchSearchLazyLoadComponents: FetchSearchLazyLoadComponents,
    private val interactionRegister: InteractionRegister,
    private val mainDispatcher: CoroutineDispatcher,
    private val loadedTracking: LoadedTracking,
    private val clickedTracking: ClickedTracking,
) : ViewModel() {

    /**
     * Starts false, is reset to false at the start of every new search, and becomes true only
     * through handleError.
     */
    private val _showErrorService = MutableLiveData(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    /**
     * A null value means nothing to show, either before the first search or after an error.
     */
    private val _searchResultsState = MutableLiveData<SearchResultsState?>()
    val searchResultsState: LiveData<SearchResultsState?> = _searchResultsState

    /**
     * Together with currentSelectedFilters, selectedFilters and refreshId, this holds the last
     * request, so that an identical event can be recognised and skipped.
     */
    private var searchedQuery = ""
    private var currentSelectedFilters: List<Boolean> = emptyList()
    private val selectedFilters = mutableListOf<FilterOption>()
    /**
     * Holds the header from the last response with non-empty components. It is reused in the
     * loading state and in the null page only while filters are applied.
     */
    private var header: List<ComposableChild>? = null
    private var trackingContext: TrackingContext? = null
    /**
     * Written after each new search job is launched, not when it completes, so a failed search
     * still counts as the current request.
     */
    private var refreshId: Long = 0
    /**
     * Both jobs are cancelled before a new search starts, so a slow earlier response cannot
     * overwrite newer state.
     */
    private var searchJob: Job? = null
    private var nullPageJob: Job? = null

    /**
     * Shared by both fetch paths: it clears the results, shows the service error and stops the
     * trace with true, where the success path passes false.
     */
    private fun handleError(traceName: String) {
        viewModelScope.launch(mainDispatcher) {
            _searchResultsState.postValue(null)
            _showErrorService.postValue(true)
            traceHandler.stop(traceName, true)
        }
    }

    /**
     * A null components list resets trackingContext to null, so neither loaded nor later click
     * tracking fires until a response carries tracking components.
     */
    private fun updateTrackingContext(
        components: List<FDAlchemistResponseDTO.TrackingResponseDTO>?,
        useFeatureFlag: Boolean?,
        userPostalCode: String?
    ) {
        trackingContext = components?.let {
            TrackingContext(
                id = userPostalCode,
                components = it,
                enabled = useFeatureFlag
            )
        }
        trackingContext?.let { loadedTracking.track(it) }
    }

    /**
     * The LazyLoadAction is given this view model and registered under the key "lazyLoad".
     */
    fun registerLazyLoadInteraction() {
        val interactionAction = LazyLoadAction(this@SearchResultsViewModel)
        interactionRegister.register(LAZY_LOAD_ID to interactionAction)
    }

    /**
     * Tracks a click only when the flag is true, passing whatever trackingContext holds at that
     * moment.
     */
    fun trackClick(context: Boolean) {
        if (context) {
            trackingContext.also {
                clickedTracking.track(it)
            }
        }
    }

    fun onSearchDataUpdated(sectionData: SearchEvent, trackingData: TrackingData) {
        // The enabled flag is refreshed before the duplicate check, so even a repeated event
        // updates it.
        trackingContext = trackingContext?.copy(enabled = trackingData.isEnabled)

        // Same query, filters and refresh id as the last request: only track the click
        if (sectionData.query == searchedQuery &&
            currentSelectedFilters == sectionData.chips.map { it.isSelected } &&
            sectionData.chips.flatMap { chip -> chip.options.filter { it.isSelected } }.let { newSelected ->
                newSelected.size == selectedFilters.size && selectedFilters.containsAll(newSelected)
            } &&
            sectionData.refreshId == refreshId
        ) {
            // The whole comparison must match. Option selections are compared by size and
            // containment, so their order does not matter; chip selections are compared in order.
            trackClick(trackingData.isClicked)
            return
        }

        // For example, chip A selected with its option x selected, and chip B unselected, gives
        // [true, false] here and [x] below, so areFiltersApplied is true.
        searchedQuery = sectionData.query
        currentSelectedFilters = sectionData.chips.map { it.isSelected }
        selectedFilters.clear()
        selectedFilters.addAll(sectionData.chips.flatMap { it.options.filter { element -> element.isSelected } })
        // True when at least one chip or one of its options is selected.
        val areFiltersApplied = currentSelectedFilters.any { it } || selectedFilters.isNotEmpty()

        // The trace is stopped with false once results are posted, or with true through
        // handleError.
        traceHandler.start(sectionData.traceName)

        searchJob?.cancel()
        nullPageJob?.cancel()
        searchJob = viewModelScope.launch {
            try {
                // The state is set directly, not posted, so the loading state appears before the
                // request goes out.
                _showErrorService.value = false
                val headerWhenFilteringCategories =
                    if (header != null && areFiltersApplied) header else null
                _searchResultsState.value = SearchResultsState(
                    header = headerWhenFilteringCategories
                )
                val searchRequest = SearchRequest(
                    textQuery = sectionData.query,
                    longitude = sectionData.longitude,
                    latitude = sectionData.latitude,
                    deliveryType = sectionData.deliveryType,
                    filters = ChipMapper.mapFilters(sectionData.chips),
                    selectLocation = sectionData.selectLocation,
                    isPickup = sectionData.pickup,
                    urlKeyword = sectionData.urlKeyword,
                    section = sectionData.section,
                    businessType = sectionData.businessType,
                    origin = sectionData.origin,
                    vendorId = sectionData.vendorId
                )
                // If this call throws, the tracking context is not updated and no click is tracked
                // for this event.
                val response = fetchSearchResults(request = searchRequest)
                withContext(mainDispatcher) {
                    // A null list and an empty list both lead to the null-page branch.
                    if (response.components?.isNotEmpty() == true) {
                        header = response.header
                        _searchResultsState.postValue(
                            SearchResultsState(
                                header = header,
                                results = response.components,
                                nullPage = null,
                                errors = response.content
                            )
                        )
                    } else {
                        // For example, with filters applied and queryInHeaderWhenFiltering empty
                        // or null, the plain queryInHeader is used instead.
                        val queryInHeaderWhenFilteringCategories =
                            sectionData.queryInHeaderWhenFiltering.takeIf { areFiltersApplied && !it.isNullOrEmpty() }
                                ?: sectionData.queryInHeader
                        val request = NullPageRequest(
                            query = sectionData.query,
                            longitude = sectionData.longitude,
                            latitude = sectionData.latitude,
                            queryInHeader = queryInHeaderWhenFilteringCategories,
                            selectLocation = sectionData.selectLocation,
                            traceName = sectionData.traceName,
                            displayHeaderWhenNoResults = areFiltersApplied,
                            urlKeyword = sectionData.urlKeyword
                        )

                        // This job is launched from inside the search job, but in viewModelScope,
                        // so it is not cancelled when the search job finishes. Only the next
                        // search cancels it.
                        nullPageJob = viewModelScope.launch {
                            try {
                                val nullPageData = fetchNullPage(
                                    section = sectionData.nullSection,
                                    query = request.query,
                                    longitude = request.longitude,
                                    latitude = request.latitude,
                                    queryInHeader = request.queryInHeader,
                                    selectLocation = request.selectLocation,
                                    urlKeyword = request.urlKeyword
                                )
                                // With filters applied, the last kept header stays visible above
                                // the null page. Otherwise the header is dropped. The errors come
                                // from the search response, not from the null-page fetch.
                                _searchResultsState.value = if (request.displayHeaderWhenNoResults) {
                                    SearchResultsState(
                                        header = header,
                                        results = null,
                                        nullPage = nullPageData.components,
                                        errors = response.content
                                    )
                                } else {
                                    SearchResultsState(
                                        header = null,
                                        results = null,
                                        nullPage = nullPageData.components,
                                        errors = response.content
                                    )
                                }
                            } catch (e: FoodDiscoveryException) {
                                handleError(request.traceName)
                            } catch (e: CancellationException) {
                                // Cancellation from a newer search is rethrown, so it is neither
                                // reported nor shown as an error.
                                throw e
                            } catch (t: Throwable) {
                                ErrorReporter.report(
                                    throwable = t,
                                    reportHandler = reportHandler,
                                    source = "getFoodNullPage"
                                )

                                handleError(request.traceName)
                            }
                        }
                    }
                    // This runs right after the null-page job is launched, so the trace ends
                    // before the null page has loaded.
                    traceHandler.stop(sectionData.traceName, false)
                }
                // Runs after results are posted and for either branch. The deliveryType is passed
                // as the tracking id.
                updateTrackingContext(
                    components = response.trackingComponents,
                    useFeatureFlag = trackingData.isEnabled,
                    userPostalCode = sectionData.deliveryType,
                )
                trackClick(trackingData.isClicked)
            } catch (e: FoodDiscoveryException) {
                handleError(sectionData.traceName)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                ErrorReporter.report(
                    throwable = t,
                    reportHandler = reportHandler,
                    source = "fetchResults"
                )
                handleError(sectionData.traceName)
            }
        }

        // Set synchronously, before the launched job runs, so a quick repeat of the same event is
        // already treated as a duplicate.
        refreshId = sectionData.refreshId
    }

    companion object {
        private const val LAZY_LOAD_ID = "lazyLoad"
    }

    /**
     * For example, with results [a, b, c], a replaceId of b and fetched components [x, y], the
     * results become [a, x, y, c]. If replaceId is not found, or the response has no components,
     * nothing changes.
     */
    suspend fun lazyLoad(path: String, body: Map<String, Any>, replaceId: String) {
        try {
            val response = fetchSearchLazyLoadComponents(path, body)
            if (response.components != null) {
                // Reads the current state at the moment the response arrives, so the splice
                // applies to the latest results.
                val currentComponents = _searchResultsState.value?.results.orEmpty()
                val index = currentComponents.indexOfFirst { component -> component.id == replaceId }
                if (index >= 0) {
                    _searchResultsState.value = searchResultsState.value?.let { state ->
                        state.copy(
                            results = (currentComponents.subList(0, index) +
                                    requireNotNull(response.components) +
                                    currentComponents.subList(
                                index + 1,
                                currentComponents.size
                            )).toList()
                        )
                    }
                }
            }
        } catch (throwable: Throwable) {
            // Any failure is reported under "getLazyLoad" and leaves the existing results as they
            // were, without showing the error state.
            ErrorReporter.report(throwable, reportHandler, "getLazyLoad")
        }
    }
}
