package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData

/**
 * Common part of every chat message.
 */
interface Message {
    val id: String
    val channelId: String
    val timestamp: Long
    val metadata: MetaData?
}
