/*
 * Describes which location sources are available; it is sent as the permission property of
 * autocomplete events.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class LocationServicesState(val value: String) {
    LOCATION_SERVICE_STATE_GPS_ONLY("gps_only"),
    LOCATION_SERVICE_STATE_SERVICE_ONLY("only_service"),
    LOCATION_SERVICE_STATE_ALL("all"),
    LOCATION_SERVICE_STATE_NONE("none"),
}
