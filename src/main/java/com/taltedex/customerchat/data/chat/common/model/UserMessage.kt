package com.taltedex.customerchat.data.chat.common.model

interface UserMessage : BaseMessage {
    val message: String
    val translations: Map<String, String>
    val sender: User
}
