package com.taltedex.customerchat.data.event

/** Something the chat did, named by one of [com.taltedex.customerchat.data.chat.common.model.Events]. */
data class Event(
    val name: String,
    val params: Map<String, Any?> = emptyMap()
)
