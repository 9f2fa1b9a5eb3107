/*
 * Bundles an origin, a query, an options string, a LocationServicesState and a result count that
 * is zero unless given.
 */
package com.renretix.location_flows.tracking.domain.events

import com.renretix.location_flows.businesslogic.tracking.LocationServicesState

public data class AutoCompleteReturnedEvent(
    val origin: String,
    val locationOptions: String,
    val locationServicesState: LocationServicesState,
    val query: String,
    val resultQuantities: Int = 0
)
