/*
 * Pairs a SaveAddressClickedOrigin with the isSuccessFull flag, both required.
 */
package com.renretix.location_flows.tracking.domain.events

data class SaveAddressFormClickedEvent(
    val origin: SaveAddressClickedOrigin,
    val isSuccessFull: Boolean,
)
