package com.renretix.shopdetail.navigationsection

import android.os.Parcel
import android.os.Parcelable

class NavigationSection(
    val id: Long?,
    val title: String?,
    val position: Int,
    var selected: Boolean,
    val type: NavigationSectionType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly; the nullable id is written as a 0/1
     * flag followed by the value only when present.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(title)
        dest.writeInt(position)
        dest.writeInt(if (selected) 1 else 0)
        dest.writeString(type.name)
    }

    class Creator : Parcelable.Creator<NavigationSection> {
        override fun createFromParcel(parcel: Parcel): NavigationSection {
            return NavigationSection(
                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                title = parcel.readString(),
                position = parcel.readInt(),
                selected = parcel.readInt() != 0,
                type = NavigationSectionType.valueOf(parcel.readString()!!)
            )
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
