package com.renretix.navigation_menu.domain.models.menu

/** The label a tap on a menu item is tracked under. */
data class TrackingData(val label: String?)
