package com.renretix.location_core.businesslogic.tracking

/**
 * Names of the location events that LocationTrackingImpl sends.
 */
internal enum class LocationTrackingEvents(val value: String) {
    LOCATION_MATCHING("location_matching"),
    ADDRESS_SUBMITTED_STARTED("address_submitted_started"),
}
