package com.renretix.location_flows.address_search.domain.entities

import com.renretix.models.models.location.Street

/**
 * A saved street found at a point: the home address's, or a recent search's (then
 * addressExistInRecentList is true).
 */
data class StreetByCoordinateResult(
    val street: Street,
    val addressExistInRecentList: Boolean = false,
)
