/*
 * Carries one filter option and writes it to a Parcel field by field. Reading must follow the same
 * order: id, parentId, label, selection flag, imageUrl, backgroundColor.
 */
package com.renretix.search_x.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterOptionDTO(
    val id: String,
    val parentId: String,
    val label: String,
    val isSelected: Boolean,
    val imageUrl: String?,
    val backgroundColor: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(parentId)
            writeString(label)
            // The boolean is stored as an int, 1 for true and 0 for false, and any nonzero value
            // reads back as true.
            writeInt(if (isSelected) 1 else 0)
            writeString(imageUrl)
            writeString(backgroundColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterOptionDTO> {
        /**
         * The three required strings are asserted non-null, so a null at any of those positions
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = FilterOptionDTO(
            id = parcel.readString()!!,
            parentId = parcel.readString()!!,
            label = parcel.readString()!!,
            isSelected = parcel.readInt() != 0,
            imageUrl = parcel.readString(),
            backgroundColor = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FilterOptionDTO>(size)
    }
}
