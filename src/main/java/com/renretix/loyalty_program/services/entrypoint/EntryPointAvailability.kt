package com.renretix.loyalty_program.services.entrypoint

import com.google.gson.annotations.SerializedName

/**
 * The touchpoint service's answer for a loyalty entry point (written from its readers: the client
 * maps the response to it and GetEntryPointAvailable reads `available`; the keys are
 * EntryPointAvailableResponse's). An empty one means not available.
 */
data class EntryPointAvailability(
    @SerializedName(value = "isAvailable", alternate = ["is_available"]) val available: Boolean = false,
    @SerializedName("deeplink") val deeplink: String? = null,
)
