/*
 * Holds a saved cart's vendor id, cart GUID, optional ttl and vendor name, and implements
 * Parcelable so it can be passed through Android Bundles and Intents. The CREATOR calls the
 * private Parcel constructor, which must read fields in exactly the order writeToParcel writes
 * them: vendorId, cartGuid, ttl flag, optional ttl value, vendorName.
 */
package com.renretix.groceries_cart_client.businesslogic.models

import android.os.Parcel
import android.os.Parcelable

data class SavedCart(
    val vendorId: Long,
    val cartGuid: String,
    val ttl: Long?,
    val vendorName: String
) : Parcelable {
    // ttl is written as a presence flag followed by the value.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(vendorId)
        parcel.writeString(cartGuid)
        // A null ttl writes only the flag 0, so the reader skips the Long; a ttl of 300 writes 1
        // and then 300.
        if (ttl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(ttl)
        }
        parcel.writeString(vendorName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SavedCart> {
        override fun createFromParcel(parcel: Parcel): SavedCart {
            return SavedCart(parcel)
        }

        override fun newArray(size: Int): Array<SavedCart?> {
            return arrayOfNulls(size)
        }
    }
}
