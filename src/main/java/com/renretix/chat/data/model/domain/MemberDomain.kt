package com.renretix.chat.data.model.domain

/**
 * A member of a chat channel (the rider or the customer), as the chat SDK describes it.
 */
data class MemberDomain(
    val nickname: String?,
    val userId: String,
    val profileUrl: String?,
)
