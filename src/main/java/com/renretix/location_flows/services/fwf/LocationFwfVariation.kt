/*
 * Variation names, each paired with its string value.
 */
package com.renretix.location_flows.services.fwf

enum class LocationFwfVariation(val value: String) {
    VARIATION_V1("Variation1"),
    VARIATION_V2("Variation2"),
}
