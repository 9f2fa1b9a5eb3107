/*
 * Parcelable result holding filter subsections, with a lookup of one option by subsection id and
 * option id.
 */
package com.renretix.food_home.presentation.screen.full_filter.view

import android.os.Parcelable
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.presentation.screen.full_filter.models.FullFilterSubSection
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullFiltersResult(
    val query: FullFilterQuery
) : Parcelable {

    @Parcelize
    data class FullFilterQuery(
        val subsections: List<FullFilterSubSection>
    ) : Parcelable

    /**
     * Uses the first subsection with a matching id, then the first matching option in it; returns
     * null if either is missing.
     */
    fun findOption(filterId: String, optionId: String): FilterOption? =
        query.subsections
            .firstOrNull { it.id == filterId }
            ?.options
            ?.firstOrNull { it.id == optionId }
}
