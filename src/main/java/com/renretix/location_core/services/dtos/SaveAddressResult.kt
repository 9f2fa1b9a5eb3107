package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The reply to saving or updating an address: the id the server gave it, when it sends one.
 */
public data class SaveAddressResult(
    @SerializedName("id") public val id: Long? = null,
)
