/*
 * Carries a single preview count and parcels it as one int, which the creator reads back
 * unchanged. describeContents returns 0 because no special contents such as file descriptors are
 * written.
 */
package com.renretix.food_discovery.services.dtos

import android.os.Parcel
import android.os.Parcelable

data class PreviewResultDTO(
    val count: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewResultDTO> {
            override fun createFromParcel(parcel: Parcel) = PreviewResultDTO(parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<PreviewResultDTO?>(size)
        }
    }
}
