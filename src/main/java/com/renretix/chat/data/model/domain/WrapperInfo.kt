/*
 * Bundles an order id, optional chat, channel and user-chat details, a disconnect flag and an
 * origin into one Parcelable value.
 */
package com.renretix.chat.data.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WrapperInfo(
    val orderId: Long,
    private val chatInfo: ChatInfo?,
    val channelInfo: ChannelInfo?,
    private val userChatInfo: UserChatInfo?,
    private val disconnect: Boolean,
    val origin: String?) : Parcelable {
    /**
     * Zero means the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
