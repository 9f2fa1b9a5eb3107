/*
 * Carries a filter query (an id, a type and a list of string values) as a Parcelable, so it can be
 * passed through Android bundles. The outer result writes nothing of its own. It hands the parcel
 * straight to the nested query, so both use one layout.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterBottomSheetResult(
    val query: Query
) : Parcelable {

    /**
     * Reads the query directly with no header before it, matching writeToParcel, which writes only
     * the query's fields.
     */
    constructor(parcel: Parcel) : this(Query.CREATOR.createFromParcel(parcel))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = query.writeToParcel(dest, flags)

    data class Query(
        val id: String,
        val type: String,
        val values: List<String>
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<Query> {
            override fun createFromParcel(parcel: Parcel) = Query(parcel)

            override fun newArray(size: Int): Array<Query?> = arrayOfNulls(size)
        }

        // Reads in the same order writeToParcel writes: id, type, then the value list. Reordering
        // either side would shift every field.
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(type)
            dest.writeStringList(values)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterBottomSheetResult> {
        override fun createFromParcel(parcel: Parcel) = FilterBottomSheetResult(parcel)

        override fun newArray(size: Int): Array<FilterBottomSheetResult?> = arrayOfNulls(size)
    }

}
