package com.renretix.location_core.domain.entities

import com.renretix.models.models.location.Address

/**
 * The last matching resolution kept: the matched address and the name of its zone.
 */
data class MatchedAddressResult(
    val address: Address?,
    val zoneName: String?,
)
