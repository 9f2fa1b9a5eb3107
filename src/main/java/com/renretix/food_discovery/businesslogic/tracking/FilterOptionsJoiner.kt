/*
 * Joins filter option ids into one comma-separated string, keeping all options or, when
 * onlySelected is true, only the selected ones.
 */
package com.renretix.food_discovery.businesslogic.tracking

import com.renretix.food_discovery.businesslogic.entities.FilterOption

internal class FilterOptionsJoiner(
    private val onlySelected: Boolean,
) : (List<FilterOption>) -> CharSequence {
    override fun invoke(options: List<FilterOption>): CharSequence {
        // For example, with "a" selected and "b" not, this gives "a" when onlySelected is true and
        // "a,b" otherwise.
        return options.filter { !onlySelected || it.isSelected }.joinToString(",", transform = FilterIdMapper)
    }
}
