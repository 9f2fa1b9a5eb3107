package com.renretix.navigation_menu.domain.tracking

/** The analytics category the menu's events are sent under. */
object Analytics {
    const val CATEGORY = "navigation_menu"
}
