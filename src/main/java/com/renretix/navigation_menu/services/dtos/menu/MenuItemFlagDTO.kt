package com.renretix.navigation_menu.services.dtos.menu

/** The flag an item shows under, with its defaults. */
data class MenuItemFlagDTO(
    val name: String,
    val enabled: Boolean?,
    val forced: Boolean?,
)
