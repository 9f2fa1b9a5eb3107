/*
 * Holds one address row for display, with checks for a non-empty alias and extra info, and turns
 * itself into an Android Parcel and back. The private constructor reads the fields in the same
 * order that writeToParcel writes them. CREATOR exposes that constructor to the platform.
 */
package com.renretix.user_checkin_addresses.delivery.uimodels

import android.os.Parcel
import android.os.Parcelable

data class ItemUserAddress(
    val id: String,
    val alias: String,
    val streetInfo: String,
    val additionalInfo: String,
    val isSelected: Boolean,
) : Parcelable {

    fun hasAlias() = alias.isNotEmpty()

    fun hasAdditionalInfo() = additionalInfo.isNotEmpty()

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(alias)
        parcel.writeString(streetInfo)
        parcel.writeString(additionalInfo)
        // compareTo(false) gives 1 for true and 0 for false, which the constructor turns back into
        // a Boolean with != 0.
        parcel.writeInt(isSelected.compareTo(false))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemUserAddress> = object : Parcelable.Creator<ItemUserAddress> {
            override fun createFromParcel(parcel: Parcel) = ItemUserAddress(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ItemUserAddress?>(size)
        }
    }
}
