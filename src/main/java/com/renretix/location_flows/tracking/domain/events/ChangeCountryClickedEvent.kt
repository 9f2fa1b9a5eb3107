/*
 * Holds a country name and an origin string, both required.
 */
package com.renretix.location_flows.tracking.domain.events

public data class ChangeCountryClickedEvent(
    val countryName: String,
    val countryOrigin: String
)
