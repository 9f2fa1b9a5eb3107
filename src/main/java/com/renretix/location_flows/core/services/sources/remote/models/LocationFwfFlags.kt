/*
 * Maps each flag constant to the string key held in its value.
 */
package com.renretix.location_flows.core.services.sources.remote.models

enum class LocationFwfFlags(val value: String) {
    LOCATION_FLOW_TEST("location_flow_test"),
    /**
     * This key does not follow the constant's name or the and-location-flow prefix, so search by
     * the string value, not the name.
     */
    LIVE_EVENTS_ENABLED("mya-mobile-arena-enabled"),
    LOCATION_FLOW_SAVE_ADDRESS("and-location-flow-save-address"),
    LOCATION_FLOW_NEW_ITERATION_HOME_HEADER("and-location-flow-new-iteration-home-header"),
    LOCATION_FLOW_QUICK_WINS_PY("and-location-flow-quick-wins-py"),
    LOCATION_FLOW_MY_ADDRESSES("and-location-flow-my-addresses"),
    GATED_COMMUNITY_ENABLED("and-location-flow-gated-community"),
}
