/*
 * Keeps the food home screen's filter and chip state in memory and exposes it as flows. Callers
 * push filter lists, category picks, chip clicks and chip configuration in. Most paths rewrite the
 * selected filter list, and several then rebuild the chip list through
 * updateChipsFromFiltersUseCase with category items left out. Filters set before any chips exist
 * wait in a pending list until a chip configuration arrives. A plain field records the kind of the
 * last change, and the bottom sheet is driven by a params flow plus a show flag.
 */
package com.renretix.food_home.presentation.screen.food_home.viewmodel.filter

import com.renretix.fenix.states.chipcarousels.ChipCarouselModel
import com.renretix.fenix.states.chipcarousels.FenixChipState
import com.renretix.fenix.states.chipcarousels.fenixChipState
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.usecases.filter.GetFilterBottomSheetParamsUseCase
import com.renretix.food_discovery.businesslogic.usecases.filter.GetFilterToUpdateUseCase
import com.renretix.food_home.domain.usecases.filter.UpdateChipsFromFiltersUseCase
import com.renretix.food_home.domain.usecases.filter.UpdateSelectedFiltersUseCase
import com.renretix.food_home.presentation.screen.food_home.models.FilterBottomSheetParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import maputils.getStringOrNull

/**
 * The selected category lives both in _selectedCategory and as a FOOD_CATEGORIES item in the
 * filter list, but chips are always rebuilt from lists with that item removed.
 */
