/*
 * Bundles a chosen location with optional complement and notes; every field may be null.
 */
package com.renretix.location_flows.core.domain.entities

import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation

data class SearchLocationToSave(
    val searchLocation: SearchLocation?,
    val complement: String?,
    val notes: String?
)
