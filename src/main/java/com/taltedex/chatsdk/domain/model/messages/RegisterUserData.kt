/*
 * Holds a single VoipDetail field, voip, which may be null.
 */
package com.taltedex.chatsdk.domain.model.messages

data class RegisterUserData(
    val voip: VoipDetail?
)
