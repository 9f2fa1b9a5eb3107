/*
 * Tells whether a location came from manual entry or from geolocation, as a lowercase value.
 */
package com.renretix.handlers.gtmtracking.location

enum class LocationMethodType(val value: String) {
    MANUAL("manual"),
    GEO_LOCATION("geo_location")
}
