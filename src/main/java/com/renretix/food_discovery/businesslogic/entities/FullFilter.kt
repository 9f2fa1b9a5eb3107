/*
 * Holds the whole filter tree (sections, then subsections, then options) and can rebuild it with
 * each subsection's default option selected. The rebuild copies at every level, so the original
 * tree is not changed.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullFilter(
    val fullOptions: List<FullFilterSection>
): Parcelable {
    fun applyDefaultSelection(): FullFilter {
        val options = this.fullOptions.map {
            applySectionsDefaultSelection(it)
        }

        return copy(fullOptions = options)
    }

    private fun applySectionsDefaultSelection(section: FullFilterSection): FullFilterSection {
        val options = section.values.map { subSection ->
            subSection.copy(options = applyOptionsDefaultSelection(subSection, subSection.defaultOption))
        }

        return section.copy(values = options)
    }

    // Only the option matching the default id stays selected.
    private fun applyOptionsDefaultSelection(subSection: FullFilterSubSection, defaultOptionId: String?): List<FilterOption> {
        val options = subSection.options.map { option ->
            option.copy(isSelected = option.id == defaultOptionId)
        }

        return options
    }
}
