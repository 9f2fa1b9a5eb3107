package com.renretix.navigation_menu.services.datasources.exclusion

import com.renretix.navigation_menu.services.dtos.rules.CustomHandlerDTO

/** The custom handlers' last answers, by handler. */
interface ExclusionRulesDataSource {
    fun save(handler: String, state: CustomHandlerDTO)
    fun get(handler: String): CustomHandlerDTO?
}
