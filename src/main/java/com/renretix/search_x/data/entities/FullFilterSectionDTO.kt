/*
 * Holds one titled filter section with its subsections. It is parceled as id, title and subsection
 * count, followed by each subsection's fields written inline.
 */
package com.renretix.search_x.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FullFilterSectionDTO(
    val id: String,
    val title: String,
    val values: List<FullFilterSubSectionDTO>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(title)
            // Subsections carry no length of their own, so this count is the only way the reader
            // knows where the section ends.
            writeInt(values.size)
            values.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FullFilterSectionDTO> {
        /**
         * Arguments are evaluated in the order written, which matches the write order; reordering
         * them would misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = FullFilterSectionDTO(
            id = parcel.readString()!!,
            title = parcel.readString()!!,
            values = List(parcel.readInt()) { FullFilterSubSectionDTO.CREATOR.createFromParcel(parcel) },
        )

        override fun newArray(size: Int) = arrayOfNulls<FullFilterSectionDTO>(size)
    }
}
