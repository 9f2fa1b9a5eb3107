package com.renretix.models.enums

/**
 * How the user set the location, as tracking reports it.
 */
enum class LocationMethod(val value: String) {
    AUTOCOMPLETE("autocomplete"),
    MY_ADDRESSES("my_addresses"),
    RECENTLY_SEARCHED("recently_searched"),
    GPS("gps"),
    MANUAL("manual"),
    GEO_LOCALIZATION("geo_localization"),
    DEFAULT("not_set")
}
