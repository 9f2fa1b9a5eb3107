package com.taltedex.chatui.events

/** What the chat screen tells the host app: a call to the rider, and the screen coming into or out of view. */
sealed class ChatEvent(val name: String) {
    data class Call(val phoneNumber: String) : ChatEvent("CHAT_CALL")
    object Start : ChatEvent("CHAT_START")
    object Stop : ChatEvent("CHAT_STOP")
}
