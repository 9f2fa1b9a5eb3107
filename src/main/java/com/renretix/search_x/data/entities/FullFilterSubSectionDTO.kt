/*
 * Holds one filter subsection with its options and parcels every field in a fixed order, writing
 * each option's fields inline after a count. The nullable boolean gets its own encoding so that
 * null, true and false all survive a round trip.
 */
package com.renretix.search_x.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FullFilterSubSectionDTO(
    val id: String,
    val title: String?,
    val type: String,
    val allowMultipleSelection: Boolean?,
    val options: List<FilterOptionDTO>,
    val defaultOption: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            writeString(type)
            // When present, the flag is written as two ints: a presence marker of 1, then 1 or 0
            // for the value. When null it is a single 0, so false writes 1, 0.
            allowMultipleSelection?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeInt(options.size)
            options.forEach { it.writeToParcel(dest, flags) }
            // This comes after all options, so the reader must finish every option before reading
            // it.
            writeString(defaultOption)
        }
    }

    companion object CREATOR : Parcelable.Creator<FullFilterSubSectionDTO> {
        override fun createFromParcel(parcel: Parcel): FullFilterSubSectionDTO {
            // The presence int is read first, and a second int is read only when it is nonzero,
            // which keeps the reader aligned with the writer.
            return FullFilterSubSectionDTO(
                id = parcel.readString()!!,
                title = parcel.readString(),
                type = parcel.readString()!!,
                allowMultipleSelection = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                options = List(parcel.readInt()) { FilterOptionDTO.CREATOR.createFromParcel(parcel) },
                defaultOption = parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FullFilterSubSectionDTO>(size)
    }
}
