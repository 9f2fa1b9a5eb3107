package com.renretix.food_discovery.commons.filter

import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.SelectorType

/**
 * A filter of the food home's shop list: its [id] (the filter group, e.g. FOOD_CATEGORIES) and the
 * option ids chosen in it.
 */
data class DiscoveryFilter(
    val id: String,
    val selection: List<String>,
) {
    /** A filter counts as applied when some option is chosen. */
    val isSelected: Boolean get() = selection.isNotEmpty()
}

/**
 * A chip of the food home's filter row, as the chip carousel component hands it over: its group,
 * label and options, how many options may be chosen and which one is the default.
 */
data class FilterChip(
    val chipId: String,
    val label: String,
    val allowMultipleSelection: Boolean?,
    val defaultOption: String?,
    val values: List<FilterChipOption>,
    val isEnabled: Boolean?,
    val chipLabelText: String?,
    val extraProperties: Map<String, Any?>?,
    val isSelected: Boolean?,
)

/** An option of a [FilterChip]; [isSelected] null until the selected filters are applied to it. */
data class FilterChipOption(
    val id: String,
    val label: String,
    val isSelected: Boolean?,
)

/** The filters the user applied, as the food home's tracking and filter sheet hand them on. */
class FilterResponse {

    /**
     * One applied filter: the group [id] with the chosen option ids; [key] and [values] are the
     * same under the names the tracking reads.
     */
    data class FilterItemResponse(
        val id: String,
        val selection: List<String>,
    ) {
        /** The sheet's answer: the group of [params] with the [options] chosen in it. */
        internal constructor(params: FilterBottomSheetParams?, options: List<FilterOption>) : this(
            params?.id.orEmpty(),
            options.filter { it.isSelected }.map { it.id },
        )

        val key: String get() = id
        val values: List<String> get() = selection
        val isOpenNow: Boolean get() = id == OPEN_NOW
        val hasDiscount: Boolean get() = id == DISCOUNTS
    }

    private companion object {
        const val OPEN_NOW = "OPEN_NOW"
        const val DISCOUNTS = "DISCOUNTS"
    }
}

/** The selector a filter's options are drawn with: cards when every option has an image, chips otherwise. */
fun resolveSelectorType(options: List<FilterOption>): SelectorType =
    if (options.isNotEmpty() && options.all { !it.imageUrl.isNullOrEmpty() }) SelectorType.CARD_SELECTOR else SelectorType.CHIP_SELECTOR

/** The applied [filters] in the form the food home's filter tracking reads. */
fun buildFiltersTracking(filters: List<DiscoveryFilter>): ArrayList<FilterResponse.FilterItemResponse> =
    ArrayList(filters.filter { it.isSelected }.map { FilterResponse.FilterItemResponse(it.id, it.selection) })
