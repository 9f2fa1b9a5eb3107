/*
 * Mutable holder for a channel flag, a channel id and name, a string of online payment method ids
 * and a flag for using them, exposed through Java-style getters and setters over private vars.
 * writeToParcel writes the two booleans as ints around the three strings, and createFromParcel
 * rebuilds the object through the constructor in the same order. All five fields take part in
 * equals, hashCode and toString. Because the setters change those fields, an instance's hash
 * changes after mutation, which matters when it is kept in a hash set or used as a map key.
 */
package com.renretix.models.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data fields needed to identify and track a channel.
 */

class ChannelData(
        private var isFromChannel: Boolean = false,
        private var channelId: String = "",
        private var channelName: String = "",
        private var onlinePaymentMethodIds: String = "",
        private var withOnlinePaymentMethods: Boolean = false,

) : Parcelable {

    /**
     * These are plain functions because the properties are private, so Kotlin callers write
     * getChannelId() rather than property syntax.
     */
    fun isFromChannel() = isFromChannel
    fun getChannelId() = channelId
    fun getChannelName() = channelName
    fun getOnlinePaymentMethodIds() = onlinePaymentMethodIds
    fun withOnlinePaymentMethods() = withOnlinePaymentMethods
    fun setFromChannel(fromChannel: Boolean) {
        isFromChannel = fromChannel
    }
    fun setChannelId(channelId: String) {
        this.channelId = channelId
    }
    fun setChannelName(channelName: String) {
        this.channelName = channelName
    }
    fun setOnlinePaymentMethodIds(onlinePaymentMethodIds: String) {
        this.onlinePaymentMethodIds = onlinePaymentMethodIds
    }
    fun setWithOnlinePaymentMethods(withOnlinePaymentMethods: Boolean) {
        this.withOnlinePaymentMethods = withOnlinePaymentMethods
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 and read back with readInt() != 0, so any non-zero value
        // reads as true.
        parcel.writeInt(if (isFromChannel) 1 else 0)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(onlinePaymentMethodIds)
        parcel.writeInt(if (withOnlinePaymentMethods) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelData) return false

        if (isFromChannel != other.isFromChannel) return false
        if (channelId != other.channelId) return false
        if (channelName != other.channelName) return false
        if (onlinePaymentMethodIds != other.onlinePaymentMethodIds) return false
        if (withOnlinePaymentMethods != other.withOnlinePaymentMethods) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isFromChannel.hashCode()
        result = 31 * result + channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + onlinePaymentMethodIds.hashCode()
        result = 31 * result + withOnlinePaymentMethods.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder()
            .append("ChannelData(")
            .append("isFromChannel=$isFromChannel, ")
            .append("channelId=$channelId, ")
            .append("channelName=$channelName, ")
            .append("onlinePaymentMethodIds=$onlinePaymentMethodIds, ")
            .append("withOnlinePaymentMethods=$withOnlinePaymentMethods")
            .append(")")
            .toString()

    companion object CREATOR : Parcelable.Creator<ChannelData> {
        override fun createFromParcel(parcel: Parcel): ChannelData {
            // Arguments evaluate left to right, which matches the write order. The three !! reads
            // rely on writeToParcel having written non-null strings, which holds because all three
            // fields are non-null String.
            return ChannelData(parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(arraySize: Int): Array<ChannelData?> {
            return arrayOfNulls(arraySize)
        }
    }
}
