/*
 * Holds the property names attached to location tracking events. Each value string is the literal
 * key the analytics event receives, so renaming a value changes the data sent and leaves the
 * constant name unchanged.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class LocationEventKeys(val value: String) {
    KEY_MODAL_TYPE("modalType"),
    KEY_ACTION("action"),
    KEY_ORIGIN("origin"),
    KEY_CLICK_LOCATION("clickLocation"),
    KEY_LOCATION_OPTIONS("locationOptions"),
    KEY_PERMISSION("permission"),
    KEY_SEARCHED("searched"),
    KEY_USER_INPUT("userInput"),
    /**
     * Used by the autocomplete response event; KEY_RESULT_QUANTITY, spelled resultsQuantity, is
     * the separate key used by the autocomplete returned event.
     */
    KEY_QUERY_RESULT_QUANTITY("queryResultQuantity"),
    KEY_RESULT_QUANTITY("resultsQuantity"),
    /**
     * Carries whether GPS is enabled in the location submission started event, under the short key
     * gps.
     */
    KEY_HAS_GPS_ENABLED("gps"),
    KEY_LOCATION_METHOD("locationMethod"),
    KEY_PIN_CHANGES("pinChanges"),
    KEY_AUTOCOMPLETE_QUANTITY("autocompleteQuantity"),
    KEY_GEO_LAT_LONG("geoLatLng"),
    KEY_LOCATION_ADDRESS("locationAddress"),
    KEY_ADDRESS_OUTCOME("addressOutcome"),
    KEY_ERROR_CODE("errorCode"),
    KEY_ADDRESS_QUANTITY("addressQuantity"),
    KEY_AREA_MATCHING_TYPE("areaMatchingType"),
    KEY_HAS_RECENT_SEARCH("hasRecentSearch"),
    KEY_HAS_SAVED_ADDRESS("hasSavedAddress"),
    KEY_INTEREST_POINT_NAME("interestPointName"),
    KEY_IS_SUCCESS_FULL("isSuccessful"),
    KEY_LOCATION_AREA("locationArea"),
    KEY_LOCATION_COUNTRY("locationCountry"),
    KEY_POSITION("position"),
    KEY_TARGET_COUNTRY("targetCountry"),
    KEY_USE_INTEREST_POINT("useInterestPoint"),
}
