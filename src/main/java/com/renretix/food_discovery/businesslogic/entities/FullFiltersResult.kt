package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class FullFiltersResult(
    private val query: FullFilterQuery
) : Parcelable {

    /**
     * Computed on each access from the wrapped query, so it always matches what was parcelled.
     */
    val subsections: List<FullFilterSubSection>
        get() = query.subsections

    /** The option [optionId] of the subsection [subsectionId]; null when it has none such. */
    fun findOption(subsectionId: String, optionId: String): FilterOption? =
        subsections.firstOrNull { it.id == subsectionId }?.options?.firstOrNull { it.id == optionId }


    @kotlinx.parcelize.Parcelize
    data class FullFilterQuery(
        val subsections: List<FullFilterSubSection>
    ): Parcelable
}
