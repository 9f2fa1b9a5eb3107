package com.renretix.navigation_menu.services.parsers

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO
import com.renretix.navigation_menu.services.executors.flag.MenuFlagManager

/** Leaves out each item whose flag is off (its own default when the flag was not answered). */
class FlagExclusionRulesDataParser(private val flagManager: MenuFlagManager) {
    fun parse(dto: MenuConfigurationDTO): MenuConfigurationDTO = dto.copy(
        sections = dto.sections?.map { section ->
            section.copy(items = section.items.filter { item ->
                val flag = item.flag ?: return@filter true
                flagManager.isEnabled(flag.name) ?: (flag.enabled ?: false)
            })
        }
    )
}
