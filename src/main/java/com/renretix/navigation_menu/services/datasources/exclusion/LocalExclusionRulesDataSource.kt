package com.renretix.navigation_menu.services.datasources.exclusion

import com.renretix.navigation_menu.services.dtos.rules.CustomHandlerDTO
import java.util.concurrent.ConcurrentHashMap

/** Keeps the custom handlers' answers in memory for the app's run. */
class LocalExclusionRulesDataSource : ExclusionRulesDataSource {
    private val states = ConcurrentHashMap<String, CustomHandlerDTO>()

    override fun save(handler: String, state: CustomHandlerDTO) {
        states[handler] = state
    }

    override fun get(handler: String): CustomHandlerDTO? = states[handler]
}
