/*
 * Holds one country entry with its display fields and a mutable selection flag, and implements
 * Parcelable by hand so it can be put into a Bundle or Intent. writeToParcel and createFromParcel
 * must read and write the fields in the same order.
 */
package com.renretix.user_checkin_addresses.core.delivery.models

import android.os.Parcel
import android.os.Parcelable

data class CountryItemModel(
    val code: String,
    val name: String,
    val flagUrl: String,
    val phonePrefix: String,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(flagUrl)
        parcel.writeString(phonePrefix)
        // The Boolean is stored as an int, with 1 for true, and createFromParcel turns any nonzero
        // value back into true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryItemModel> {
        override fun createFromParcel(parcel: Parcel): CountryItemModel {
            // The constructor arguments follow the write order of code, name, flagUrl and
            // phonePrefix, and each readString()!! throws if the string read back is null.
            return CountryItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CountryItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
