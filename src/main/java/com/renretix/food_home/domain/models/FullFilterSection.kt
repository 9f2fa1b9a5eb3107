/*
 * Describes a titled filter section that groups sub-sections and parcels them by hand: id, title,
 * the sub-section count, then each sub-section. Sub-sections are written with their own
 * writeToParcel and read back through the Parcelize creator, so those two formats must match.
 */
package com.renretix.food_home.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.renretix.food_home.presentation.screen.full_filter.models.FullFilterSubSection
import kotlinx.parcelize.parcelableCreator

data class FullFilterSection(
    val id: String,
    val title: String,
    val values: List<FullFilterSubSection>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Size first, then each sub-section written in place
        parcel.writeInt(values.size)
        values.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FullFilterSection> {
        override fun createFromParcel(parcel: Parcel): FullFilterSection {
            // Both strings are asserted non-null, so a null id or title in the parcel throws.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<FullFilterSubSection>(size)
            // Uses FullFilterSubSection's generated creator and reads exactly as many sub-sections
            // as the count written before them.
            repeat(size) { list.add(parcelableCreator<FullFilterSubSection>().createFromParcel(parcel)) }
            return FullFilterSection(id, title, list)
        }

        override fun newArray(size: Int): Array<FullFilterSection?> {
            return arrayOfNulls(size)
        }
    }
}
