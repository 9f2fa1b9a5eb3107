/*
 * Adapts RefinementTools to the FilterState contract. Chip states and the filter list are read
 * from it, and chip updates, option selections, chip removals and applied filters are passed on to
 * it. Bottom sheet visibility is a three-state flow: true opens the sheet, false follows a
 * selection, and null hides it. Category, sorting, dismissal and clearing calls do nothing, and
 * the selected count and category stay null.
 */
package com.renretix.food_home.presentation.screen.food_home.filter

import com.renretix.fenix.states.chipcarousels.ChipCarouselModel
import com.renretix.fenix.states.chipcarousels.FenixChipState
import com.renretix.food_home.common.filter.RefinementTools
import com.renretix.food_home.common.filter.RefinementToolsCore
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.presentation.screen.food_home.models.FilterBottomSheetParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import utils.getStringValue

/**
 * Implementation of [FilterState] that delegates chip and filter management
 * to [RefinementTools].
 */
public class RefinementToolsFilterState(
    private val refinementTools: RefinementTools,
) : FilterState {
    // Internal bottom sheet state
    private val _shouldShowBottomSheet: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    /**
     * Holds the sheet data built from the chip most recently passed to openFilterBottomSheet, or
     * null if that chip was not found.
     */
    private val _filterBottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)

    override val chips: Flow<List<FenixChipState>>
        get() = refinementTools.chips.chipStates

    override fun updateChips(params: Map<String, Any>?) {
        // Missing params, or a "chips" entry of another type, reset the carousel to an empty
        // model.
        val chipsModel = (params?.get("chips") as? ChipCarouselModel)
            ?: ChipCarouselModel(emptyList())
        refinementTools.chips.updateModel(chipsModel)
    }

    override fun openFilterBottomSheet(params: Map<String, Any>?) {
        // Absent params or a missing chip_id produce an empty id, and getChip may then return
        // null.
        val chipId = params?.let { getStringValue("chip_id", it) }.orEmpty()
        val chip = refinementTools.chips.getChip(chipId)

        // Each option becomes a FilterOption tied to the chip's id and keeps its selected state.
        // The params are set before true is emitted, so a collector reacting to true can read
        // them.
        _filterBottomSheetParams.value = chip?.let {
            FilterBottomSheetParams(
                it.name,
                it.id,
                "",
                it.options.map { option ->
                    FilterOption(
                        option.id,
                        it.id,
                        option.name,
                        option.isSelected,
                    )
                },
                it.isMultiSelect,
                false,
                it.description,
            )
        }

        // Because the backing flow is a StateFlow, tryEmit never fails, but emitting true while
        // the value is already true does not notify collectors again.
        _shouldShowBottomSheet.tryEmit(true)
    }

    override fun onFilterSelected(item: FilterItem) {
        // Bridge the sheet selection to the chip selection using the chip id.
        refinementTools.chips.selectOption(item.key, item.value)
        // Emitting false rather than null marks the sheet as closed by a selection.
        _shouldShowBottomSheet.tryEmit(false)
    }

    override fun dismissFilters() {
    }

    override fun hideBottomSheet() {
        _shouldShowBottomSheet.tryEmit(null)
    }

    override fun applyFilters(
        filters: ArrayList<FilterItem>,
    ) {
        // Each FilterItem's key and value become one core Filter, in the same order.
        refinementTools.core.updateFilters(
            filters.map { RefinementToolsCore.Filter(it.key, it.value) },
        )
    }

    override fun removeChip(params: Map<String, Any>?) {
        val chipId = params?.let { getStringValue("chip_id", it) }.orEmpty()
        refinementTools.chips.removeChip(chipId)
    }

    override val shouldShowBottomSheet: SharedFlow<Boolean?>
        get() = _shouldShowBottomSheet.asSharedFlow()

    /**
     * Each read builds a new flow, so this value is always null.
     */
    override val selectedCount: StateFlow<Int?>
        get() = MutableStateFlow<Int?>(null).asStateFlow()

    override val updateEvent: DiscoveryUpdateEvent
        get() = DiscoveryUpdateEvent.Unknown

    override val filterBottomSheetParams: StateFlow<FilterBottomSheetParams?>
        get() = _filterBottomSheetParams.asStateFlow()

    override fun onCategorySelected(category: SelectedCategory) {
    }

    override val selectedCategory: StateFlow<SelectedCategory?>
        get() = MutableStateFlow<SelectedCategory?>(null).asStateFlow()

    override fun onSortingSelected(filter: String) {
    }

    override fun clearRefinements() {
    }

    override val filters: Flow<List<FilterItem>?>
        get() = refinementTools.core.observeFilters().map { it?.map { filter -> FilterItem(filter.key, filter.value) } }

    override fun onFiltersChanged(filters: List<FilterItem>, category: SelectedCategory?) {
    }
}
