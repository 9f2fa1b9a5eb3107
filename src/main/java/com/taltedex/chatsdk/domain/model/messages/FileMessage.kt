package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User

/**
 * [FileMessage] data class that is generic representation for file messages.
 *
 * It contains the sender, url, caption and list of thumbnails.
 */
data class FileMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val url: String,
    val caption: String,
    val sender: User,
    val thumbnails: List<Thumbnail>
) : Message
