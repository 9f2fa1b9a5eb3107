/*
 * Lists the property keys attached to location submission tracking events, each paired with the
 * string written under it. Several strings differ from their constant names, such as gps and
 * usedPoi.
 */
package com.renretix.location_flows.tracking.domain.entities

enum class LocationSubmissionEventKeys(val value: String) {
    KEY_ORIGIN("origin"),
    KEY_LOCATION_METHOD("locationMethod"),
    KEY_HAS_SAVED_ADDRESS("hasSavedAddress"),
    KEY_HAS_RECENT_SEARCH("hasRecentSearch"),
    KEY_HAS_GPS_ENABLED("gps"),
    KEY_PIN_CHANGES("pinChanges"),
    KEY_AUTOCOMPLETE_QUANTITY("autocompleteQuantity"),
    KEY_AREA_MATCHING_TYPE("areaMatchingType"),
    KEY_COORDINATES_CHANGE("coordinatesChanged"),
    KEY_USE_INTEREST_POINT("usedPoi"),
    KEY_LOCATION_PERMISSION_TYPE("locationPermissionType"),
    KEY_LOCATION_SCREEN_TYPE("locationScreenType"),
}
