package com.renretix.navigation_menu.domain.models.menu

/** How a menu section is drawn: a titled group of rows or a row of shortcut tiles. */
enum class MenuSectionType {
    SECTION,
    SHORTCUT,
}
