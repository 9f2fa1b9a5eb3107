/*
 * A channel that returns an integer read-receipt value for a message.
 */
package com.taltedex.customerchat.data.chat.common.model

interface GroupChannel {
    fun getReadReceipt(message: BaseMessage): Int
}
