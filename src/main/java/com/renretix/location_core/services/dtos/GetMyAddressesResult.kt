package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The reply of v5/users/myAddresses: the user's addresses, with the matching the server made for
 * the point when one was sent.
 */
public data class GetMyAddressesResult(
    @SerializedName("addresses") public val addresses: AddressesWithMatchingDTO,
)
