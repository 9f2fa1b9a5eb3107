/*
 * Parcelable record of a chat-sent event. The four common fields go to CommonsEventChat, plus
 * shopId, origin, sentFrom and notificationActive. writeToParcel and CREATOR.createFromParcel
 * mirror each other field by field.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

data class BundleEventChatSent(
    val orderId: Long,
    val riderId: String,
    val businessType: String,
    val timestamp: String,
    val shopId: Long,
    val origin: String,
    val sentFrom: String,
    val notificationActive: Int,
) : CommonsEventChat(orderId, riderId, businessType, timestamp) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(riderId)
        parcel.writeString(businessType)
        parcel.writeString(timestamp)
        parcel.writeLong(shopId)
        parcel.writeString(origin)
        parcel.writeString(sentFrom)
        // notificationActive is a plain Int, written and read as is, so any value comes back
        // unchanged rather than being reduced to 0 or 1.
        parcel.writeInt(notificationActive)
    }

    companion object CREATOR : Parcelable.Creator<BundleEventChatSent> {
        override fun createFromParcel(parcel: Parcel): BundleEventChatSent {
            // Reads in the exact order of writeToParcel; each readString()!! throws a
            // NullPointerException if the parcel holds a null string at that position.
            return BundleEventChatSent(
                orderId = parcel.readLong(),
                riderId = parcel.readString()!!,
                businessType = parcel.readString()!!,
                timestamp = parcel.readString()!!,
                shopId = parcel.readLong(),
                origin = parcel.readString()!!,
                sentFrom = parcel.readString()!!,
                notificationActive = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BundleEventChatSent?> {
            return arrayOfNulls(size)
        }
    }
}
