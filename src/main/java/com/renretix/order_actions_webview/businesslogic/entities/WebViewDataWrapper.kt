/*
 * Bundles the inputs for an order-action web view as a Parcelable, with seven required strings
 * that default to empty and three optional ones that default to null. writeToParcel writes all ten
 * in declaration order and WebViewDataWrapperCreator reads them back in exactly that order, so
 * adding, removing or reordering a field must change both places together.
 */
package com.renretix.order_actions_webview.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

data class WebViewDataWrapper(
    val orderId: String = "",
    val country: String = "",
    val flow: String = "",
    val action: String = "",
    val referenceType: String = "",
    val callback: String = "",
    val origin: String = "",
    val hcSessionId: String? = null,
    val pageId: String? = null,
    val reason: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orderId)
            writeString(country)
            writeString(flow)
            writeString(action)
            writeString(referenceType)
            writeString(callback)
            writeString(origin)
            // These three nullable fields may write null, and the reader below takes them without
            // !! so that null round-trips.
            writeString(hcSessionId)
            writeString(pageId)
            writeString(reason)
        }
    }

    class WebViewDataWrapperCreator : Parcelable.Creator<WebViewDataWrapper> {
        /**
         * The first seven reads use !! because those fields are non-null and are never written as
         * null; a read order that drifts from writeToParcel would throw or swap values.
         */
        override fun createFromParcel(parcel: Parcel): WebViewDataWrapper {
            return WebViewDataWrapper(
                orderId = parcel.readString()!!,
                country = parcel.readString()!!,
                flow = parcel.readString()!!,
                action = parcel.readString()!!,
                referenceType = parcel.readString()!!,
                callback = parcel.readString()!!,
                origin = parcel.readString()!!,
                hcSessionId = parcel.readString(),
                pageId = parcel.readString(),
                reason = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebViewDataWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewDataWrapper> = WebViewDataWrapperCreator()
    }
}
