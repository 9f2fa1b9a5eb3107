package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User

/**
 * Generic representation of the text messages.
 * It represent all the attributes which are related to a text message. The id is a unique identifier.
 * The message saves information about the sender.
 *
 * Has translation property to hold information about translation of given message.
 * There can be any number of translation while 'original' one is always kept
 * in [message] property.
 *
 */
data class TextMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val message: String,
    val sender: User,
    val translations: Map<String, String> = mapOf()
) : Message
