/*
 * Holds one selectable filter choice and carries it through an Android Parcel by hand.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so both must change together. Booleans travel as ints, 1 for true and 0 for false.
 */
package com.renretix.food_home.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FilterOption(
    val id: String,
    val parentId: String?,
    val label: String,
    var isSelected: Boolean,
    val imageUrl: String? = null,
    val backgroundColor: String? = null,
    private var isGroup: Boolean = false
) : Parcelable {

    /**
     * Lets callers omit isGroup by name; it passes false to the primary constructor.
     */
    constructor(
        id: String,
        parentId: String?,
        label: String,
        isSelected: Boolean,
        imageUrl: String?,
        backgroundColor: String?
    ) : this(id, parentId, label, isSelected, imageUrl, backgroundColor, false)

    /**
     * Returns a copy with isSelected flipped and leaves this instance's isSelected unchanged, even
     * though it is a var.
     */
    fun toggle() = this.copy(isSelected = !isSelected)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(label)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(imageUrl)
        parcel.writeString(backgroundColor)
        parcel.writeInt(if (isGroup) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FilterOption> {
        override fun createFromParcel(parcel: Parcel): FilterOption {
            // Reads follow the write order; id and label are asserted non-null, so a null in
            // either slot throws.
            return FilterOption(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterOption?> {
            return arrayOfNulls(size)
        }
    }
}
