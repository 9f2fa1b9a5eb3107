/*
 * Carries the data for the autocomplete_returned tracking event; resultQuantities is 0 when a
 * caller leaves it out.
 */
package com.renretix.location_flows.businesslogic.tracking

internal data class AutoCompleteReturnedEvent(
    val origin: String,
    val locationOptions: String,
    val locationServicesState: LocationServicesState,
    val query: String,
    val resultQuantities: Int = 0,
)
