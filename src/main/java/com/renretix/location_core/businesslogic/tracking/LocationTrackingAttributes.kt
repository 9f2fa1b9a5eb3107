package com.renretix.location_core.businesslogic.tracking

/**
 * Property names of the location events; they keep the names the app's other location events use.
 */
internal enum class LocationTrackingAttributes(val attrName: String) {
    KEY_TYPE("type"),
    KEY_HAS_DISAMBIGUATION("hasDisambiguation"),
    KEY_DISAMBIGUATION_OPTIONS("disambiguationOptions"),
    KEY_LOCATION_AREA("locationArea"),
    KEY_SEARCH_BAR_TYPE("searchBarType"),
    KEY_LOCATION_ADDRESS("locationAddress"),
    KEY_LOCATION_LAT("locationLat"),
    KEY_LOCATION_LON("locationLon"),
    KEY_LOCATION_AREA_NAME("locationAreaName"),
    KEY_LOCATION_CITY("locationCity"),
    KEY_LOCATION_COUNTRY("locationCountry"),
    KEY_ADDRESS_PREFERENCES("preferences"),
    KEY_ADDRESS_GPS("gps"),
    KEY_FORM_TYPE("formType"),
    KEY_GEO_CODING_RESULTS("geoCodingResults"),
    KEY_OUR_RESULT("ourResults"),
    KEY_ZIP("zip"),
    KEY_ZIP_FOUND("zipFound"),
    KEY_SEARCH_ID("searchId"),
    KEY_DB_SEARCH_ID("dbSearchId"),
}
