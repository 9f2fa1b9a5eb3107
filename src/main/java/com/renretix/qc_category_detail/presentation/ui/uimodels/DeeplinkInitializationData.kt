/*
 * Carries a vendor id, a category id and an optional extras string between Android components by
 * writing them to a Parcel and rebuilding them from it. The companion's CREATOR is the static
 * field the Parcelable machinery looks up, and its reader must consume fields in the same order
 * that writeToParcel writes them.
 */
package com.renretix.qc_category_detail.presentation.ui.uimodels

import android.os.Parcel
import android.os.Parcelable

data class DeeplinkInitializationData(
    val vendorId: Long,
    val categoryId: String,
    val extras: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkInitializationData> = DeeplinkInitializationCreator()
    }

    class DeeplinkInitializationCreator : Parcelable.Creator<DeeplinkInitializationData> {
        /**
         * Reads a long and then two strings, matching the write order. A null categoryId in the
         * parcel throws a NullPointerException here because of the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): DeeplinkInitializationData = DeeplinkInitializationData(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<DeeplinkInitializationData>(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(vendorId)
        writeString(categoryId)
        writeString(extras)
    }
}
