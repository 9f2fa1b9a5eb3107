/*
 * Holds the state of a product search screen. The query, action origin, filter flag, carousel
 * chips and business type live in one SearchUiModel StateFlow, and each change replaces the whole
 * model. Keyboard, quick-filter and full-filter requests go out as LiveData events, while
 * selected-filter and bottom-sheet state are read from and delegated to the injected FilterState.
 * Saving and deleting searched queries run the save and delete use cases in viewModelScope on the
 * given dispatcher. Filter results and clean requests are not applied here; they leave as named
 * events through the InteractionTrigger.
 */
package com.renretix.food_discovery.businesslogic.viewmodels.qc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.entities.ChipFilterOption
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.businesslogic.usecases.DeleteSearched
import com.renretix.food_discovery.businesslogic.usecases.SaveSearch
import com.renretix.food_discovery.commons.filter.FilterState
import com.renretix.food_discovery.view.uimodels.KeyboardAction
import com.renretix.food_discovery.view.uimodels.SearchUiModel

import filterselection.SelectedFilter

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import maputils.findString
import maputils.findValue

import searchbody.buildDataSearchedBody

import searchdefaults.emptySearchUiModel

public class QCProductSearchViewModel(
    private val saveSearch: SaveSearch,
    private val deleteSearched: DeleteSearched,
    private val mainDispatcher: CoroutineDispatcher,
    private var interactionTrigger: InteractionTrigger,
    private val filterState: FilterState
) : ViewModel() {

    private val _keyboardAction = MutableLiveData<KeyboardAction>()
    public val keyboardAction: LiveData<KeyboardAction> = _keyboardAction

    private val _searchData = MutableStateFlow(emptySearchUiModel())
    public val searchData: StateFlow<SearchUiModel> = _searchData.asStateFlow()

    private val _openQuickFilter = MutableLiveData<FilterBottomSheetParams>()
    public val openQuickFilter: LiveData<FilterBottomSheetParams> = _openQuickFilter

    private val _openFullFilter = MutableLiveData<FullFiltersParams>()
    public val openFullFilter: LiveData<FullFiltersParams> = _openFullFilter

    private val _navigation = MutableSharedFlow<String>()
    public val navigation: SharedFlow<String> = _navigation.asSharedFlow()

    /**
     * Last chip list accepted by updateCarouselFilter; it is written only there and copied into
     * the model in the same step.
     */
    private var carouselFilter: List<ChipFilterOption> = listOf()

    public val currentSelectedFilter: StateFlow<List<SelectedFilter>> =
        filterState.currentSelectedFilter

    public val filterIdToScroll: StateFlow<String> =
        filterState.filterIdToScroll

    public val filterBottomSheetParams: StateFlow<FilterBottomSheetParams> =
        filterState.filterBottomSheetParams

    public val shouldShowFilterBottomSheet: StateFlow<Boolean> =
        filterState.shouldShowFilterBottomSheet

    private companion object {
        private const val ACTION_ORIGIN_KEY: String = "actionOrigin"
    }

    /**
     * Nothing is saved unless searchIntention is true, and the body is built on the calling thread
     * before the launch.
     */
    public fun addQuerySearched(dataSaveSearched: Any?, query: String, searchIntention: Boolean) {
        if (searchIntention) {
            val dataSearchedBody = buildDataSearchedBody(dataSaveSearched, query, "products_qc")
            viewModelScope.launch(mainDispatcher) {
                saveSearch.invoke(dataSearchedBody)
            }
        }
    }

    public fun resetKeyboardAction() {
        // Clears the last keyboard event, so an observer that subscribes again does not get Show
        // or Hide replayed.
        _keyboardAction.value = null
    }

    public fun deleteQuerySearched(dataSaveSearched: Any?, query: String?) {
        // Unlike addQuerySearched, a null payload skips the call and the body is built inside the
        // coroutine; a null query is passed on as it is.
        if (dataSaveSearched != null) {
            viewModelScope.launch(mainDispatcher) {
                val dataSearchedBody = buildDataSearchedBody(dataSaveSearched, query, "products_qc")
                deleteSearched.invoke(dataSearchedBody)
            }
        }
    }

    public fun updateCarouselFilter(data: Map<String, Any>?) {
        // Only a list found under carouselFilter is taken; a null map, a missing key or a non-list
        // value leaves both the field and the model unchanged.
        val filters = data?.let { findValue("carouselFilter", it) } as? MutableList<ChipFilterOption>
        if(filters == null) return
        carouselFilter = filters
        // Falls back to search_manual when no string is found under actionOrigin; the new model
        // keeps the current query, sets addFilter and forces GROCERIES.
        val actionOrigin = findString(ACTION_ORIGIN_KEY, data) ?: "search_manual"
        _searchData.value =
            SearchUiModel(
                search = searchData.value.search,
                actionOrigin = actionOrigin,
                addFilter = true,
                carouselFilter = carouselFilter,
                businessType = BusinessType.GROCERIES
            )
    }

    public fun onQueryChanged(query: String) {
        // An empty query replaces the whole model with emptySearchUiModel(), not just the text;
        // any other query keeps the current origin, filter flag, chips and business type.
        if (query.isEmpty()) {
            updateSearchData(emptySearchUiModel())
        } else {
            updateSearchData(
                SearchUiModel(
                    search = query,
                    actionOrigin = searchData.value.actionOrigin,
                    addFilter = searchData.value.addFilter,
                    carouselFilter = searchData.value.carouselFilter,
                    businessType = searchData.value.businessType
                )
            )
        }
    }

    public fun showKeyboard() {
        _keyboardAction.value = KeyboardAction.Show
    }

    public fun hideKeyboard() {
        _keyboardAction.value = KeyboardAction.Hide
    }

    public fun showQuickFilter(data: Map<String, Any>?) {
        // Returns silently unless the map holds FilterBottomSheetParams under that key; the copy
        // with isVisible true is posted, so the call may come from any thread.
        val params = data?.let { findValue("filterBottomSheetParams", it) } as? FilterBottomSheetParams ?: return
        _openQuickFilter.postValue(params.copy(isVisible = true))
    }

    public fun updateSearchData(searchUiModel: SearchUiModel) {
        // Replaces the model outright; the lambda ignores the previous value.
        _searchData.update { searchUiModel }
    }

    public fun updateFilters(data: Map<String, Any>?) {
        // Filter changes are left to filterState, and searchData is not touched here.
        filterState.updateFilters(data)
    }

    public fun cleanQuickFilter() {
        interactionTrigger.trigger("cleanQuickFilter", null)
    }

    public fun sendFullFilterResult(fullFiltersResult: FullFiltersResult) {
        // The result is passed on unchanged in a one-entry map; this view model does not apply it.
        interactionTrigger.trigger(
            "resultFullFilter",
            mapOf(
                Pair("fullFiltersResult", fullFiltersResult)
            )
        )
    }

    public fun sendQuickFilterResult(filterBottomSheetResult: FilterBottomSheetResult) {
        interactionTrigger.trigger(
            "resultQuickFilter",
            mapOf(
                Pair("filterBottomSheetResult", filterBottomSheetResult)
            )
        )
    }

    public fun clearCarouselFilter() {
        // Drops the chips, sets addFilter false and business type NONE, and keeps the query and
        // origin; the carouselFilter field still holds its old list.
        updateSearchData(
            SearchUiModel(
                search = searchData.value.search,
                actionOrigin = searchData.value.actionOrigin,
                addFilter = false,
                carouselFilter = emptyList(),
                businessType = BusinessType.NONE
            )
        )
    }

    public fun restoreFilters(data: Map<String, Any>?) {
        filterState.restoreFilters(data)
    }

    public fun updateQueryIntention(
        query: String,
        actionOrigin: String?,
        searchIntention: Boolean,
        businessType: BusinessType
    ) {
        // Runs on viewModelScope's own dispatcher rather than mainDispatcher; the new model always
        // clears the chips and takes addFilter from searchIntention.
        viewModelScope.launch {
            updateSearchData(
                SearchUiModel(
                    search = query,
                    actionOrigin = actionOrigin,
                    addFilter = searchIntention,
                    carouselFilter = emptyList(),
                    businessType = businessType
                )
            )
        }
    }
}
