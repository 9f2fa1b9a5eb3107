package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.location.Address

/**
 * The matching the address service made between the user's point and one of the user's
 * addresses: its id, kind, and how many addresses were matched; the matched address's id, the
 * disambiguation index, and the matched address with its zone's name.
 */
public data class MatchingResolutionDto(
    @SerializedName("matchingId") public val matchingId: String? = null,
    @SerializedName("matchingType") public val matchingType: String? = null,
    @SerializedName("matchingCount") public val matchingCount: Int? = null,
    @SerializedName("index") public val index: Int? = null,
    @SerializedName("addressId") public val addressId: Long? = null,
    @SerializedName("address") public val address: Address? = null,
    @SerializedName("zoneName") public val zoneName: String? = null,
)
