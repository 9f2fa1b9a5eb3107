package com.renretix.navigation_menu.domain.tracking

/** The menu's outcome events. */
interface Tracker {
    fun trackLogoutAllSuccess()
}
