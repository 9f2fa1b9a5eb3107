package com.taltedex.chatsdk.domain.model

/**
 * The sender of a message: its chat id and the nickname shown for it.
 */
data class User(
    val id: String,
    val nickname: String
)
