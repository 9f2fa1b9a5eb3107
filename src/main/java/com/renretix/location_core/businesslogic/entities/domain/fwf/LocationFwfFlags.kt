/*
 * Enumerates two feature flags, each with the string key that identifies it.
 */
package com.renretix.location_core.businesslogic.entities.domain.fwf

enum class LocationFwfFlags(val value: String) {
    LOCATION_AND_FWF_TESTS(value = "loc-and-test"),
    LOCATION_UNIFICATION_SERVICES_IS_ENABLED(value = "ckin-and-unified-location-services"),
}
