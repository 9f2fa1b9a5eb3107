/*
 * Parcelable latitude and longitude pair. writeToParcel writes lat then lng, and CREATOR reads
 * them back in that same order.
 */
package com.renretix.qc_shop_detail.data.model.commons

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(
    val lat: Double,
    val lng: Double,
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * Either axis at exactly zero fails the check, so (0.0, 12.5) is invalid while (1.0, 12.5) is
     * valid.
     */
    fun isValid(): Boolean = lat.toDouble() != 0.0 && lng.toDouble() != 0.0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> =
            object : Parcelable.Creator<Coordinates> {
                override fun createFromParcel(parcel: Parcel): Coordinates =
                    Coordinates(parcel.readDouble(), parcel.readDouble())
                override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
            }
    }
}
