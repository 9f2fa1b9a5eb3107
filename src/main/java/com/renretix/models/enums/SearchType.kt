package com.renretix.models.enums

/**
 * How the current location was chosen: a saved address, a typed street, an area, the device's
 * location, or not at all.
 */
enum class SearchType {
    NONE,
    SAVED_ADDRESS,
    ENTERED_STREET,
    AREA,
    CURRENT_LOCATION
}
