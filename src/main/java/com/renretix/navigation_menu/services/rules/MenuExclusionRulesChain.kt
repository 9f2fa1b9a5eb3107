package com.renretix.navigation_menu.services.rules

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO

/** The exclusion rules applied to a configuration in turn. */
interface MenuExclusionRulesChain {
    suspend fun getConfiguration(element: MenuConfigurationDTO): MenuConfigurationDTO
}
