/*
 * Holds a minimum and maximum amount as a Parcelable pair; both floats are written minimum first
 * and read back in the same order.
 */
package com.renretix.wallet.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Validation(
    val minAmount: Float,
    val maxAmount: Float
) : Parcelable {

    /**
     * The first float read becomes minAmount and the second maxAmount, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(minAmount)
        parcel.writeFloat(maxAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel): Validation = Validation(parcel)

        override fun newArray(size: Int): Array<Validation?> = arrayOfNulls(size)
    }
}
