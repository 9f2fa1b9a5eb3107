package com.renretix.navigation_menu.domain.models.menu

/** One section of the menu: a group of rows under an optional title, or a row of shortcuts. */
data class MenuSection(
    val type: MenuSectionType,
    val title: String?,
    val items: List<MenuItem>,
)
