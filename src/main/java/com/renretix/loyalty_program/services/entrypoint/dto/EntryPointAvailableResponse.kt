package com.renretix.loyalty_program.services.entrypoint.dto

import serialization.JsonName

/**
 * Accepts both "isAvailable" and "is_available" keys; when absent, availability defaults to false.
 */
internal data class EntryPointAvailableResponse(
    @JsonName(value = "isAvailable", alternate = ["is_available"]) private val isAvailable: Boolean = false,
    @JsonName("deeplink") private val deeplink: String? = null,
)
