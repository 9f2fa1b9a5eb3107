/*
 * Open Parcelable base holding the four fields shared by the chat event classes: orderId, riderId,
 * businessType and timestamp. Subclasses pass these to the constructor and override writeToParcel.
 * This CREATOR only rebuilds a plain CommonsEventChat, never a subclass.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

open class CommonsEventChat(
    private val orderId: Long,
    private val riderId: String,
    private val businessType: String,
    private val timestamp: String,
) : Parcelable {

    /**
     * Returns 0, meaning the parcel holds no file descriptors; the subclasses inherit this.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeString(riderId)
        parcel.writeString(businessType)
        parcel.writeString(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<CommonsEventChat> {
        override fun createFromParcel(parcel: Parcel): CommonsEventChat {
            return CommonsEventChat(
                orderId = parcel.readLong(),
                riderId = parcel.readString()!!,
                businessType = parcel.readString()!!,
                timestamp = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CommonsEventChat?> {
            return arrayOfNulls(size)
        }
    }
}