@Suppress("TooManyFunctions")
internal class LocalFilterState(
    private val getFilterToUpdateUseCase: GetFilterToUpdateUseCase,
    private val updateSelectedFiltersUseCase: UpdateSelectedFiltersUseCase,
    private val getFilterBottomSheetParamsUseCase: GetFilterBottomSheetParamsUseCase,
    private val updateChipsFromFiltersUseCase: UpdateChipsFromFiltersUseCase,
) : FilterState {

    /**
     * Pending filters from setSelectedFilters, with category items removed; they stay until
     * updateChips produces a non-empty chip list.
     */
    private val _tempSelectedFilter = arrayListOf<FilterItem>()

    /**
     * Null means no filter list has been set yet; the category and clear methods change the list
     * only when it is non-null.
     */
    private val _selectedFilter = MutableStateFlow<List<FilterItem>?>(null)
    private val selectedFilter: Flow<List<FilterItem>?> = _selectedFilter.asStateFlow()

    private val _chips = MutableStateFlow<List<ChipState>?>(null)
    /**
     * Maps each internal chip to a FenixChipState using only its id and label; a null list stays
     * null, and the mapping reruns for every collector.
     */
    private val chips: Flow<List<FenixChipState>?> = _chips
        .map { chips ->
            chips?.map { chip ->
                fenixChipState(
                    chipId = chip.id,
                    title = chip.label,
                    onClick = { }
                )
            }
        }

    private val _selectedCategory = MutableStateFlow<SelectedCategory?>(null)
    private val selectedCategory: StateFlow<SelectedCategory?> = _selectedCategory.asStateFlow()

    private val _filterIndexToScroll = MutableStateFlow<Int?>(null)
    private val filterIndexToScroll: StateFlow<Int?> = _filterIndexToScroll.asStateFlow()

    private val _filterBottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)
    private val filterBottomSheetParams: StateFlow<FilterBottomSheetParams?> = _filterBottomSheetParams.asStateFlow()

    /**
     * Backed by a MutableStateFlow, so it keeps the last value for new collectors and drops an
     * emission equal to the current one; two showBottomSheet calls in a row emit true only once.
     */
    private val _shouldShowBottomSheet: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    private val shouldShowBottomSheet: SharedFlow<Boolean?> = _shouldShowBottomSheet.asSharedFlow()

    /**
     * Read through getUpdateEvent; it keeps whatever the most recent mutating call wrote and is
     * EnterVertical until then.
     */
    private var _updateEvent: DiscoveryUpdateEvent = DiscoveryUpdateEvent.EnterVertical

    override fun hideBottomSheet() {
        _shouldShowBottomSheet.tryEmit(null)
    }

    override fun setFilters(
        filters: List<FilterItem>,
        selectedCategory: SelectedCategory?
    ) {
        _selectedCategory.value = selectedCategory
        // Passing true makes applyFilters compute a scroll index for the first newly active
        // filter.
        applyFilters(filters, addsNewFilter = true)
    }

    /**
     * Same as onCategorySelected but builds the category from a bare id; the chips are left
     * untouched in both.
     */
    override fun selectCategory(id: String) {
        _selectedCategory.value = SelectedCategory(id = id)

        val currentFilters = _selectedFilter.value
        if (currentFilters != null) {
            _updateEvent = DiscoveryUpdateEvent.ChangedFilter

            _selectedFilter.value = currentFilters.withFoodCategory(id)
        }
    }

    override fun onCategorySelected(category: SelectedCategory) {
        _selectedCategory.value = category

        val currentFilters = _selectedFilter.value
        if (currentFilters != null) {
            _updateEvent = DiscoveryUpdateEvent.ChangedFilter

            _selectedFilter.value = currentFilters.withFoodCategory(category.id)
        }
    }

    /**
     * Only category items are dropped from the filter list; other filters stay, and the chips are
     * not rebuilt.
     */
    override fun clearFilters() {
        _selectedCategory.value = null

        val currentFiltersList = _selectedFilter.value
        if (currentFiltersList != null) {
            _updateEvent = DiscoveryUpdateEvent.RemovedFilter

            val updatedFilters = currentFiltersList.toMutableList().apply {
                removeAll { it.key == FOOD_CATEGORIES }
            }
            _selectedFilter.value = updatedFilters
        }
    }

    /**
     * Empties the values of every filter item, not just the category one, while keeping the keys:
     * [SORT:[price], OCCASION:[DELIVERY]] becomes [SORT:[], OCCASION:[]].
     */
    override fun clearSelectedCategory() {
        _selectedCategory.value = null
        _filterIndexToScroll.value = null
        val currentFiltersList = _selectedFilter.value
        if (currentFiltersList != null) {
            _updateEvent = DiscoveryUpdateEvent.RemovedFilter
            val updatedFilters =
                currentFiltersList.map { boh -> boh.copy(values = listOf()) }
            _selectedFilter.value = updatedFilters
        }
        val chipsList = _chips.value
        // Read after the update, so the chips reflect the emptied values; with no filter list,
        // null is passed as the new list.
        val filtersList = _selectedFilter.value
        val list = filtersList?.withoutFoodCategories()
        _chips.value = updateChipsFromFiltersUseCase(list, chipsList)
    }

    /**
     * Nothing changes unless config holds a ChipCarouselModel under "chips" with a non-null chip
     * list.
     */
    override fun setChipsFromModel(config: Map<String, Any>?) {
        (config?.get("chips") as? ChipCarouselModel)?.chips?.let { chipConfigs ->
            updateChips(
                chips = chipConfigs.map { chip ->
                    ChipState(
                        id = chip.chipId,
                        label = chip.label,
                        isMultiSelectable = chip.allowMultipleSelection,
                        isAllSelected = chip.defaultOption,
                        isClear = null,
                        filterOptions = chip.values.map {
                            // Options start with no selection state; isAllSelected holds the
                            // chip's default option id, which showBottomSheet compares against
                            // option ids.
                            FilterOptionState(
                                id = it.id,
                                label = it.label,
                                isSelected = null
                            )
                        },
                        isEnabled = chip.isEnabled,
                        chipLabelText = chip.chipLabelText,
                        extraProperties = chip.extraProperties
                    )
                }
            )
        }
    }

    // Pending filters are applied to the chips once, as soon as chips are available
    private fun updateChips(chips: List<ChipState>?) {
        if (_tempSelectedFilter.isNotEmpty()) {
            // Category items and any OCCASION item containing DELIVERY stay out of the chips:
            // pending [OCCASION:[DELIVERY], SORT:[x]] passes only SORT:[x].
            val filtersList =
                _tempSelectedFilter.withoutFoodCategories().filter { item ->
                    !(
                            item.key == OCCASION &&
                                    item.values.contains(DELIVERY)
                            )
                }
            _chips.value = updateChipsFromFiltersUseCase(
                newFilterList = filtersList,
                prevChipList = chips
            )

            // A null or empty result keeps the pending filters, so a later chip configuration
            // applies them again.
            if (!_chips.value.isNullOrEmpty()) _tempSelectedFilter.clear()
        } else {
            _chips.value = chips
        }
    }

    override fun setSelectedFilters(filters: ArrayList<FilterItem>) {
        // The category comes from the first value of the first FOOD_CATEGORIES item:
        // [FOOD_CATEGORIES:[c1, c2]] gives c1, and no such item gives null.
        val selectedCategory = filters.firstOrNull { item ->
            item.key == FOOD_CATEGORIES
        }?.values?.firstOrNull()

        _selectedCategory.value = selectedCategory?.let {
            SelectedCategory(
                id = selectedCategory
            )
        }
        // Set directly instead of through applyFilters, so the update event and scroll index keep
        // their previous values.
        _selectedFilter.value = filters
        _tempSelectedFilter.clear()
        _tempSelectedFilter.addAll(filters.withoutFoodCategories())
        // With chips already present, the pending filters apply at once and are cleared; with null
        // chips they wait for setChipsFromModel.
        updateChips(_chips.value)
    }

    override fun updateFilter(filterToUpdate: FilterItem) {
        // Signals the sheet to close before the filter list changes.
        _shouldShowBottomSheet.tryEmit(false)

        val currentFilters =
            _selectedFilter.value?.toMutableList() ?: mutableListOf()
        // Only the first item with the same key is replaced; a new key is appended at the end.
        val index = currentFilters.indexOfFirst { it.key == filterToUpdate.key }
        if (index != -1) {
            currentFilters[index] = filterToUpdate
        } else {
            currentFilters.add(filterToUpdate)
        }

        applyFilters(currentFilters, false)
    }

    override fun selectChipOption(config: Map<String, Any>?) {
        val filtersList = _selectedFilter.value
        val chipsList = _chips.value
        // A missing config or chip_id falls back to an empty id.
        val chipId = config?.let { getStringOrNull("chip_id", it) } ?: ""
        val chip = chipsList?.firstOrNull {
            it.id == chipId
        }
        if (chip != null) {
            // Only the first option is consulted, so first() needs the chip to have at least one
            // option; when it is selected the chip's filter values are cleared, otherwise they
            // become that option's id.
            val shouldShowAll = chip.filterOptions.first().isSelected
            val optionSelectedId = chip.filterOptions.first().id
            val currentFilters = filtersList ?: mutableListOf()
            // Reached only when a chip itself has an empty id; the current filters are reapplied
            // unchanged.
            if (chipId.isEmpty()) {
                applyFilters(
                    currentFilters,
                    false
                )
                return
            }
            val newFilters = currentFilters.toMutableList()
            val index = newFilters.indexOfFirst { it.key == chipId }
            if (index != -1) {
                val item = newFilters[index]
                newFilters[index] = if (shouldShowAll == true) item.copy(values = listOf()) else item.copy(values = listOf(optionSelectedId))
            } else {
                val newItem =
                    FilterItem(
                        key = chipId,
                        values = emptyList()
                    )
                newFilters.add(if (shouldShowAll == true) newItem.copy(values = listOf()) else newItem.copy(values = listOf(optionSelectedId)))
            }
            applyFilters(newFilters, false)
        } else {
            // With unchanged filters both merges in applyFilters are empty, so the event becomes
            // ChangedFilter and the chips are rebuilt.
            applyFilters(filtersList ?: listOf(), false)
        }
    }

    /**
     * With no matching chip the params become null, yet the show flag is still set to true.
     */
    override fun showBottomSheet(config: Map<String, Any>?) {
        val chipsList = _chips.value
        val chipId = config?.get("chip_id") as? String
        val chip = chipId?.let { id -> chipsList?.firstOrNull { it.id == id } }
        val updatedParams = chip?.let {
            val options = chip.filterOptions.map { item ->
                FilterOption(
                    title = item.id,
                    chipId = chip.id,
                    value = item.label,
                    isSelected =
                        if (chip.filterOptions.any { it.isSelected == true && it.id != chip.isAllSelected }) {
                            item.isSelected == true
                        } else {
                            item.id == chip.isAllSelected
                        }
                )
            }
            FilterBottomSheetParams(
                key = chip.chipLabelText ?: chip.label,
                id = chip.id,
                placeholderId = "",
                options = options,
                isMultiselect = chip.isMultiSelectable ?: false,
                showCategoryName = false,
                selectedId = chip.isAllSelected
            )
        }
        _filterBottomSheetParams.value = updatedParams
        _shouldShowBottomSheet.tryEmit(true)
    }

    private fun applyFilters(
        filters: List<FilterItem>,
        addsNewFilter: Boolean
    ) {
        val chipsList = _chips.value
        // Holds the previous filter list, against which the new one is compared.
        val currentChipsList = _selectedFilter.value ?: listOf()
        val filtersToUpdate = mergeSelectedFilters(filters, currentChipsList)
        // Since FilterItem equality compares values too, changing SORT:[a] to SORT:[b] (both
        // active) puts SORT:[b] in filtersToUpdate and SORT:[a] here, giving Sorting; removing
        // only OCCASION:[x] leaves filtersToUpdate empty and gives RemovedFilter.
        val chipsToUpdate = mergeSelectedFilters(currentChipsList, filters)
        val sortSelectedFilter = filtersToUpdate.find { it.key == SORT_FILTER }

        // Sorting wins whenever an active SORT item is among the added or the removed items.
        // Otherwise the event depends on whether either merged list has active entries.
        this@LocalFilterState._updateEvent =
            sortSelectedFilter?.let {
                DiscoveryUpdateEvent.Sorting
            } ?: chipsToUpdate.find { it.key == SORT_FILTER }
                ?.let { DiscoveryUpdateEvent.Sorting }
                ?: if (filtersToUpdate.isNotEmpty()) DiscoveryUpdateEvent.ChangedFilter else if (chipsToUpdate.isNotEmpty()) DiscoveryUpdateEvent.RemovedFilter else DiscoveryUpdateEvent.ChangedFilter

        // Scroll target is the chip whose id matches the first newly added active filter, moved back
        // one place when past index 1. For example, index 3 gives 2, while 1 and 0 stay as they
        // are. A missing chip gives null.
        this@LocalFilterState._filterIndexToScroll.value =
            if (addsNewFilter) {
                // The first element comes from the new filters, because mergeSelectedFilters
                // keeps only its first argument's items missing from the second.
                chipsList?.indexOfFirst { it.id == filtersToUpdate.firstOrNull()?.key }
                    ?.takeIf { it != -1 }
                    ?.let { if (it > 1) it - 1 else it }
            } else {
                null
            }

        // The new list is stored as given, not merged, and chips are rebuilt from it minus
        // category items on top of the previous chips.
        this@LocalFilterState._selectedFilter.value = filters
        val list = filters.withoutFoodCategories()
        this@LocalFilterState._chips.value = updateChipsFromFiltersUseCase(list, chipsList)
    }

    override fun getSelectedCategory(): Flow<SelectedCategory?> = selectedCategory

    override fun getFilterIndexToScroll(): StateFlow<Int?> = filterIndexToScroll

    override fun getChips(): Flow<List<FenixChipState>?> = chips

    override fun getSelectedFilter(): Flow<List<FilterItem>?> = selectedFilter

    /**
     * A plain read, not a flow, so callers must ask after the change they want to react to.
     */
    override fun getUpdateEvent(): DiscoveryUpdateEvent = _updateEvent

    override fun getShouldShowBottomSheet(): SharedFlow<Boolean?> = shouldShowBottomSheet

    override fun getFilterBottomSheetParams(): StateFlow<FilterBottomSheetParams?> = filterBottomSheetParams

    private companion object {
        const val SORT_FILTER = "SORT"
        const val FOOD_CATEGORIES = "FOOD_CATEGORIES"
        const val DELIVERY = "DELIVERY"
        const val OCCASION = "OCCASION"

        // Replaces any food category filter with the given category
        private fun List<FilterItem>.withFoodCategory(categoryId: String): List<FilterItem> = toMutableList().apply {
            removeAll { it.key == FOOD_CATEGORIES }

            add(FilterItem(FOOD_CATEGORIES, listOf(categoryId)))
        }

        private fun List<FilterItem>.withoutFoodCategories(): List<FilterItem> = filterNot { item ->
            item.key == FOOD_CATEGORIES
        }

        private fun mergeSelectedFilters(
            filters: List<FilterItem>,
            filtersToUpdate: List<FilterItem>
        ): List<FilterItem> {
            // Only active items take part. The result lists the first argument's active items
            // that the second argument's active items do not contain.
            val filters = filters.filter { it.isActive }
            val updateFilters = filtersToUpdate.filter { it.isActive }

            // Membership uses equality on the whole item, so an item whose key matches but whose
            // values differ still counts as new.
            return filters.filterNot { it in updateFilters }
        }
    }
}
