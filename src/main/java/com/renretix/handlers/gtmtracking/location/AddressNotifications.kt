/*
 * Groups two nested single-entry enums, a notification type and its placement, under one holder
 * class.
 */
package com.renretix.handlers.gtmtracking.location

class AddressNotifications {
    enum class Type(val value: String) {
        ACTIVE_LOCATION("activate_location")
    }

    enum class Placement(val value: String) {
        HEADER("header")
    }
}
