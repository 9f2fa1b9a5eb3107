package com.renretix.location_core.businesslogic.entities

/**
 * Location method reported to tracking when the location is resolved with the last used address.
 */
enum class LastUsedAddressTrackingMethod(val value: String) {
    DEFAULT("default"),
    MATCHING("matching"),
    SAVE_ADDRESS("save_address"),
    SEARCHED_ADDRESS("searched_address"),
}
