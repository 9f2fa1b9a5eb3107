/*
 * Lists the location feature flags, and each one carries the string key held in its value
 * property.
 */
package com.renretix.location_core.services.fwf

enum class LocationFwfFlags(val value: String) {
    LOCATION_FLOW_V1_V2_EXPERIMENT(value = "and-location-flow-v1v2-experiment"),
    LOCATION_FLOW_V3_EXPERIMENT(value = "and-location-flow-v3-experiment"),
    AUTOCOMPLETE_FEATURE_FLAG(value = "and-location-flow-autocomplete"),
}
