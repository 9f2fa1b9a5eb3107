package com.renretix.food_discovery.commons.filter

import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The food home's filters: the filters applied, the chips of the filter row, the category chosen
 * and the filter sheet's state. Each change of the applied filters is announced on [updateEvents]
 * with the kind of change, so the home fetches its shops again.
 */
interface FilterState {
    val filterBottomSheetParams: StateFlow<FilterBottomSheetParams?>
    val shouldShowBottomSheet: SharedFlow<Boolean>
    val currentSelectedFilter: StateFlow<List<DiscoveryFilter>?>
    val chips: Flow<List<FilterChip>?>
    val currentSelectedCategory: StateFlow<SelectedCategory?>
    val filterIndexToScroll: StateFlow<Int?>
    val updateEvents: Flow<DiscoveryUpdateEvent>

    /** The chips the chip carousel loaded, marked with the filters applied. */
    fun setChips(chips: List<FilterChip>)

    /** The filters the home was opened with (its link's filters). */
    fun setSelectedFilters(filters: List<DiscoveryFilter>)

    /** Opens the filter sheet of the chip named in [payload] ("chip_id"). */
    fun applyFilterSelection(payload: Map<String, Any?>?)

    /** Toggles the single-option chip named in [payload] ("chip_id"). */
    fun updateFilterFromPayload(payload: Map<String, Any?>?)

    /** Applies [filter] chosen in the filter sheet (in place of its group's) and closes the sheet. */
    fun selectFilter(filter: DiscoveryFilter)

    fun hideBottomSheet()
    fun clearAllFilters()
    fun selectCategoryById(categoryId: String)
    fun selectCategory(category: SelectedCategory)
    fun unselectCategory()

    /** The filters chosen in the full filters screen, with the category chosen there. */
    fun updateFilters(filters: List<DiscoveryFilter>, category: SelectedCategory?)
}

/**
 * The food home's [FilterState], kept on the screen: the category is applied as the FOOD_CATEGORIES
 * filter; the chips follow the applied filters.
 */
class LocalFilterState : FilterState {

    private val _selectedFilter = MutableStateFlow<List<DiscoveryFilter>?>(null)
    override val currentSelectedFilter: StateFlow<List<DiscoveryFilter>?> = _selectedFilter.asStateFlow()

    private val _chips = MutableStateFlow<List<FilterChip>?>(null)
    override val chips: Flow<List<FilterChip>?> = _chips.asStateFlow()

    private val _selectedCategory = MutableStateFlow<SelectedCategory?>(null)
    override val currentSelectedCategory: StateFlow<SelectedCategory?> = _selectedCategory.asStateFlow()

    private val _filterIndexToScroll = MutableStateFlow<Int?>(null)
    override val filterIndexToScroll: StateFlow<Int?> = _filterIndexToScroll.asStateFlow()

