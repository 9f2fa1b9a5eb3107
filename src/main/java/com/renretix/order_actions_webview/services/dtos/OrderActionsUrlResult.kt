/*
 * Carries one URL string through an Android Parcel, writing only that string and rebuilding the
 * object by reading it back.
 */
package com.renretix.order_actions_webview.services.dtos

import android.os.Parcel
import android.os.Parcelable

data class OrderActionsUrlResult(
    val url: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderActionsUrlResult> {
        override fun createFromParcel(parcel: Parcel): OrderActionsUrlResult {
            // This read must mirror writeToParcel's single write, and a null read throws here.
            return OrderActionsUrlResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderActionsUrlResult?> {
            return arrayOfNulls(size)
        }
    }
}
