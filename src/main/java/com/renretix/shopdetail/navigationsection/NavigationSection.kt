/*
 * A menu section that Android can pass in a Parcel. writeToParcel writes the fields in a fixed
 * order, and Creator reads them back in that same order. maxPosition is not a constructor
 * argument, so it is written last and restored after construction.
 */
package com.renretix.shopdetail.navigationsection

import android.os.Parcel
import android.os.Parcelable

class NavigationSection(
    val id: Long?,
    val title: String?,
    val position: Int,
    var selected: Boolean,
    val type: NavigationSectionType,
    // The index of the section's first row in the menu list, and how many products it holds.
    val productsPosition: Int = 0,
    var totalProducts: Int = 0,
) : Parcelable {

    /** The index of the section's last row in the menu list (set once the next section is known). */
    var maxPosition: Int = 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable id is stored as a presence flag: 0 alone for null, or 1 followed by the long.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(title)
        dest.writeInt(position)
        dest.writeInt(if (selected) 1 else 0)
        // The enum is stored by its name. valueOf throws IllegalArgumentException for a name that
        // does not match any constant.
        dest.writeString(type.name)
        dest.writeInt(productsPosition)
        dest.writeInt(totalProducts)
        dest.writeInt(maxPosition)
    }

    class Creator : Parcelable.Creator<NavigationSection> {
        override fun createFromParcel(parcel: Parcel): NavigationSection {
            // Kotlin evaluates these named arguments in the order written. That order must match
            // writeToParcel field by field, or every later read shifts.
            return NavigationSection(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                title = parcel.readString(),
                position = parcel.readInt(),
                selected = parcel.readInt() != 0,
                type = NavigationSectionType.valueOf(parcel.readString()!!),
                productsPosition = parcel.readInt(),
                totalProducts = parcel.readInt()
            ).apply { maxPosition = parcel.readInt() }
        }

        override fun newArray(size: Int): Array<NavigationSection?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationSection> = Creator()
    }
}
