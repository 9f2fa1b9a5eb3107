package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The reply to deleting addresses: the ids the server deleted.
 */
public data class DeleteUserAddressesResult(
    @SerializedName("ids") public val ids: List<Long> = emptyList(),
)
