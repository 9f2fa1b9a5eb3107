/*
 * Declares the id and creation time that every implementing message type must expose.
 */
package com.taltedex.customerchat.data.chat.common.model

interface BaseMessage {

    val messageId: String

    val createdAt: Long

}
