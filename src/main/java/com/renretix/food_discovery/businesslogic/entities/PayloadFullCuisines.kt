/*
 * Moves preselectedCuisinId and businessTypes through an Android Parcel as two strings.
 * writeToParcel writes them in that order, and PayloadCreator, published through the @JvmField
 * CREATOR field, must read them back in the same order or the fields swap.
 */
package com.renretix.food_discovery.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

data class PayloadFullCuisines(
    val preselectedCuisinId: String,
    val businessTypes: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preselectedCuisinId)
        dest.writeString(businessTypes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadFullCuisines> = PayloadCreator()
    }

    class PayloadCreator : Parcelable.Creator<PayloadFullCuisines> {
        override fun createFromParcel(parcel: Parcel): PayloadFullCuisines {
            // A null string read from the parcel throws here through the !! check.
            return PayloadFullCuisines(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PayloadFullCuisines?> {
            return arrayOfNulls(size)
        }

    }
}
