/*
 * Holds the full filter as a list of sections and can reset every sub-section to its default
 * option. applyDefaultSelection walks sections, then sub-sections, then options, and copies each
 * level so the original object stays unchanged. To parcel it, writeToParcel writes the section
 * count followed by each section's own fields. createFromParcel reads that count and rebuilds the
 * same number of sections.
 */
package com.renretix.food_home.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.renretix.food_home.presentation.screen.full_filter.models.FullFilterSubSection

data class FullFilter(
    val fullOptions: List<FullFilterSection>
) : Parcelable {

    fun applyDefaultSelection(): FullFilter {
        return this.copy(fullOptions = fullOptions.map { section -> applySectionsDefaultSelection(section) })
    }

    private fun applySectionsDefaultSelection(section: FullFilterSection): FullFilterSection {
        return section.copy(values = section.values.map { subSection ->
            subSection.copy(
                options = applyOptionsDefaultSelection(subSection, subSection.defaultOption)
            )
        })
    }

    /**
     * Selects only the option whose id equals defaultOptionId. For example, with options a and b
     * and default b, a becomes unselected and b selected. A null default, or one that matches no
     * option, leaves every option unselected.
     */
    private fun applyOptionsDefaultSelection(subSection: FullFilterSubSection, defaultOptionId: String?): List<FilterOption> {
        return subSection.options.map { option -> option.copy(isSelected = option.id == defaultOptionId) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each section written in place
        parcel.writeInt(fullOptions.size)
        fullOptions.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FullFilter> {
        override fun createFromParcel(parcel: Parcel): FullFilter {
            val size = parcel.readInt()
            val list = ArrayList<FullFilterSection>(size)
            // Each section reads from the parcel's current position, so sections must be read in
            // the same order they were written.
            repeat(size) { list.add(FullFilterSection.CREATOR.createFromParcel(parcel)) }
            return FullFilter(list)
        }

        override fun newArray(size: Int): Array<FullFilter?> {
            return arrayOfNulls(size)
        }
    }
}
