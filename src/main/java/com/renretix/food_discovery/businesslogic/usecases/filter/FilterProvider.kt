package com.renretix.food_discovery.businesslogic.usecases.filter

import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilterSubSection
import com.renretix.food_discovery.commons.filter.DiscoveryFilter

/**
 * Applies the options of a full filters subsection to the filter group [parentId]: a chosen option
 * joins the group's selection (replaces it where one option only may be chosen), an unchosen one
 * leaves it; [order] orders the selection.
 */
internal class FilterProvider(
    private val parentId: String,
    private val subSection: FullFilterSubSection,
    private val order: List<String>.() -> List<String>,
) {
    fun provider(): Provider = Provider()

    inner class Provider {
        fun update(group: DiscoveryFilter, option: FilterOption): DiscoveryFilter =
            group.copy(selection = selectionWith(group.selection, option.id, option.isSelected))

        fun insert(optionId: String, isSelected: Boolean): DiscoveryFilter =
            DiscoveryFilter(parentId, selectionWith(emptyList(), optionId, isSelected))
    }

    private fun selectionWith(current: List<String>, optionId: String, isSelected: Boolean): List<String> = when {
        !isSelected -> current - optionId
        subSection.allowMultipleSelection -> (current + optionId).distinct()
        else -> listOf(optionId)
    }.order()
}
