/*
 * Holds one chat message's numeric id, text, author and creation time, and is not Parcelable.
 */
package com.taltedex.customerchat.data.chat.common.model

data class ChatMessage(
    val id: Long,
    val message: String,
    val user: User,
    val createdAt: Long
)
