/*
 * Turns typed search text into debounced suggestion fetches and publishes the outcome to LiveData
 * for the skeleton, error flag, results and screen state. Text enters through updateSearchInput
 * into a state flow, and the collector started in init calls fetchSuggestions for each settled,
 * non-empty query. fetchSuggestions cancels the previous request before launching a new one, and
 * any failure goes through handleError. A trace is started at each fetch and stopped on success or
 * failure. Keyboard actions and saving a searched query are separate paths that do not touch the
 * fetch state.
 */
package com.renretix.food_discovery.businesslogic.viewmodels.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c31.SearchDataMapper
import c31.SearchScreenState
import c31.SuggestionsResultsState
import com.renretix.food_discovery.businesslogic.exceptions.FoodDiscoveryException
import com.renretix.food_discovery.businesslogic.usecases.FetchSuggestionsFromAlchemist
import com.renretix.food_discovery.businesslogic.usecases.NotesUiModel
import com.renretix.food_discovery.view.uimodels.KeyboardAction
import com.renretix.action_bar.services.flags.BottomNavigationService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o31.ErrorState
import o31.ReportFactory
import com.renretix.logger.businesslogic.report.ReportHandler

class SuggestionsViewModel(
    private val fetchSuggestionsFromAlchemist: FetchSuggestionsFromAlchemist,
    private val traceHandler: BottomNavigationService,
    private val reportHandler: ReportHandler,
    private val saveSearch: NotesUiModel,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _showErrorService = MutableLiveData<Boolean>(false)
    val showErrorService: LiveData<Boolean> = _showErrorService

    private val _showSuggestionsSkeleton = MutableLiveData<Boolean>(false)
    val showSuggestionsSkeleton: LiveData<Boolean> = _showSuggestionsSkeleton

    private val _suggestionsResultsState = MutableLiveData<SuggestionsResultsState?>()
    val suggestionsResultsState: LiveData<SuggestionsResultsState?> = _suggestionsResultsState

    private val _keyboardAction = MutableLiveData<KeyboardAction?>()
    val keyboardAction: LiveData<KeyboardAction?> = _keyboardAction

    private val _searchScreenState = MutableLiveData<SearchScreenState?>()
    val searchScreenState: LiveData<SearchScreenState?> = _searchScreenState

    /**
     * Holds the latest fetch so a newer query, or clearing the input, can cancel it.
     */
    private var fetchJob: Job? = null

    private val _searchInput = MutableStateFlow("")
    val searchInput = _searchInput.asStateFlow()

    init {
        // Tied to viewModelScope, so collection runs until the ViewModel is cleared. With a 350 ms
        // debounce, typing "p", "pi", "pizza" with short gaps yields one fetch for "pizza".
        // distinctUntilChanged skips a settled query equal to the last one, and empty text never
        // fetches.
        viewModelScope.launch {
            _searchInput
                .debounce(350)
                .distinctUntilChanged()
                .collect { query ->
                    if (query.isNotEmpty()) {
                        fetchSuggestions(query)
                    }
                }
        }
    }

    /**
     * Saves only when isNotifyLogout is true; otherwise the call does nothing. The search type is
     * fixed to "vertical".
     */
    fun addQuerySearched(queryId: Any?, query: String, isNotifyLogout: Boolean) {
        if (isNotifyLogout) {
            val dataSearchModel = SearchDataMapper.map(
                queryId = queryId,
                query = query,
                searchType = "vertical"
            )

            viewModelScope.launch {
                saveSearch.save(dataSearchModel)
            }
        }
    }

    fun clearKeyboardAction() {
        _keyboardAction.value = null
    }

    /**
     * Reached from the fetch coroutine's catch blocks, so it launches on mainDispatcher before
     * setting LiveData values. It clears results, hides the skeleton and raises the error flag.
     * The trace is stopped with true, where the success path passes false.
     */
    private fun handleError() {
        viewModelScope.launch(mainDispatcher) {
            ErrorState.reset()
            _suggestionsResultsState.value = null
            _showSuggestionsSkeleton.value = false
            _showErrorService.value = true
            traceHandler.stop("PreSearchSuggestionsPageLoadedTrace", true)
        }
    }

    /**
     * Sets screen state with .value, which needs the main thread, while the skeleton uses
     * postValue. Besides the debounced collector, other callers may use it directly, and a direct
     * call skips the debounce and distinct checks.
     */
    fun fetchSuggestions(query: String) {
        traceHandler.start("PreSearchSuggestionsPageLoadedTrace")
        _searchScreenState.value = SearchScreenState.Loading
        _showSuggestionsSkeleton.postValue(true)

        // Cancelling first stops an older request from replacing the newer query's results.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            try {
                val response = fetchSuggestionsFromAlchemist.fetch(
                    query = query,
                    sectionTypes = "SEARCHX_PRE_SEARCH_SUGGESTIONS_VERTICAL",
                    searchType = "vertical",
                    coordinates = "",
                    availableDeliveryTypes = null
                )

                withContext(mainDispatcher) {
                    _suggestionsResultsState.value = SuggestionsResultsState(
                        suggestions = response.suggestions,
                        typedQuery = response.typedQuery
                    )
                    traceHandler.stop("PreSearchSuggestionsPageLoadedTrace", false)
                    _showErrorService.postValue(false)
                    _showSuggestionsSkeleton.postValue(false)
                }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: FoodDiscoveryException) {
                handleError()
            } catch (t: Throwable) {
                ReportFactory.report("fetchSuggestions", t, reportHandler)
                handleError()
            }
        }
    }

    fun showKeyboard(){
        _keyboardAction.value = KeyboardAction.Show
    }

    fun hideKeyboard(){
        _keyboardAction.value = KeyboardAction.Hide
    }

    /**
     * If shouldUpdate is false, nothing changes, and null text keeps the current value while still
     * reapplying the rules below. For example, "" cancels the fetch and clears screen and results;
     * "a" sets Loading and shows the skeleton; "ab" only sets Loading. Writing the flow also feeds
     * the debounced collector in init.
     */
    fun updateSearchInput(text: String?, shouldUpdate: Boolean) {
        if(shouldUpdate) {
            val value = text ?: _searchInput.value
            _searchInput.value = value

            if (value.isEmpty()) {
                fetchJob?.cancel()
                _searchScreenState.value = null
                _suggestionsResultsState.value = null
            }
            if (value.isNotEmpty()) {
                _searchScreenState.value = SearchScreenState.Loading
            }
            if (value.length == 1) {
                _showSuggestionsSkeleton.postValue(true)
            }
        }
    }
}
