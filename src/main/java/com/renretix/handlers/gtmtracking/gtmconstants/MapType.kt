package com.renretix.handlers.gtmtracking.gtmconstants

/**
 * The kind of map the location screen showed, sent with the map events: a list of matching
 * streets, a single place to confirm, or nothing found.
 */
enum class MapType(
    val value: String,
) {
    LIST("list"),
    CONFIRM("confirm"),
    EMPTY("empty"),
}
