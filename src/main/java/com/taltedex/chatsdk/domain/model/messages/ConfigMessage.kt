package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.Config
import com.taltedex.chatsdk.domain.model.MetaData

/**
 * [ConfigMessage] class holds information about possible configurations
 * of the server which are coming with it.
 **/

data class ConfigMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val configs: List<Config>,
) : Message
