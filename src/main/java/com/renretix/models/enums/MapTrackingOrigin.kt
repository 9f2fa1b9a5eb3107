package com.renretix.models.enums

/**
 * The screen the address map was opened from, as tracking reports it.
 */
enum class MapTrackingOrigin(val value: String) {
    CHECKOUT("checkout"),
    SEARCH("search"),
    ACCOUNT("account"),
    HEADER_LOCATION("header_location")
}
