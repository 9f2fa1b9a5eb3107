/*
 * Holds the origin, location options and location services state for a loaded autocomplete.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class AutoCompleteLoadedEvent(
    val origin: String,
    val locationOptions: String,
    val locationServicesState: LocationServicesState
)
