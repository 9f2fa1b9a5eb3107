/*
 * Lists the ways a location can be submitted, each with its tracking string. DEFAULT carries
 * not_set.
 */
package com.renretix.location_flows.tracking.domain.entities

enum class LocationSubmissionMethod(val value: String) {
    SAVE_ADDRESS("saved_address"),
    SEARCHED_ADDRESS("searched_address"),
    MATCHING("matching"),
    DISAMBIGUATION("desambiguacion"),
    REVERSE_GEO_CODING("reverse_geocoding"),
    AUTOCOMPLETE("autocomplete"),
    MY_ADDRESSES("my_addresses"),
    RECENTLY_SEARCHED("recently_searched"),
    GPS("gps"),
    DEFAULT("not_set"),
}
