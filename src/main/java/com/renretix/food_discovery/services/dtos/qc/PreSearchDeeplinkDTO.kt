/*
 * Carries one target URL, read from JSON under the "target_url" key, and writes it to a Parcel as
 * a single string, which CREATOR reads back in the same order.
 */
package com.renretix.food_discovery.services.dtos.qc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreSearchDeeplinkDTO(@SerializedName("target_url") val targetUrl: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreSearchDeeplinkDTO> {
            // The read string is forced non-null, so a Parcel whose first string is null throws
            // here instead of building a DTO.
            override fun createFromParcel(parcel: Parcel) = PreSearchDeeplinkDTO(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PreSearchDeeplinkDTO>(size)
        }
    }
}
