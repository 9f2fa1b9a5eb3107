/*
 * Holds one filter group's options, along with its type, multi-selection flag and default option
 * id.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullFilterSubSection(
    val id: String,
    val title: String?,
    val type: String,
    val allowMultipleSelection: Boolean,
    val options: List<FilterOption>,
    val defaultOption: String?
): Parcelable {

    /**
     * Keeps the original option order, and is empty if no option is selected.
     */
    fun selectedOptions(): List<FilterOption> = options.filter { it.isSelected }

}
