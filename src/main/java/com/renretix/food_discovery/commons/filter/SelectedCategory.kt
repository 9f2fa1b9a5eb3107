/*
 * Carries a chosen category's id, optional name and optional image URL through Android parcels,
 * writing the three strings in a fixed order that CREATOR reads back in the same order.
 */
package com.renretix.food_discovery.commons.filter

import android.os.Parcel
import android.os.Parcelable

data class SelectedCategory(
    val id: String,
    val name: String?,
    val imageUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(imageUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedCategory> = object : Parcelable.Creator<SelectedCategory> {
            // Reads must follow the write order exactly, and the !! means a parcel holding a null
            // id throws here.
            override fun createFromParcel(source: Parcel): SelectedCategory = SelectedCategory(
                source.readString()!!,
                source.readString(),
                source.readString(),
            )
            override fun newArray(size: Int): Array<SelectedCategory?> = arrayOfNulls(size)
        }
    }
}
