/*
 * Carries the data of a chat-opened event between Android components as a Parcelable. The four
 * leading fields go to the CommonsEventChat constructor. writeToParcel and the CREATOR companion
 * flatten and rebuild all nine fields themselves, so the write order and the read order must stay
 * identical.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

data class BundleEventChatOpened(
    val orderId: Long,
    val riderId: String,
    val businessType: String,
    val timestamp: String,
    val shopId: Long,
    val origin: String,
    val promisedDeliveryTime: String,
    val timeDiffOrderTimeMax: String,
    val locationAreaAddress: Long
) : CommonsEventChat(orderId, riderId, businessType, timestamp) {

    /**
     * Writes the four shared fields itself instead of calling the parent's writeToParcel, then the
     * five event-specific ones. A new field must be added here and in createFromParcel at the same
     * position and with the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(riderId)
        parcel.writeString(businessType)
        parcel.writeString(timestamp)
        parcel.writeLong(shopId)
        parcel.writeString(origin)
        parcel.writeString(promisedDeliveryTime)
        parcel.writeString(timeDiffOrderTimeMax)
        parcel.writeLong(locationAreaAddress)
    }

    companion object CREATOR : Parcelable.Creator<BundleEventChatOpened> {
        override fun createFromParcel(parcel: Parcel): BundleEventChatOpened {
            return BundleEventChatOpened(
                orderId = parcel.readLong(),
                riderId = parcel.readString()!!,
                businessType = parcel.readString()!!,
                timestamp = parcel.readString()!!,
                shopId = parcel.readLong(),
                origin = parcel.readString()!!,
                promisedDeliveryTime = parcel.readString()!!,
                timeDiffOrderTimeMax = parcel.readString()!!,
                locationAreaAddress = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BundleEventChatOpened?> {
            return arrayOfNulls(size)
        }
    }
}
