package com.renretix.chat.services.dtos

import kl.b_2

/**
 * Every field has a default, so a response without some keys still builds, with chat disabled and
 * no quick messages.
 */
internal data class ChatInfoResponse(
    @b_2("rider")
    val rider: Rider? = null,
    @b_2("provider")
    val provider: Provider? = null,
    @b_2("enabled")
    val enabled: Boolean = false,
    @b_2("quick_messages")
    val quickMessages: ArrayList<QuickMessage> = arrayListOf()
)
