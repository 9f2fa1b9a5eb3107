/*
 * Parcelable record of a chat-received event. It shares the four common fields with
 * CommonsEventChat and adds shopId, origin and sentFrom. writeToParcel and the CREATOR companion
 * must handle the seven fields in the same order and with the same widths.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

data class BundleEventChatReceived(
    val orderId: Long,
    val riderId: String,
    val businessType: String,
    val timestamp: String,
    val shopId: Int,
    val origin: String,
    val sentFrom: String,
) : CommonsEventChat(orderId, riderId, businessType, timestamp) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(riderId)
        parcel.writeString(businessType)
        parcel.writeString(timestamp)
        // shopId is an Int here, written with writeInt and read with readInt. Switching only one
        // side to a Long would misalign every later read.
        parcel.writeInt(shopId)
        parcel.writeString(origin)
        parcel.writeString(sentFrom)
    }

    companion object CREATOR : Parcelable.Creator<BundleEventChatReceived> {
        override fun createFromParcel(parcel: Parcel): BundleEventChatReceived {
            return BundleEventChatReceived(
                orderId = parcel.readLong(),
                riderId = parcel.readString()!!,
                businessType = parcel.readString()!!,
                timestamp = parcel.readString()!!,
                shopId = parcel.readInt(),
                origin = parcel.readString()!!,
                sentFrom = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BundleEventChatReceived?> {
            return arrayOfNulls(size)
        }
    }
}
