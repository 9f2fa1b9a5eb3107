/*
 * Holds an optional icon color string and implements Parcelable by hand: writeToParcel writes only
 * the color, and the companion CREATOR rebuilds an instance from that one string.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.style

import android.os.Parcel
import android.os.Parcelable

data class SummaryIconStyle(
    val color: String?
): Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(color)
    }
    companion object CREATOR : Parcelable.Creator<SummaryIconStyle> {
        /**
         * Reads exactly one string, matching the single writeString in writeToParcel; the reads
         * and writes must stay in the same order and count.
         */
        override fun createFromParcel(parcel: Parcel): SummaryIconStyle = SummaryIconStyle(parcel.readString())
        override fun newArray(size: Int): Array<SummaryIconStyle?> = arrayOfNulls(size)
    }
}
