/*
 * Parcelable summary of one chat: its id, how many messages are unread, and whether the last
 * message came from the current user.
 */
package com.taltedex.customerchat.data.chat.common.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChatDetails(
    val id: String,
    val unreadCount: Int,
    val lastMessageSentByMe: Boolean
) : Parcelable
