package com.renretix.navigation_menu.services.datasources.menu

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO

/** The menus' configurations, null when one can't be read. */
interface MenuConfigurationDataSource {
    suspend fun getLoggedMenuConfiguration(): MenuConfigurationDTO?
    fun getUnloggedMenuConfiguration(): MenuConfigurationDTO?
}
