/*
 * Holds the outcome of the full filter screen as a list of subsections, parcelled by hand in two
 * layers. The outer result writes only its query, and the query writes a count followed by each
 * subsection. Subsections are read back through the Parcelize-generated creator, so what
 * FullFilterSubSection writes must match what that creator reads.
 */
package com.renretix.food_home.presentation.screen.full_filter

import android.os.Parcel
import android.os.Parcelable

import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.presentation.screen.full_filter.models.FullFilterSubSection
import kotlinx.parcelize.parcelableCreator

data class FullFiltersResult(
    val query: FullFilterQuery,
) : Parcelable {
    data class FullFilterQuery(
        val subsections: List<FullFilterSubSection>,
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(subsections.size)
            subsections.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FullFilterQuery> = object : Parcelable.Creator<FullFilterQuery> {
                override fun createFromParcel(parcel: Parcel) = FullFilterQuery(
                    subsections = List(parcel.readInt()) {
                        parcelableCreator<FullFilterSubSection>().createFromParcel(parcel)
                    },
                )
                override fun newArray(
                    size: Int,
                ) = arrayOfNulls<FullFilterQuery>(size)
            }
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        query.writeToParcel(dest, flags)
    }

    /**
     * Looks for the first subsection whose id is filterId, then for the first option in it whose
     * id is optionId. It returns null if either is missing, and a duplicate id resolves to its
     * first occurrence.
     */
    fun findOption(
        filterId: String,
        optionId: String,
    ): FilterOption? {
        return query.subsections.firstOrNull {
            it.id == filterId
        }?.options?.firstOrNull {
            it.id == optionId
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullFiltersResult> = object : Parcelable.Creator<FullFiltersResult> {
            // The outer layer adds no fields of its own, so reading the query consumes everything
            // writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = FullFiltersResult(
                query = FullFilterQuery.CREATOR.createFromParcel(parcel),
            )
            override fun newArray(
                size: Int,
            ) = arrayOfNulls<FullFiltersResult>(size)
        }
    }
}
