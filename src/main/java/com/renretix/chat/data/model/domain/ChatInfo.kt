/*
 * Parcelable set of chat display options: an optional subtitle and two flags that both default to
 * true.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcel
import android.os.Parcelable

data class ChatInfo(
    private val chatSubtitle: String? = null,
    private val showRiderImage: Boolean = true,
    private val showRiderMessage: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatSubtitle)
        // Booleans are stored as Ints, 1 for true and 0 for false; on reading, any nonzero value
        // becomes true.
        parcel.writeInt(if (showRiderImage) 1 else 0)
        parcel.writeInt(if (showRiderMessage) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ChatInfo> {
        override fun createFromParcel(parcel: Parcel): ChatInfo {
            // chatSubtitle is read with plain readString and no !!, so a null subtitle survives
            // the round trip.
            return ChatInfo(
                chatSubtitle = parcel.readString(),
                showRiderImage = parcel.readInt() != 0,
                showRiderMessage = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatInfo?> {
            return arrayOfNulls(size)
        }
    }
}
