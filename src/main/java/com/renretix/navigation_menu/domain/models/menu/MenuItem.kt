package com.renretix.navigation_menu.domain.models.menu

/** A menu row or shortcut: what it shows and the app link a tap opens. */
data class MenuItem(
    val link: String,
    val title: String?,
    val icon: String?,
    val showChevron: Boolean,
    val tracking: TrackingData?,
)
