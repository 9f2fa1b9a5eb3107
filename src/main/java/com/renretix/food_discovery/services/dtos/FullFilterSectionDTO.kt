/*
 * Describes one filter section by its id, its title and its sub-sections. It parcels them as id,
 * title, sub-section count and then each sub-section inline. FullFilterDTO writes and reads its
 * sections in this same layout, so both sides have to stay aligned.
 */
package com.renretix.food_discovery.services.dtos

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
        dest.writeString(id)
        dest.writeString(title)
        // Size first, then each sub-section in order
        dest.writeInt(values.size)
        for (value in values) {
            value.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullFilterSectionDTO> {
            override fun createFromParcel(parcel: Parcel): FullFilterSectionDTO {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                // The count is read after id and title because that is where writeToParcel puts
                // it. It tells the reader how many sub-section records follow.
                val size = parcel.readInt()
                val list = ArrayList<FullFilterSubSectionDTO>(size)
                repeat(size) { list.add(FullFilterSubSectionDTO.CREATOR.createFromParcel(parcel)) }
                return FullFilterSectionDTO(id, title, list)
            }

            override fun newArray(size: Int) = arrayOfNulls<FullFilterSectionDTO?>(size)
        }
    }
}
