/*
 * Moves five initialization values through an Android Parcel: writeToParcel writes the Long id and
 * then four strings, and the creator reads them back in that same order. Any field change must
 * update both sides together.
 */
package com.renretix.cart_x.view.uimodels

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable data used on initialization.
 */
data class InitializationData(
        val vendorId: Long,
        val basketId: String,
        val origin: String,
        val businessType: String,
        val occasion: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(vendorId)
            writeString(basketId)
            writeString(origin)
            writeString(businessType)
            writeString(occasion)
        }
    }

    class InitializationDataCreator : Parcelable.Creator<InitializationData> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string throws
         * instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): InitializationData {
            return InitializationData(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<InitializationData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitializationData> = InitializationDataCreator()
    }
}
