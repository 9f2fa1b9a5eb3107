/*
 * Wraps one title for the awareness screen and moves it through a Parcel with Java serialization
 * instead of Parcelable, so SummaryTitle must implement Serializable.
 */
package com.renretix.fintech_checkout.summary.domain.model.send_order

import android.os.Parcel
import android.os.Parcelable

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTitle

data class AwarenessHeader(
    val title: SummaryTitle
) : Parcelable {

    public override fun describeContents() = 0

    public override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeSerializable(title)
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<AwarenessHeader> = object : Parcelable.Creator<AwarenessHeader> {
            // Reads back the object written by writeSerializable and casts it, so the parcel must
            // hold a SummaryTitle at this position.
            override fun createFromParcel(parcel: Parcel) = AwarenessHeader(
                title = parcel.readSerializable() as SummaryTitle
            )

            override fun newArray(size: Int): Array<AwarenessHeader?> = arrayOfNulls(size)
        }
    }
}
