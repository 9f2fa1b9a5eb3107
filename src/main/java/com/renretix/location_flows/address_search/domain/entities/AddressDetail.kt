package com.renretix.location_flows.address_search.domain.entities

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity

/** A saved or found address's detail as the location screens hand it on: its kind and its gated community. */
data class AddressDetail(
    val locationType: LocationType = LocationType.GENERIC,
    val gatedCommunity: GatedCommunity? = null,
)
