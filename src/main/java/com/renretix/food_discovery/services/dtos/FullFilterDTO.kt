/*
 * Wraps the full list of filter sections. It parcels them as a count followed by each section
 * written inline, and the creator reads the same number of sections back.
 */
package com.renretix.food_discovery.services.dtos

import android.os.Parcel
import android.os.Parcelable

data class FullFilterDTO(
    val fullOptions: List<FullFilterSectionDTO>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each section in order
        dest.writeInt(fullOptions.size)
        for (option in fullOptions) {
            option.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullFilterDTO> {
            override fun createFromParcel(parcel: Parcel): FullFilterDTO {
                val size = parcel.readInt()
                val list = ArrayList<FullFilterSectionDTO>(size)
                // Sections are written without a type tag, so each one must be read through
                // FullFilterSectionDTO.CREATOR. For example, with two sections the stream holds 2,
                // then section one, then section two.
                repeat(size) { list.add(FullFilterSectionDTO.CREATOR.createFromParcel(parcel)) }
                return FullFilterDTO(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<FullFilterDTO?>(size)
        }
    }
}
