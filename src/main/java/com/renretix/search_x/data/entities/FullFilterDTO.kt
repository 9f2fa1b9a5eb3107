/*
 * Wraps the list of filter sections and parcels it as a count, followed by each section written in
 * turn.
 */
package com.renretix.search_x.data.entities

import android.os.Parcel
import android.os.Parcelable

data class FullFilterDTO(
    val fullOptions: List<FullFilterSectionDTO>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This count tells createFromParcel how many sections to read; an empty list writes only
        // 0.
        dest.writeInt(fullOptions.size)
        fullOptions.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<FullFilterDTO> {
        /**
         * Sections are read back in list order, and each one reads its own fields from the current
         * parcel position.
         */
        override fun createFromParcel(parcel: Parcel) = FullFilterDTO(
            fullOptions = List(parcel.readInt()) { FullFilterSectionDTO.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<FullFilterDTO>(size)
    }
}
