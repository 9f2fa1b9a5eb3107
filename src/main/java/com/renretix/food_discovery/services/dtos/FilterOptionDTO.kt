/*
 * Holds one selectable filter option and writes it to an Android Parcel field by field. It can be
 * rebuilt through CREATOR on its own, or written and read inline inside FullFilterSubSectionDTO.
 */
package com.renretix.food_discovery.services.dtos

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
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeString(label)
        // The flag is stored as an int, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterOptionDTO> {
            // The fields are read in exactly the order they were written. The first three strings
            // are asserted non-null, while the last two may come back null.
            override fun createFromParcel(parcel: Parcel) = FilterOptionDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FilterOptionDTO?>(size)
        }
    }
}
