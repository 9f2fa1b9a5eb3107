/*
 * Tracking payload for loading autocomplete. It holds the origin, the location options text and
 * the location-services state.
 */
package com.renretix.location_flows.tracking.domain.events

import com.renretix.location_flows.businesslogic.tracking.LocationServicesState

data class AutoCompleteLoadedEvent(
    val origin: String,
    val locationOptions: String,
    val locationServicesState: LocationServicesState
)
