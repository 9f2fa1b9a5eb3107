package com.renretix.groceries_basket.services.dtos

import kl.b_2

/**
 * All fields default to null; messageType arrives as a raw string, not an enum.
 */
data class Message(
    @b_2("messageType") val messageType: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("message") val message: String? = null,
)
