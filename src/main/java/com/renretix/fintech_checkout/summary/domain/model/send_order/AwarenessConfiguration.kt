/*
 * Holds one integer setting for the order-awareness flow and flattens it into an Android Parcel as
 * a single int, so any reader must take exactly one int back.
 */
package com.renretix.fintech_checkout.summary.domain.model.send_order

import android.os.Parcel
import android.os.Parcelable

data class AwarenessConfiguration(
    val timeAllowedToModify: Int
) : Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(timeAllowedToModify)
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<AwarenessConfiguration> = object : Parcelable.Creator<AwarenessConfiguration> {
            // Reads the single int written above, so this object always uses one int of parcel
            // space for a parent that reads it in sequence.
            override fun createFromParcel(parcel: Parcel) = AwarenessConfiguration(
                timeAllowedToModify = parcel.readInt()
            )

            override fun newArray(size: Int): Array<AwarenessConfiguration?> = arrayOfNulls(size)
        }
    }
}
