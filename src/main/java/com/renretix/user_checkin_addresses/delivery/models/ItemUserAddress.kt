/*
 * Holds one address entry and moves it between Android components through a Parcel. writeToParcel
 * writes the seven fields in a fixed order, and CREATOR rebuilds the object by reading them back
 * in that same order, so both lists must change together. The private location type travels as its
 * enum name.
 */
package com.renretix.user_checkin_addresses.delivery.models

import android.os.Parcel
import android.os.Parcelable

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType

data class ItemUserAddress(
    val id: String,
    val alias: String,
    val fullStreetInfo: String,
    val streetInfo: String,
    val additionalInfo: String,
    val isSelected: Boolean,
    private val locationType: LocationType
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemUserAddress> = object : Parcelable.Creator<ItemUserAddress> {
            override fun createFromParcel(parcel: Parcel): ItemUserAddress {
                // Each !! throws if a string comes back null, and the reads must mirror the writes
                // in writeToParcel.
                return ItemUserAddress(
                    id = parcel.readString()!!,
                    alias = parcel.readString()!!,
                    fullStreetInfo = parcel.readString()!!,
                    streetInfo = parcel.readString()!!,
                    additionalInfo = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    locationType = LocationType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<ItemUserAddress?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(alias)
            writeString(fullStreetInfo)
            writeString(streetInfo)
            writeString(additionalInfo)
            // The flag is stored as 1 or 0 and read back as true for any nonzero value.
            writeInt(if (isSelected) 1 else 0)
            writeString(locationType.name)
        }
    }

    fun hasAlias(): Boolean {
        return alias.isNotEmpty()
    }

    fun hasAdditionalInfo(): Boolean {
        return additionalInfo.isNotEmpty()
    }

}
