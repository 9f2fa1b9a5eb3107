/*
 * Pairs the returned address list with an optional matching resolution, null when the payload
 * lacks it.
 */
package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

public data class AddressesWithMatchingDTO(
    @SerializedName("addresses") val addresses: List<AddressDTO>,
    @SerializedName("matching") val matchingResolution: MatchingResolutionDto? = null,
)
