/*
 * Parcelable payload carrying the preselected cuisine id and business types, which the view model
 * reads from saved state under "params"; both strings are written and read back in the same order.
 */
package com.renretix.food_home.presentation.screen.full_cuisines

import android.os.Parcel
import android.os.Parcelable

data class PayloadFullCuisines(
    val preselectedCuisinId: String,
    val businessTypes: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(preselectedCuisinId)
        dest.writeString(businessTypes)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayloadFullCuisines> {
        /**
         * The !! assertions hold because writeToParcel only writes non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = PayloadFullCuisines(
            preselectedCuisinId = parcel.readString()!!,
            businessTypes = parcel.readString()!!
        )
        override fun newArray(size: Int): Array<PayloadFullCuisines?> = arrayOfNulls(size)
    }
}
