package com.taltedex.chatsdk.domain.model

/**
 * The chat user: its id and the token sent as Authorization to the chat backend.
 */
data class UserInfo(
    val userId: String,
    val userAuthToken: String
)
