/*
 * Merges the options of a full filter result into the current filter groups, one option at a time.
 * For each option with a parent id, a FilterProvider built for that parent and option group either
 * updates the existing group with that id or appends a new one. An empty result instead clears the
 * selection of every current group.
 */
package com.renretix.food_discovery.businesslogic.usecases.filter

import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.commons.filter.DiscoveryFilter as FilterGroup

class GetFiltersFromFullFilterUseCase {

    fun buildFilters(currentFilters: List<FilterGroup>?, fullFiltersResult: FullFiltersResult): List<FilterGroup> {
        val fullFilterGroups = fullFiltersResult.subsections
        // For example, no subsections with current groups A and B returns A and B with empty
        // selections, and null current filters give an empty list.
        if (fullFilterGroups.isEmpty()) return currentFilters?.map { it.copy(selection = emptyList()) } ?: emptyList()
        val consolidatedFilters = currentFilters?.toMutableList() ?: mutableListOf()
        val invalidParents = mutableListOf<FilterGroup>()
        fullFilterGroups.forEach { fg ->
            fg.options.forEach option@{ o ->
                val parentId = o.parentId ?: return@option
                // Only the first group with that id is updated.
                val index = consolidatedFilters.indexOfFirst { it.id == o.parentId }
                val exists = index != -1
                // Price range subsections are sorted before the group is built
                val filterProvider = FilterProvider(parentId, fg) { if (parentId == PRICE_RANGE) sortedWith(compareBy { it.length }) else this }.provider()
                when {
                    exists -> consolidatedFilters[index] = filterProvider.update(consolidatedFilters[index], o)
                    else -> consolidatedFilters.add(filterProvider.insert(o.id, o.isSelected))
                }
            }
        }
        return consolidatedFilters.plus(invalidParents)
    }

    companion object {
        const val PRICE_RANGE = "PRICE_RANGE"
    }

}