    private val _filterBottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)
    override val filterBottomSheetParams: StateFlow<FilterBottomSheetParams?> = _filterBottomSheetParams.asStateFlow()

    private val _shouldShowBottomSheet = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1)
    override val shouldShowBottomSheet: SharedFlow<Boolean> = _shouldShowBottomSheet.asSharedFlow()

    /** Buffered, so a change made before the home listens is fetched once it does. */
    private val _updateEvents = Channel<DiscoveryUpdateEvent>(Channel.BUFFERED)
    override val updateEvents: Flow<DiscoveryUpdateEvent> = _updateEvents.receiveAsFlow()

    override fun setChips(chips: List<FilterChip>) {
        _chips.value = chips.withSelection(_selectedFilter.value.orEmpty())
    }

    override fun setSelectedFilters(filters: List<DiscoveryFilter>) {
        _selectedCategory.value = filters.firstOrNull { it.id == FOOD_CATEGORIES }?.selection?.firstOrNull()
            ?.let { SelectedCategory(it, null, null) }
        update(filters, DiscoveryUpdateEvent.EnterVertical)
        // The chip of the first filter the home was opened with is scrolled to.
        val first = filters.firstOrNull { it.isSelected && it.id != FOOD_CATEGORIES }?.id
        _filterIndexToScroll.value = _chips.value?.indexOfFirst { it.chipId == first }?.takeIf { it >= 0 }
    }

    override fun applyFilterSelection(payload: Map<String, Any?>?) {
        val chipId = payload?.get(CHIP_ID) as? String
        val chip = _chips.value?.find { it.chipId == chipId }
        _filterBottomSheetParams.value = chip?.let { filter ->
            // A chosen option other than the default wins; otherwise the default is the chosen one.
            val anyChosen = filter.values.any { it.isSelected == true && it.id != filter.defaultOption }
            FilterBottomSheetParams(
                filter.chipLabelText ?: filter.label,
                filter.chipId,
                "",
                filter.values.map { option ->
                    FilterOption(option.id, filter.chipId, option.label, if (anyChosen) option.isSelected == true else option.id == filter.defaultOption)
                },
                filter.allowMultipleSelection ?: false,
                false,
                filter.defaultOption,
            )
        }
        _shouldShowBottomSheet.tryEmit(true)
    }

    override fun updateFilterFromPayload(payload: Map<String, Any?>?) {
        val chipId = payload?.get(CHIP_ID) as? String ?: return
        val chip = _chips.value?.find { it.chipId == chipId } ?: return
        val option = chip.values.firstOrNull() ?: return
        val filters = _selectedFilter.value.orEmpty().toMutableList()
        val index = filters.indexOfFirst { it.id == chipId }
        val wasSelected = index != -1 && filters[index].isSelected
        val toggled = DiscoveryFilter(chipId, if (wasSelected) emptyList() else listOf(option.id))
        if (index != -1) filters[index] = toggled else filters.add(toggled)
        update(filters, if (wasSelected) DiscoveryUpdateEvent.RemovedFilter else DiscoveryUpdateEvent.ChangedFilter)
    }

    override fun selectFilter(filter: DiscoveryFilter) {
        _shouldShowBottomSheet.tryEmit(false)
        val filters = _selectedFilter.value.orEmpty().toMutableList()
        val index = filters.indexOfFirst { it.id == filter.id }
        if (index != -1) filters[index] = filter else filters.add(filter)
        update(filters, if (filter.isSelected) DiscoveryUpdateEvent.ChangedFilter else DiscoveryUpdateEvent.RemovedFilter)
    }

    override fun hideBottomSheet() {
        _shouldShowBottomSheet.tryEmit(false)
    }

    override fun clearAllFilters() {
        _selectedCategory.value = null
        _filterIndexToScroll.value = null
        update(_selectedFilter.value.orEmpty().map { it.copy(selection = emptyList()) }, DiscoveryUpdateEvent.RemovedFilter)
    }

    override fun selectCategoryById(categoryId: String) {
        selectCategory(SelectedCategory(categoryId, null, null))
    }

    override fun selectCategory(category: SelectedCategory) {
        _selectedCategory.value = category
        val filters = _selectedFilter.value.orEmpty().filterNot { it.id == FOOD_CATEGORIES } +
            DiscoveryFilter(FOOD_CATEGORIES, listOf(category.id))
        update(filters, DiscoveryUpdateEvent.ChangedFilter)
    }

    override fun unselectCategory() {
        _selectedCategory.value = null
        update(_selectedFilter.value.orEmpty().filterNot { it.id == FOOD_CATEGORIES }, DiscoveryUpdateEvent.RemovedFilter)
    }

    override fun updateFilters(filters: List<DiscoveryFilter>, category: SelectedCategory?) {
        _selectedCategory.value = category
        val sorting = filters.any { it.id == SORT && it.isSelected }
        update(filters, if (sorting) DiscoveryUpdateEvent.Sorting else DiscoveryUpdateEvent.ChangedFilter)
    }

    /** Stores [filters], marks the chips with them and announces the change. */
    private fun update(filters: List<DiscoveryFilter>, event: DiscoveryUpdateEvent) {
        _selectedFilter.value = filters
        _chips.value = _chips.value?.withSelection(filters)
        _updateEvents.trySend(event)
    }

    private fun List<FilterChip>.withSelection(filters: List<DiscoveryFilter>): List<FilterChip> = map { chip ->
        val chosen = filters.firstOrNull { it.id == chip.chipId }?.selection.orEmpty()
        chip.copy(
            values = chip.values.map { it.copy(isSelected = it.id in chosen) },
            isSelected = chosen.any { it != chip.defaultOption },
        )
    }

    private companion object {
        const val FOOD_CATEGORIES = "FOOD_CATEGORIES"
        const val SORT = "SORT"
        const val CHIP_ID = "chip_id"
    }
}
