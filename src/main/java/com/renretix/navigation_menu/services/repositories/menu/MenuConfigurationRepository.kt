package com.renretix.navigation_menu.services.repositories.menu

import com.renretix.navigation_menu.domain.models.menu.Menu

/** The menus, their exclusion rules applied; null when a configuration can't be read. */
interface MenuConfigurationRepository {
    suspend fun getLoggedMenuConfiguration(exclusionRules: Boolean): Menu?
    suspend fun getUnLoggedMenuConfiguration(): Menu?
}
