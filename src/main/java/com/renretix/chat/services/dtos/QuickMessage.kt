package com.renretix.chat.services.dtos

import kl.b_2

/**
 * There is no default, so each quick message entry needs a text value.
 */
internal data class QuickMessage(
    @b_2("text")
    val messageText: String
)
