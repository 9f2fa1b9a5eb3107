/*
 * Describes one selectable filter choice, which may sit under a parent or be a group, and keeps
 * its selection flag next to display data such as the label, image and colour. It is written to
 * and read from a Parcel by hand, and toggling returns a new copy.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

data class FilterOption(val id: String,
                        val parentId: String?,
                        val label: String,
                        var isSelected: Boolean,
                        val imageUrl: String? = null,
                        val backgroundColor: String? = null,
                        val isGroup: Boolean = false
) : Parcelable {
    /**
     * Field order must mirror writeToParcel. Booleans travel as ints, so any non-zero value reads
     * as true. Reading id or label back as null throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            (parcel.readInt() != 0),
            parcel.readString(),
            parcel.readString(),
            (parcel.readInt() != 0)
    )

    /**
     * Six-argument form that always marks the option as not a group.
     */
    constructor(id: String,
                parentId: String?,
                label: String,
                isSelected: Boolean,
                imageUrl: String?,
                backgroundColor: String?
    ) : this(id, parentId, label, isSelected, imageUrl, backgroundColor, false)

    companion object CREATOR : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(parcel: Parcel): FilterOption {
            return FilterOption(parcel)
        }

        override fun newArray(size: Int): Array<FilterOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(parentId)
        dest.writeString(label)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeString(backgroundColor)
        dest.writeInt(if (isGroup) 1 else 0)
    }

    /**
     * Leaves this instance unchanged. For example, a selected option yields an unselected copy.
     */
    fun toggle(): FilterOption {
        return this.copy(isSelected = !this.isSelected)
    }
}
