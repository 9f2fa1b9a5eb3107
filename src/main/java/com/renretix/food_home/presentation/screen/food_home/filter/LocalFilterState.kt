/*
 * Holds the food home filter state in flows and keeps the selected filters and the chip carousel
 * in step. Chips arrive through setChipsFromMap, and filters arrive through applySelectedFilters,
 * setFilters, toggleFilter and updateFilter. Each chip update passes its filters through
 * UpdateChipsFromFiltersUseCase with the FOOD_CATEGORIES entries left out, because the category is
 * tracked apart in selectedCategory. Filters applied before chips exist wait in a pending list
 * until a chip list can take them. Many changes also record a DiscoveryUpdateEvent in a plain
 * field that observers cannot collect, so callers read it through updateEvent after the change.
 */
package com.renretix.food_home.presentation.screen.food_home.filter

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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import util.MapUtils

/**
 * Keeps the selected filters, the filter chips and the selected category of the food home.
 */
internal class LocalFilterState(
    private val getFilterToUpdateUseCase: GetFilterToUpdateUseCase,
    private val updateSelectedFiltersUseCase: UpdateSelectedFiltersUseCase,
    private val getFilterBottomSheetParamsUseCase: GetFilterBottomSheetParamsUseCase,
    private val updateChipsFromFiltersUseCase: UpdateChipsFromFiltersUseCase
) : FilterState {

    /**
     * Non-category filters from applySelectedFilters that have not yet reached the chips;
     * updateChips empties it only after a successful merge.
     */
    private val _tempSelectedFilter: MutableList<FilterItem> = ArrayList()

    private val _selectedFilter = MutableStateFlow<List<FilterItem>?>(null)
    /**
     * Holds the full list, including the FOOD_CATEGORIES entry. It stays null until filters are
     * first stored, and while it is null selectCategory, setSelectedCategory and
     * clearCategoryFilter change only the category.
     */
    override val selectedFilter: Flow<List<FilterItem>?> = _selectedFilter.asStateFlow()

    /**
     * Full chip model with per-option selection, read by showBottomSheet and toggleFilter; chips
     * below exposes only a mapped view of it.
     */
    private val _chips = MutableStateFlow<List<FilterChip>?>(null)

    /**
     * Each collector starts its own collection of _chips and every chip list is mapped anew; a
     * null list is passed on as null.
     */
    override val chips: Flow<List<FenixChipState>?> = object : Flow<List<FenixChipState>?> {
        override suspend fun collect(collector: FlowCollector<List<FenixChipState>?>) =
            _chips.collect { chipsMap ->
                val mappedChips = chipsMap?.map { chip ->
                    fenixChipState(chip.chipId, chip.label) {
                        // A chip shows as selected when at least one option is selected; a null
                        // isSelected counts as not selected.
                        chip.values.any { it.isSelected == true }
                    }
                }
                collector.emit(mappedChips)
            }
    }

    private val _selectedCategory = MutableStateFlow<SelectedCategory?>(null)
    override val selectedCategory: StateFlow<SelectedCategory?> = _selectedCategory.asStateFlow()

    /**
     * Rewritten on every updateSelectedFilters call, holding an index only when onEnterDiscovery
     * is true, and reset to null by clearSelectedCategory.
     */
    private val _filterIndexToScroll = MutableStateFlow<Int?>(null)
    override val filterIndexToScroll: StateFlow<Int?> = _filterIndexToScroll.asStateFlow()

    private val _filterBottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)
    override val filterBottomSheetParams: StateFlow<FilterBottomSheetParams?> =
        _filterBottomSheetParams.asStateFlow()

    /**
     * Declared as a shared flow but backed by a StateFlow, so tryEmit always succeeds, only the
     * latest value is kept, and re-emitting the current value reaches no collector.
     * hideBottomSheet sends null, showBottomSheet sends true and updateFilter sends false.
     */
    private val _shouldShowBottomSheet: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    override val shouldShowBottomSheet: SharedFlow<Boolean?> = _shouldShowBottomSheet.asSharedFlow()

    /**
     * Starts as EnterVertical and is overwritten by the filter and category methods;
     * applySelectedFilters leaves it unchanged.
     */
    private var _updateEvent: DiscoveryUpdateEvent = DiscoveryUpdateEvent.EnterVertical
    override fun updateEvent(): DiscoveryUpdateEvent = _updateEvent

    /** Builds the chip list from the carousel model stored under "chips". */
    override fun setChipsFromMap(data: Map<String, Any>?) {
        (data?.get("chips") as? ChipCarouselModel)?.let { chipsCarouselModel ->
            val defaultFilterChipItem = chipsCarouselModel.chips.map { chip ->
                FilterChip(
                    chip.chipId,
                    chip.label,
                    chip.allowMultipleSelection,
                    chip.defaultOption,
                    chip.values.map {
                        // Options start with a null selection; any selection comes from
                        // UpdateChipsFromFiltersUseCase when updateChips has pending filters.
                        FilterChipOption(it.id, it.label, null)
                    },
                    chip.isEnabled,
                    chip.chipLabelText,
                    chip.extraProperties,
                    null
                )
            }
            // A missing or differently typed "chips" entry skips the whole update and leaves the
            // current chips as they are.
            updateChips(defaultFilterChipItem)
        }
    }

    private fun updateChips(list: List<FilterChip>?) {
        // With no pending filters the list is taken as given, so any selection already on it is
        // kept.
        if (_tempSelectedFilter.isNotEmpty()) {
            // Category filters, and any OCCASION filter whose items contain DELIVERY, are kept out
            // of the chip merge.
            val filterItems = _tempSelectedFilter
                .withoutCategoryFilters()
                .filterNot { filter ->
                    filter.category == OCCASION && filter.items.contains(DELIVERY)
                }
            _chips.value = updateChipsFromFiltersUseCase(filterItems, list)
            // A null or empty result keeps the pending filters, so a later chip list from
            // setChipsFromMap can still receive them.
            if (!_chips.value.isNullOrEmpty()) {
                _tempSelectedFilter.clear()
            }
        } else {
            _chips.value = list
        }
    }

    override fun applySelectedFilters(filters: ArrayList<FilterItem>) {
        // Takes the first item of the first FOOD_CATEGORIES filter; with no such filter or no
        // items the category becomes null.
        val categorySelected = filters.firstOrNull { it.category == FOOD_CATEGORIES }?.items?.firstOrNull()
        _selectedCategory.value = categorySelected?.let { SelectedCategory(id = it) }
        // The stored list keeps the category entry while the pending list drops it; neither the
        // update event nor the scroll index changes here.
        _selectedFilter.value = filters
        _tempSelectedFilter.clear()
        _tempSelectedFilter.addAll(filters.withoutCategoryFilters())
        // Re-merges the current chips so the pending filters take effect at once when chips are
        // already loaded.
        updateChips(_chips.value)
    }

    override fun hideBottomSheet() {
        _shouldShowBottomSheet.tryEmit(null)
    }

    override fun showBottomSheet(extraInfo: Map<String, Any?>?) {
        val chips: List<FilterChip>? = _chips.value
        // A missing "chip_id" or an unknown chip leaves the params null, yet true is still emitted
        // below.
        val bottomSheetParams = (extraInfo?.get("chip_id") as? String)?.let { chipId ->
            chips?.find { it.chipId == chipId }?.let { filter ->
                val filterOptions = filter.values.map { option ->
                    // A selected option other than the default wins; otherwise the default option is the selected one
                    val isSelected = if (filter.values.any { it.isSelected == true && it.id != filter.defaultOption }) {
                        // For example, with default ALL and CHEAP selected, CHEAP is marked and
                        // ALL only if its own flag is set; with nothing selected but the default,
                        // only ALL is marked.
                        option.isSelected == true
                    } else {
                        option.id == filter.defaultOption
                    }
                    FilterOption(option.id, filter.chipId, option.label, isSelected)
                }
                // The label falls back to the chip label when chipLabelText is null, multiple
                // selection defaults to false, and the third and sixth arguments are always the
                // literals shown.
                FilterBottomSheetParams(
                    filter.chipLabelText ?: filter.label,
                    filter.chipId,
                    "",
                    filterOptions,
                    filter.allowMultipleSelection ?: false,
                    false,
                    filter.defaultOption
                )
            }
        }
        // Params are set before true is emitted, so a collector reacting to the show signal reads
        // the matching params.
        _filterBottomSheetParams.value = bottomSheetParams
        _shouldShowBottomSheet.tryEmit(true)
    }

    /**
     * Toggles the chip named by "chip_id" using only its first option: if that option is selected
     * the filter's items are emptied, otherwise they become that option's id. Paths that find no
     * chip still run updateSelectedFilters with the unchanged list, recomputing the event, scroll
     * index and chips.
     */
    override fun toggleFilter(data: Map<String, Any>?) {
        var selectedFilters = _selectedFilter.value ?: emptyList()
        val chips = _chips.value
        val selectedFilterId = data?.let { MapUtils.getString("chip_id", it) } ?: ""
        chips?.let {
            val chip = chips.find { filter ->
                filter.chipId == selectedFilterId
            }
            chip?.let { filter ->
                val singleSelection: Boolean? = filter.values.first().isSelected
                val value: String = filter.values.first().id
                // Reached only when a chip has an empty chipId, because a missing "chip_id"
                // becomes an empty string above.
                if (selectedFilterId.isEmpty()) {
                    updateSelectedFilters(selectedFilters)
                    return
                } else {
                    // Copying makes the MutableList casts valid and leaves the list in
                    // _selectedFilter untouched, so updateSelectedFilters can still compare old
                    // against new.
                    selectedFilters = selectedFilters.toMutableList()
                    val index = selectedFilters.indexOfFirst { it.category == selectedFilterId }
                    if (index != -1) {
                        (selectedFilters as MutableList)[index] = when (singleSelection) {
                            // For example, with first option FAST selected an existing entry
                            // becomes empty; with FAST unselected it becomes [FAST].
                            true -> selectedFilters[index].withItems(emptyList())
                            else -> selectedFilters[index].withItems(listOf(value))
                        }
                        updateSelectedFilters(selectedFilters)
                        return
                    } else {
                        val currentFilter = FilterItem(selectedFilterId, emptyList())
                        val filterItem = when (singleSelection) {
                            true -> currentFilter.withItems(emptyList())
                            else -> currentFilter.withItems(listOf(value))
                        }
                        (selectedFilters as MutableList).add(filterItem)
                        updateSelectedFilters(selectedFilters)
                        return
                    }
                }
            }
        }
        // Reached when there are no chips or no chip matches the id.
        updateSelectedFilters(selectedFilters)
    }

    /** Hides the bottom sheet and puts [filter] in place of the selected filter of the same category. */
    override fun updateFilter(filter: FilterItem) {
        _shouldShowBottomSheet.tryEmit(false)
        val filters = _selectedFilter.value?.toMutableList() ?: ArrayList()
        val index = filters.indexOfFirst { it.category == filter.category }
        if (index != -1) {
            filters[index] = filter
        } else {
            filters.add(filter)
        }
        // Passing false resets filterIndexToScroll to null.
        updateSelectedFilters(filters, false)
    }

    /** Selects the category with [categoryId] and replaces the category filter. */
    override fun selectCategory(categoryId: String) {
        // The category is set even with no stored filters; the filter list and event change only
        // when filters exist, and chips are not recomputed.
        _selectedCategory.value = SelectedCategory(id = categoryId)
        _selectedFilter.value?.let { currentFilters ->
            _updateEvent = DiscoveryUpdateEvent.ChangedFilter
            _selectedFilter.value = currentFilters.addCategoryFilter(categoryId)
        }
    }

    /** Selects [category] and replaces the category filter. */
    override fun setSelectedCategory(category: SelectedCategory) {
        // Same steps as selectCategory, with the id taken from category.
        _selectedCategory.value = category
        _selectedFilter.value?.let { currentFilters ->
            _updateEvent = DiscoveryUpdateEvent.ChangedFilter
            _selectedFilter.value = currentFilters.addCategoryFilter(category.id)
        }
    }

    /** Clears the selected category and drops the category filter. */
    override fun clearCategoryFilter() {
        _selectedCategory.value = null
        _selectedFilter.value?.let { currentFilters ->
            _updateEvent = DiscoveryUpdateEvent.RemovedFilter
            val newFilters = currentFilters.toMutableList()
            // Only the category entry goes; other filters keep their items, unlike
            // clearSelectedCategory.
            newFilters.removeAll { it.category == FOOD_CATEGORIES }
            _selectedFilter.value = newFilters
        }
    }

    /**
     * Empties the items of every stored filter while keeping each category key, then recomputes
     * chips from the emptied non-category filters; for example [SORT:[price],
     * FOOD_CATEGORIES:[c1]] becomes [SORT:[], FOOD_CATEGORIES:[]].
     */
    override fun clearSelectedCategory() {
        _selectedCategory.value = null
        _filterIndexToScroll.value = null
        _selectedFilter.value?.let { currentFilters ->
            _updateEvent = DiscoveryUpdateEvent.RemovedFilter
            val filtersWithoutCategory = currentFilters.map { filter ->
                filter.withItems(emptyList())
            }
            _selectedFilter.value = filtersWithoutCategory
        }
        val currentChips = _chips.value
        val filtersWithoutCategories = _selectedFilter.value?.withoutCategoryFilters()
        // With no stored filters the use case gets null filter items along with the current chips.
        _chips.value = updateChipsFromFiltersUseCase(
            filterItems = filtersWithoutCategories,
            chipsCarousel = currentChips
        )
    }

    override fun setFilters(filters: List<FilterItem>, fromCuration: SelectedCategory?) {
        // The category comes only from fromCuration, so a FOOD_CATEGORIES entry in filters does
        // not set it; passing true lets the first added filter's chip be scrolled to.
        _selectedCategory.value = fromCuration
        updateSelectedFilters(filters, true)
    }

    /**
     * Stores [filters] and derives the update event: a sort change wins, then added filters, then removed ones.
     * When [onEnterDiscovery] is set, the chip of the first added filter is scrolled to.
     */
    private fun updateSelectedFilters(filters: List<FilterItem>, onEnterDiscovery: Boolean = false) {
        // Read before _selectedFilter is overwritten below, since the event and scroll index
        // depend on the old list.
        val filtersToCompare = _selectedFilter.value ?: emptyList()
        // The first merge holds the newly added selections and the second the removed ones. For
        // example, with old [SORT] and new [SORT, PRICE], the first gives [PRICE].
        val mergedCurrentFilters = mergeSelectedFilters(filters, filtersToCompare)
        val mergedNewFilters = mergeSelectedFilters(filtersToCompare, filters)
        val hasRealSort = mergedCurrentFilters.any { it.category == SORT_FILTER }
        val hasOldSort = mergedNewFilters.any { it.category == SORT_FILTER }
        // Sorting wins whenever either merged list holds a SORT filter, then added filters count
        // as a changed filter and removed ones as a removed filter. With no change the event still
        // falls back to ChangedFilter.
        _updateEvent = when {
            hasRealSort -> DiscoveryUpdateEvent.Sorting
            !hasRealSort && hasOldSort -> DiscoveryUpdateEvent.Sorting
            mergedCurrentFilters.isNotEmpty() -> DiscoveryUpdateEvent.ChangedFilter
            mergedNewFilters.isNotEmpty() -> DiscoveryUpdateEvent.RemovedFilter
            else -> DiscoveryUpdateEvent.ChangedFilter
        }
        val chips = _chips.value
        val indexFilter = mergedCurrentFilters.firstOrNull()?.category
        // The index is kept only when the chip is found and onEnterDiscovery is true, then moved
        // back one when above 1: index 3 gives 2, while 0 and 1 stay. With no chips the result is
        // null.
        _filterIndexToScroll.value = chips?.indexOfFirst { it.chipId == indexFilter }.takeIf {
            it != -1 && onEnterDiscovery
        }?.let { if (it > 1) it - 1 else it }
        _selectedFilter.value = filters
        val filterItems = _selectedFilter.value?.withoutCategoryFilters()
        // Rebuilds the chips captured above from the new non-category filters, so chip selection
        // follows the stored filters.
        _chips.value = updateChipsFromFiltersUseCase(
            filterItems = filterItems,
            chipsCarousel = chips
        )
    }

    private fun List<FilterItem>.withoutCategoryFilters() =
        filterNot { it.category == FOOD_CATEGORIES }

    /**
     * Leaves exactly one category entry, placed last and holding only categoryId.
     */
    private fun List<FilterItem>.addCategoryFilter(categoryId: String) =
        toMutableList().apply {
            removeAll { it.category == FOOD_CATEGORIES }
            add(FilterItem(FOOD_CATEGORIES, listOf(categoryId)))
        }

    /**
     * Returns the selected entries of currentFilters that have no equal selected entry in
     * toCompare; the order matters because updateSelectedFilters scrolls to the first entry.
     * FilterItem.isSelected decides membership, so unselected filters never count as a change.
     */
    private fun mergeSelectedFilters(currentFilters: List<FilterItem>, toCompare: List<FilterItem>): List<FilterItem> {
        val currentSelected = mutableListOf<FilterItem>()
        val itemsSelected = mutableListOf<FilterItem>()

        currentFilters.forEach { currentFilter ->
            if (currentFilter.isSelected) currentSelected.add(currentFilter)
        }
        toCompare.forEach { filter ->
            if (filter.isSelected) itemsSelected.add(filter)
        }
        // Entries match on category and an equal items list, order included, so old [SORT:[price]]
        // and new [SORT:[rating]] give [SORT:[rating]] as added and [SORT:[price]] as removed.
        return currentSelected.filterNot { filter ->
            itemsSelected.any { it.category == filter.category && it.items == filter.items }
        }
    }


    /**
     * Keys compared against filter categories, chip ids and filter items; SORT drives the Sorting
     * event and FOOD_CATEGORIES is kept apart from chips.
     */
    private companion object {
        const val FOOD_CATEGORIES = "FOOD_CATEGORIES"
        const val DELIVERY = "DELIVERY"
        const val OCCASION = "OCCASION"
        const val SORT_FILTER = "SORT"
    }
}
