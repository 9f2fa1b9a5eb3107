/*
 * Holds a minimum and maximum amount and passes them through an Android Parcel, nested inside
 * QrCard's parcel data.
 */
package com.renretix.paymentmethods.domain.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Validation(
    val minAmount: Float,
    val maxAmount: Float
) : Parcelable {
    /**
     * Reads minAmount then maxAmount, matching writeToParcel's order; swapping either side swaps
     * the two bounds.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(minAmount)
        parcel.writeFloat(maxAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it when readParcelable rebuilds a Validation.
     */
    companion object CREATOR : Parcelable.Creator<Validation> {
        override fun createFromParcel(parcel: Parcel): Validation {
            return Validation(parcel)
        }

        override fun newArray(size: Int): Array<Validation?> {
            return arrayOfNulls(size)
        }
    }
}
