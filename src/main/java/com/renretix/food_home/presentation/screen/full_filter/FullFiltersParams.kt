/*
 * Carries the full filter screen's launch arguments in a hand-written Parcelable. writeToParcel
 * and CREATOR must stay in the same order: origin, businessTypes, screenName, the selection count,
 * each FilterSelection, then query.
 */
package com.renretix.food_home.presentation.screen.full_filter

import android.os.Parcel
import android.os.Parcelable

import com.renretix.food_home.domain.models.FilterSelection

data class FullFiltersParams(
    val origin: String?,
    val businessTypes: String?,
    val screenName: String?,
    val selection: List<FilterSelection>,
    val query: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(origin)
        dest.writeString(businessTypes)
        dest.writeString(screenName)
        // The count tells the reader how many selections to rebuild. An empty selection writes 0
        // and reads back as an empty list.
        dest.writeInt(selection.size)
        selection.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(query)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullFiltersParams> {
            override fun createFromParcel(parcel: Parcel) = FullFiltersParams(
                origin = parcel.readString(),
                businessTypes = parcel.readString(),
                screenName = parcel.readString(),
                selection = List(parcel.readInt()) {
                    // Each FilterSelection reads its own fields in sequence from the shared parcel
                    // position.
                    FilterSelection.CREATOR.createFromParcel(parcel)
                },
                query = parcel.readString(),
            )
            override fun newArray(
                size: Int,
            ) = arrayOfNulls<FullFiltersParams>(size)
        }
    }
}
