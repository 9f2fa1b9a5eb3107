/*
 * Tracking payload for choosing an address: its origin and position.
 */
package com.renretix.location_flows.tracking.domain.events

data class AddressSelectedEvent(
    val origin: String,
    val position: Int
)
