/*
 * Every non-null flag across the items of all sections goes to the flag exclusion executor, and
 * the result the parser builds from the incoming configuration is returned.
 */
package com.renretix.navigation_menu.services.rules

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO
import com.renretix.navigation_menu.services.dtos.menu.MenuItemFlagDTO
import com.renretix.navigation_menu.services.executors.flag.FlagExclusionRulesExecutor

import com.renretix.navigation_menu.services.parsers.FlagExclusionRulesDataParser


class FlagMenuExclusionRules(
    private val exclusionRulesExecutor: FlagExclusionRulesExecutor,
    private val exclusionRulesDataParser: FlagExclusionRulesDataParser
) : MenuExclusionRules {

    override suspend fun getExcludedConfiguration(dto: MenuConfigurationDTO): MenuConfigurationDTO {
        val flags = mutableListOf<MenuItemFlagDTO>()
        // Items without a flag are skipped, and null sections give the executor an empty list.
        dto.sections?.forEach { section ->
            section.items.mapNotNull { it.flag }.let { flags.addAll(it) }
        }

        // Runs to completion before parsing begins; nothing from this call is handed to the
        // parser.
        exclusionRulesExecutor.run(flags)

        return exclusionRulesDataParser.parse(dto)
    }

}
