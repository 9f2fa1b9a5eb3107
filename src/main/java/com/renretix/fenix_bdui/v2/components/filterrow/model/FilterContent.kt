package com.renretix.fenix_bdui.v2.components.filterrow.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * Content of a filter row: its mode ("filter", ... matched to the design system's Mode by
 * uppercased name) and its chips.
 */
data class FilterContent(
    @SerializedName("mode")
    val mode: String = "",
    @SerializedName("chips")
    val chips: List<FilterItem> = emptyList(),
) : ComponentContent

/**
 * One chip of the row: its type (matched to FenixChipType by uppercased name), whether it shows
 * enabled (missing: enabled) and as a dropdown, and the options it filters by, of which
 * [defaultOptionId] is the one that counts as "nothing applied".
 */
data class FilterItem(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("isDropdown")
    val isDropdown: Boolean? = null,
    @SerializedName("defaultOptionId")
    val defaultOptionId: String? = null,
    @SerializedName("options")
    val options: List<FilterOption>? = null,
)

/** An option of a filter chip and whether it is applied. */
data class FilterOption(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("label")
    val label: String = "",
    @SerializedName("isSelected")
    val isSelected: Boolean = false,
)

/** Options applied to the chip [filterId], pushed through the screen state "updated_filter_row_chips". */
data class UpdatedChip(
    val filterId: String,
    val selectedOptionIds: List<String>,
)
