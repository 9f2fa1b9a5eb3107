package com.renretix.location_flows.tracking.domain.events

/**
 * Where the user asked to use the current location; sent as the origin of the current location
 * clicked event.
 */
enum class ActivateLocationOrigin(val value: String) {
    ADDRESS_FORM("address_form"),
}
