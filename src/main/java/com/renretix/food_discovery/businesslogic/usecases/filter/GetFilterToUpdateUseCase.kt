/*
 * Applies one selection event, read from a key-value map, to a list of filter groups and returns a
 * new list. The parent id chooses the group to change. A selected event sets that group's
 * subsections from the tag, and an unselected one clears them. A group that does not exist yet is
 * appended.
 */
package com.renretix.food_discovery.businesslogic.usecases.filter

import filtering.FilterGroup
import listutils.IntegerUtils
import maputils.DoubleUtils

class GetFilterToUpdateUseCase {

    fun updateFilters(filters: List<FilterGroup>?, data: Map<String, Any>?): List<FilterGroup> {
        // A null map leaves the parent id and tag empty and the selection false, so the early
        // return below applies.
        val parentId = data?.let { DoubleUtils.getString(PARENT_ID, it) }.orEmpty()
        val id = data?.let { DoubleUtils.getString(TAG, it) }.orEmpty()
        val isSelected = data?.let { DoubleUtils.getBoolean(IS_SELECTED, it) } ?: false
        val currentFilters: List<FilterGroup> = filters ?: mutableListOf()

        val parentFilter = { filter: FilterGroup ->
            if (isSelected) filter.copy(subsections = IntegerUtils.wrapInList(id))
            else filter.copy(subsections = emptyList())
        }
        // Without a parent id the filters are returned untouched
        if (parentId.isEmpty()) return currentFilters
        return currentFilters.toMutableList().apply {
            // Only the first matching group is replaced. For example, with groups A and B and
            // parent id B, index 1 is rewritten, while parent id C appends a new group C.
            val index = indexOfFirst { it.id == parentId }.takeIf { it != -1 }
            if (index != null) {
                this[index] = parentFilter(this[index])
            } else add(parentFilter(FilterGroup(parentId, emptyList())))
        }
    }

    private companion object {
        const val PARENT_ID = "PARENT_ID"
        const val TAG = "TAG"
        const val IS_SELECTED = "IS_SELECTED"
    }

}
