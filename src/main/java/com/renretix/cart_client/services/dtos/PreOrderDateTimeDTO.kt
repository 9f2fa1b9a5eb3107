package com.renretix.cart_client.services.dtos

import json.JsonName

/**
 * Both fields are nullable, so neither asap nor dateTime can be assumed present when reading.
 */
data class PreOrderDateTimeDTO(
    @JsonName("asap")
    val asap: Boolean?,
    @JsonName("dateTime")
    val dateTime: String?
)
