package com.renretix.cart.service.repository.models.ncr

import json.JsonName

/**
 * Every field defaults to an empty string, so an absent key reads as "" while an explicit null
 * stays null.
 */
data class Message(
    @JsonName("code")
    val code: String? = "",
    @JsonName("message")
    val message: String? = "",
    @JsonName("type")
    val type: String? = ""
)
