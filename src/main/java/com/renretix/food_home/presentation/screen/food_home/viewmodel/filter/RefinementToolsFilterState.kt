/*
 * Adapts the FilterState interface to RefinementTools: chip, filter-selection and category calls
 * go straight to its chips(), filterSelections() and categories() parts, converting FilterItem and
 * SelectedCategory to and from their types. Bottom sheet state lives only here, in two flows:
 * showFilterBottomSheet fills the params and raises the show flag, applyFilterSelection lowers it,
 * and hideBottomSheet resets it. Chip count, discovery event, resetSelectedCategory and
 * onFiltersChanged carry fixed values or do nothing.
 */
package com.renretix.food_home.presentation.screen.food_home.viewmodel.filter

import com.renretix.fenix.states.chipcarousels.ChipCarouselModel
import com.renretix.fenix.states.chipcarousels.FenixChipState
import com.renretix.food_home.common.filter.FilterSelectionStore.FilterSelectionEntry
import com.renretix.food_home.common.filter.RefinementTools
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.presentation.screen.food_home.models.FilterBottomSheetParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import utils.MapUtils

class RefinementToolsFilterState(
    private val refinementTools: RefinementTools
) : FilterState {
    /**
     * Three states: null means nothing pending, true asks to show the sheet, false follows an
     * applied selection.
     */
    private val _shouldShowBottomSheet = MutableStateFlow<Boolean?>(null)
    private val _filterBottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)

    override val discoveryUpdateEvent: DiscoveryUpdateEvent = DiscoveryUpdateEvent.Unknown

    override fun observeChips(): Flow<List<FenixChipState>> = refinementTools.chips().observeChips()

    /**
     * A new flow is built on each call, holds null and is never written.
     */
    override fun observeChipCount(): StateFlow<Int?> = MutableStateFlow<Int?>(null).asStateFlow()

    override fun updateChips(values: Map<String, Any?>?) {
        // A null map, a missing "chips" key or a value of another type all fall back to an empty
        // model, which clears the chips.
        val model = values?.get("chips") as? ChipCarouselModel ?: ChipCarouselModel(emptyList())
        refinementTools.chips().setChips(model)
    }

    override fun removeChip(values: Map<String, Any?>?) {
        // A null map or missing key passes an empty id on to removeChip.
        val chipId = values?.let { MapUtils.getString("chip_id", it) } ?: ""
        refinementTools.chips().removeChip(chipId)
    }

    /**
     * A null list stays null rather than becoming empty.
     */
    override fun observeFilters(): Flow<List<FilterItem>?> = refinementTools.filterSelections().observeFilters().map { list ->
        list?.map { FilterItem(it.id, it.value) }
    }

    override fun updateFilters(filters: ArrayList<FilterItem>) {
        refinementTools.filterSelections().setSelections(filters.map { FilterSelectionEntry(it.id, it.value) })
    }

    override fun observeSelectedCategory(): Flow<SelectedCategory?> = refinementTools.categories().observeSelectedCategory().map { selection ->
        selection?.let { SelectedCategory(it.id, it.name, it.imageUrl) }
    }

    override fun applySelectedCategory(category: SelectedCategory) {
        refinementTools.categories().selectCategory(category.id, category.name, category.imageUrl)
    }

    override fun selectCategoryById(id: String) {
        // Selects by id alone, with name and image passed as null.
        refinementTools.categories().selectCategory(id, null, null)
    }

    override fun clearSelectedCategory() {
        refinementTools.categories().clearSelectedCategory()
    }

    override fun resetSelectedCategory() {
    }

    override fun observeFilterBottomSheetParams(): StateFlow<FilterBottomSheetParams?> = _filterBottomSheetParams.asStateFlow()

    /**
     * Backed by a StateFlow, so a new collector gets the current value, and setting true twice in
     * a row emits only once.
     */
    override fun observeShouldShowBottomSheet(): SharedFlow<Boolean?> = _shouldShowBottomSheet.asSharedFlow()

    override fun showFilterBottomSheet(values: Map<String, Any?>?) {
        val chipId = values?.let { MapUtils.getString("chip_id", it) } ?: ""
        val filter = refinementTools.chips().findChipFilter(chipId)
        // An unknown chip id clears the params, yet the show flag below is still set to true.
        _filterBottomSheetParams.value = if (filter == null) {
            null
        } else {
            FilterBottomSheetParams(
                filter.title,
                filter.chipId,
                "",
                filter.options.map { FilterOption(it.id, filter.chipId, it.name, it.value) },
                filter.multiSelect,
                false,
                filter.subtitle
            )
        }
        // Written after the params, so a collector reacting to true reads the params for this
        // chip.
        _shouldShowBottomSheet.value = true
    }

    override fun applyFilterSelection(item: FilterItem) {
        refinementTools.chips().applyFilter(item.id, item.value)
        _shouldShowBottomSheet.value = false
    }

    override fun hideBottomSheet() {
        _shouldShowBottomSheet.value = null
    }

    override fun onFiltersChanged(filters: List<FilterItem>, category: SelectedCategory?) = Unit
}
