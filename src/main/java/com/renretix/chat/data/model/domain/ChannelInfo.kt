/*
 * Wraps a single channel id so it can travel in a Bundle or Intent as a Parcelable.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the id of a chat channel (conversation).
 */
data class ChannelInfo(
    val channelId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfo> = object : Parcelable.Creator<ChannelInfo> {
            override fun createFromParcel(`in`: Parcel): ChannelInfo {
                return ChannelInfo(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<ChannelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
