/*
 * Pairs each autocomplete origin with the string value that identifies it.
 */
package com.renretix.location_flows.core.domain.entities

enum class AutocompleteOrigins(val value: String) {
    ON_BOARDING("onboarding"),
    CONFIRM_ADDRESS_MAP("confirm_address_map"),
    MAP_PIN_CORRECTION_OPTION("map_pin_correction_option")
}
