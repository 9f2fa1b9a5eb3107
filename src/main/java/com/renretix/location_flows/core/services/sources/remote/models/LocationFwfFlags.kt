package com.renretix.location_flows.core.services.sources.remote.models

/**
 * Keys are matched by their string value, which need not mirror the constant name, as
 * LIVE_EVENTS_ENABLED shows.
 */
internal enum class LocationFwfFlags(val value: String) {
    LOCATION_FLOW_TEST("location_flow_test"),
    LIVE_EVENTS_ENABLED("mya-mobile-arena-enabled")
}
