package com.renretix.navigation_menu.services.rules

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO

/** One rule that leaves items out of a configuration. */
interface MenuExclusionRules {
    suspend fun getExcludedConfiguration(dto: MenuConfigurationDTO): MenuConfigurationDTO
}
