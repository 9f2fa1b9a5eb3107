/*
 * Drives a search screen by turning the business types passed in at startup, typed queries and
 * clicks into LiveData for suggestions, recent searches, available business types and navigation.
 * onViewReady selects the first type, publishes the choices and loads recent searches, and a type
 * change cancels pending lookups before selecting again. Typing starts a suggestions lookup that
 * replaces the earlier one, and clicking a query saves it, posts GoToShopList and then reports an
 * analytics event. Each coroutine runs in viewModelScope with an empty exception handler, so a
 * failing use case leaves the LiveData unchanged.
 */
package com.renretix.search.suggestions.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.search.suggestions.domain.actions.GetCurrentBusinessType
import com.renretix.search.suggestions.domain.actions.GetRecentSearches
import com.renretix.search.suggestions.domain.actions.GetSuggestions
import com.renretix.search.suggestions.domain.actions.SaveSearch
import com.renretix.search.suggestions.domain.actions.SelectBusinessType
import com.renretix.search.suggestions.domain.model.BusinessType
import com.renretix.search.suggestions.domain.model.RecentSearch
import com.renretix.search.suggestions.domain.model.Suggestion
import com.renretix.search.suggestions.presentation.EventsTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchViewModel (
    private val getSuggestions: GetSuggestions,
    private val getRecentSearches: GetRecentSearches,
    private val selectBusinessType: SelectBusinessType,
    private val searchAction: SaveSearch,
    private val eventsTracker: EventsTracker,
    private val getCurrentBusinessType: GetCurrentBusinessType,
) : ViewModel() {
    /**
     * Only the jobs held in these two fields can be stopped by cancelCurrentJobs; the selection
     * coroutine in selectBusinessType is not stored anywhere.
     */
    private var recentSearchesJob: Job? = null
    private var suggestionsJob: Job? = null
    private val mutableSuggestions = MutableLiveData<SuggestionsModel>()
    private val mutableRecentSearches = MutableLiveData<List<RecentSearch>>()
    private val mutableAvailableBusinessTypes = MutableLiveData<List<BusinessType>>()
    private val mutableNavigation = MutableLiveData<SearchNavigation>()
    val navigation: LiveData<SearchNavigation> = mutableNavigation

    private fun cancelCurrentJobs() {
        suggestionsJob?.cancel()
        recentSearchesJob?.cancel()
    }

    /**
     * With ONE_BUSINESS_TYPE = 1, both an empty list and a list such as ["food"] count as one, so
     * no choice is offered.
     */
    private fun isOnlyOneBusinessType(businessTypes: List<String>) = businessTypes.size <= ONE_BUSINESS_TYPE

    /**
     * Publishes an empty list when there is nothing to choose; otherwise it wraps each raw string
     * in order, so ["food", "market"] becomes two BusinessType entries.
     */
    private fun populateBusinessTypes(rawBusinessTypes: List<String>) = when (isOnlyOneBusinessType(rawBusinessTypes)) {
        true -> setBusinessTypes(emptyList())
        else -> setBusinessTypes(rawBusinessTypes.map { BusinessType(type = it) })
    }

    private fun retrieveRecentSearches() {
        val handler = CoroutineExceptionHandler { _, _ -> }
        // Reassigning the field does not cancel an earlier job; onEmptySearch and
        // onBusinessTypeChanged call cancelCurrentJobs before reaching this point.
        recentSearchesJob = viewModelScope.launch(handler) {
            mutableRecentSearches.value = getRecentSearches()
        }
    }

    private fun selectBusinessType(businessType: String?) {
        val handler = CoroutineExceptionHandler { _, _ -> }
        // The reload runs in the same coroutine after the selection, so it is ordered after it; if
        // the selection throws, the handler absorbs the error and no reload happens.
        viewModelScope.launch(handler) {
            // Invokes the use case, not this method
            selectBusinessType.invoke(businessType)
            retrieveRecentSearches()
        }
    }

    private fun selectFirstBusinessType(businessTypes: List<String>) {
        // Runs synchronously, and an empty list passes null as the selection.
        selectBusinessType.invoke(businessTypes.firstOrNull())
    }

    private fun setBusinessTypes(businessTypes: List<BusinessType>) {
        mutableAvailableBusinessTypes.value = businessTypes
    }

    internal suspend fun findSuggestions(newQuery: String): List<Suggestion> = getSuggestions(query = newQuery)

    val availableBusinessTypes: LiveData<List<BusinessType>>
        get() = mutableAvailableBusinessTypes

    fun getCurrentBusinessType(): BusinessType? = getCurrentBusinessType.invoke()

    val recentSearches: LiveData<List<RecentSearch>>
        get() = mutableRecentSearches

    val suggestions: LiveData<SuggestionsModel>
        get() = mutableSuggestions

    /**
     * Pending results from the previous type are cancelled first; tracking runs in its own
     * coroutine and fetches recent searches separately, so it does not wait for the reload.
     */
    fun onBusinessTypeChanged(rawBusinessType: String) {
        cancelCurrentJobs()
        selectBusinessType(rawBusinessType)
        val handler = CoroutineExceptionHandler { _, _ -> }
        viewModelScope.launch(handler) { trackBusinessTypeChanged(rawBusinessType = rawBusinessType) }
    }

    fun onEmptySearch() {
        cancelCurrentJobs()
        // Clears suggestions by posting an empty query and list, then reloads recent searches in
        // their place.
        mutableSuggestions.value = SuggestionsModel(query = "", suggestions = emptyList())
        retrieveRecentSearches()
    }

    fun onQueryCLicked(query: String, origin: SearchOrigin, position: Int? = null, totalItems: Int? = null) {
        val handler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(handler) {
            // Navigation uses the query and business type returned by the save, not the raw
            // argument; if saving throws, neither navigation nor tracking happens.
            searchAction(query).also {
                mutableNavigation.value = SearchNavigation.GoToShopList(
                    query = it.query,
                    businessType = it.businessType,
                    searchOrigin = origin.name,
                )
            }
            // The business type is read after the save, so the event carries the type current at
            // that moment.
            trackQueryClicked(origin = origin, query = query, businessType = getCurrentBusinessType(), position = position, totalItems = totalItems)
        }
    }

    fun onQueryChanged(newQuery: String) {
        // An empty query leaves suggestions untouched; clearing them is done by onEmptySearch.
        if (newQuery.isEmpty()) return
        val handler = CoroutineExceptionHandler { _, _ -> }
        // The earlier job is cancelled on every keystroke before the reference is replaced, so
        // results for an older query cannot overwrite the current one.
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch(handler) {
            val suggestions = findSuggestions(newQuery)
            mutableSuggestions.value = SuggestionsModel(
                query = newQuery,
                suggestions = suggestions,
            )
            // The event fires only after the LiveData update, and never for a lookup that was
            // cancelled first.
            eventsTracker.suggestionsShownWithAWindowTime(query = newQuery, suggestions = suggestions)
        }
    }

    fun onViewReady(businessTypes: List<String>) {
        // Selection runs synchronously before the recent-search coroutine is launched.
        selectFirstBusinessType(businessTypes)
        populateBusinessTypes(businessTypes)
        retrieveRecentSearches()
    }

    /**
     * Each tracking call fetches recent searches again and sends their count as text, e.g. three
     * entries become "3".
     */
    internal suspend fun trackBusinessTypeChanged(rawBusinessType: String) = eventsTracker.businessTypeChanged(businessType = rawBusinessType, recentSearchesQuantity = getRecentSearches().size.toString())

    internal suspend fun trackQueryClicked(origin: SearchOrigin, query: String, businessType: BusinessType?, position: Int?, totalItems: Int?) {
        when (origin) {
            // Position and total count are reported only for SUGGESTION and RECENT_SEARCH; the
            // TEXT branch drops them.
            SearchOrigin.SUGGESTION -> eventsTracker.suggestionClicked(query = query, businessType = businessType, position = position, totalItems = totalItems, recentSearchesQuantity = getRecentSearches().size.toString())
            SearchOrigin.RECENT_SEARCH -> eventsTracker.recentSearchClicked(query = query, businessType = businessType, position = position, totalItems = totalItems, recentSearchesQuantity = getRecentSearches().size.toString())
            SearchOrigin.TEXT -> eventsTracker.textSearchClicked(query = query, businessType = businessType, recentSearchesQuantity = getRecentSearches().size.toString())
        }
    }

    companion object {
        private const val ONE_BUSINESS_TYPE = 1
    }

    sealed class SearchNavigation {
        /**
         * searchOrigin holds the enum name as text, so SearchOrigin.TEXT is passed as "TEXT".
         */
        data class GoToShopList(val query: String, val businessType: BusinessType, val searchOrigin: String) : SearchNavigation()
    }
}
