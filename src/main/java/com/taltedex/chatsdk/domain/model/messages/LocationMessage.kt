/*
 * Models a chat message that shares a location and its sender, alongside the id, channel,
 * timestamp and optional metadata that Message requires.
 */
package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.Location
import com.taltedex.chatsdk.domain.model.MetaData
import com.taltedex.chatsdk.domain.model.User

/**
 * Metadata defaults to null when omitted.
 */
data class LocationMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val location: Location,
    val sender: User
) : Message
