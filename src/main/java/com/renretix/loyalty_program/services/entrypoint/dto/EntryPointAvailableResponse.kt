/*
 * Gson-mapped entry point availability, read from either the isAvailable or the is_available key.
 */
package com.renretix.loyalty_program.services.entrypoint.dto

import com.google.gson.annotations.SerializedName

internal data class EntryPointAvailableResponse(
    @SerializedName(value = "isAvailable", alternate = ["is_available"]) private val isAvailable: Boolean = false,
    @SerializedName("deeplink") private val deeplink: String? = null,
)
