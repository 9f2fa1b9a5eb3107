package com.renretix.navigation_menu.services.dtos.menu

/**
 * A configured item: what it shows, the link it opens, the custom handler ([deeplink], a service host) or
 * [flag] that may leave it out, and its tracking label.
 */
data class MenuItemDTO(
    val title: String?,
    val icon: String?,
    val link: String?,
    val showChevron: Boolean?,
    val deeplink: String?,
    val flag: MenuItemFlagDTO?,
    val tracking: String?,
)
