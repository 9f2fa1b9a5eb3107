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


    @kotlinx.parcelize.Parcelize
    data class FullFilterQuery(
        val subsections: List<FullFilterSubSection>
    ): Parcelable
}
