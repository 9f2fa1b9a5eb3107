package com.renretix.navigation_menu.services.dtos.configuration

import com.renretix.navigation_menu.services.dtos.menu.MenuSectionDTO

/** A menu configuration file (assets' *_navigation_menu.json): its sections in order. */
data class MenuConfigurationDTO(val sections: List<MenuSectionDTO>?)
