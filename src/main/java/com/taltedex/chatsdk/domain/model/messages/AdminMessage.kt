package com.taltedex.chatsdk.domain.model.messages

import com.taltedex.chatsdk.domain.model.MetaData

/**
 * AdminMessage class
 * Contains information and enum which type of admin message received
 */
data class AdminMessage(
    override val id: String,
    override val channelId: String,
    override val timestamp: Long,
    override val metadata: MetaData? = null,
    val userNickname: String,
    val type: Type
) : Message {

    /**
     * Distinguishes membership events by type; the affected user is identified only by nickname,
     * without a full User object.
     */
    enum class Type {
        JOINED,
        LEFT,
    }
}
