/*
 * Carries a minimum and maximum amount as a Parcelable, so it can be placed in Android bundles.
 */
package com.renretix.paymentmethods.fintech.domain.entities

import android.os.Parcel
import android.os.Parcelable

data class Validation(
    val minAmount: Float,
    val maxAmount: Float,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat()
    )

    /**
     * The fields are written as minAmount then maxAmount, and the parcel constructor reads them
     * back in that same order, so the two must stay in step.
     */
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
