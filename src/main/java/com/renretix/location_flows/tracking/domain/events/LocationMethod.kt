/*
 * Lists location sources, each with a snake_case string in value, and DEFAULT maps to not_set.
 */
package com.renretix.location_flows.tracking.domain.events

public enum class LocationMethod (public val value: String) {
    REVERSE_GEO_CODING("reverse_geocoding"),
    AUTOCOMPLETE("autocomplete"),
    MY_ADDRESSES("my_addresses"),
    RECENTLY_SEARCHED("recently_searched"),
    GPS("gps"),
    DEFAULT("not_set")
}
