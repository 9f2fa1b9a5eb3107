/*
 * Describes one filter sub-section: its type, an optional title, an optional multi-select flag,
 * its options and an optional default. Everything is parceled in a fixed order, with the options
 * written inline as a count followed by FilterOptionDTO records. The creator must read the fields
 * in that same order, because FullFilterSectionDTO reads several sub-sections back to back.
 */
package com.renretix.food_discovery.services.dtos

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
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(type)
        // Presence flag, followed by the value when present
        allowMultipleSelection?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeInt(options.size)
        for (option in options) {
            option.writeToParcel(dest, flags)
        }
        // The default option is written last, so the reader only reaches it after every option has
        // been read.
        dest.writeString(defaultOption)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FullFilterSubSectionDTO> {
            override fun createFromParcel(parcel: Parcel): FullFilterSubSectionDTO {
                val id = parcel.readString()!!
                val title = parcel.readString()
                val type = parcel.readString()!!
                // The condition reads the presence flag, and only the else branch reads a second
                // int. A null value therefore takes one slot and a present value takes two.
                val allowMultipleSelection = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val size = parcel.readInt()
                val list = ArrayList<FilterOptionDTO>(size)
                repeat(size) { list.add(FilterOptionDTO.CREATOR.createFromParcel(parcel)) }
                val defaultOption = parcel.readString()
                return FullFilterSubSectionDTO(id, title, type, allowMultipleSelection, list, defaultOption)
            }

            override fun newArray(size: Int) = arrayOfNulls<FullFilterSubSectionDTO?>(size)
        }
    }
}
