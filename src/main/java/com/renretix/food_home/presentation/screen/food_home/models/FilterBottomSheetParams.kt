/*
 * Parcelable parameters for a filter bottom sheet; applyDefaultOption derives which of its options
 * start selected.
 */
package com.renretix.food_home.presentation.screen.food_home.models

import android.os.Parcelable

import com.renretix.food_home.domain.models.FilterOption

import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterBottomSheetParams(
    val title: String,
    private val id: String,
    private val type: String,
    val options: List<FilterOption>,
    val allowMultipleSelection: Boolean,
    private val allowVerticalOptions: Boolean,
    val defaultOption: String?,
) : Parcelable {

    // Keeps the current selection; only when nothing is selected, the default option gets selected.
    fun applyDefaultOption(): List<FilterOption> {
        if (options.any { it.isSelected }) {
            return options
        }

        // Example: with options A and B, none selected, and defaultOption equal to B's id, the
        // result has A unselected and B selected; a default matching no id leaves every option
        // unselected.
        return options.map { option ->
            option.copy(isSelected = option.id == defaultOption)
        }
    }
}
