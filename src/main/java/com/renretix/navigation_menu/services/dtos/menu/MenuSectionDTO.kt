package com.renretix.navigation_menu.services.dtos.menu

/** A configured section: its type ("section" or "shortcut"), optional title and items. */
data class MenuSectionDTO(
    val type: String?,
    val title: String?,
    val items: List<MenuItemDTO>,
)
