package com.renretix.navigation_menu.domain.models.menu

/** The profile menu as the screen draws it: its sections in order. */
data class Menu(val sections: List<MenuSection>)
