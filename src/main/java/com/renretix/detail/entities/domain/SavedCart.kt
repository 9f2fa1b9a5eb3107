/*
 * Holds a saved cart's shop id, cart GUID and creation date as a Parcelable value. writeToParcel
 * writes a long, a string and a serializable in that order, and SavedCartCreator reads them back
 * in the same order, so the two must change together.
 */
package com.renretix.detail.entities.domain

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class SavedCart(
    val shopId: Long,
    val cartGuid: String,
    val createdDate: Date
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        with(out) {
            writeLong(this@SavedCart.shopId)
            writeString(this@SavedCart.cartGuid)
            // The Date is written through Java serialization, and the creator casts it back.
            writeSerializable(this@SavedCart.createdDate)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedCart> = SavedCartCreator()
    }

    class SavedCartCreator : Parcelable.Creator<SavedCart> {
        override fun createFromParcel(parcel: Parcel): SavedCart {
            return with(parcel) {
                SavedCart(
                    shopId = readLong(),
                    cartGuid = readString()!!,
                    createdDate = readSerializable() as Date
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<SavedCart>(size)
    }
}
