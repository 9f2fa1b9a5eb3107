/*
 * Holds an order id, flow and origin as a Parcelable; the three strings are written and read back
 * in one fixed order.
 */
package com.renretix.order_actions_webview.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

data class NavigationDataWrapper(
    val orderId: String = "",
    val flow: String = "",
    val origin: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(flow)
            writeString(origin)
        }
    }

    class NavigationDataWrapperCreator : Parcelable.Creator<NavigationDataWrapper> {
        /**
         * Reads in the order written; the !! holds because all three fields are non-null, but a
         * parcel written in a different order would throw or swap values here.
         */
        override fun createFromParcel(parcel: Parcel): NavigationDataWrapper {
            return NavigationDataWrapper(
                orderId = parcel.readString()!!,
                flow = parcel.readString()!!,
                origin = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<NavigationDataWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationDataWrapper> = NavigationDataWrapperCreator()
    }
}
