package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The matching the address service made between the user's point and one of the user's
 * addresses: its id, kind, and how many addresses were matched.
 */
public data class MatchingResolutionDto(
    @SerializedName("matchingId") public val matchingId: String? = null,
    @SerializedName("matchingType") public val matchingType: String? = null,
    @SerializedName("matchingCount") public val matchingCount: Int? = null,
)
