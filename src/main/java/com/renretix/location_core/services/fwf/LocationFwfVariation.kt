/*
 * Names two variations, each of which carries its own string value.
 */
package com.renretix.location_core.services.fwf

enum class LocationFwfVariation(val value: String){
    VARIATION_V1("Variation1"),
    VARIATION_V2("Variation2");
}
