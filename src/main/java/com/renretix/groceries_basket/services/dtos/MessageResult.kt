package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * Carries the same three keys as Message, yet is a separate type.
 */
data class MessageResult(
    @b_2("messageType") val messageType: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("message") val message: String? = null
)
