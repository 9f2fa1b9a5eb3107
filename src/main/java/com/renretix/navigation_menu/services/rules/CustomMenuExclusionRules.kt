/*
 * Gathers every non-null deeplink from the items of all sections, passes that list to the deeplink
 * exclusion executor, then returns what the parser builds from the same incoming configuration.
 */
package com.renretix.navigation_menu.services.rules

import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO
import com.renretix.navigation_menu.services.executors.custom.DeeplinkCustomExclusionRulesExecutor

import com.renretix.navigation_menu.services.parsers.CustomExclusionRulesDataParser


class CustomMenuExclusionRules(
    private val exclusionRulesExecutor: DeeplinkCustomExclusionRulesExecutor,
    private val exclusionRulesDataParser: CustomExclusionRulesDataParser
) : MenuExclusionRules {

    override suspend fun getExcludedConfiguration(dto: MenuConfigurationDTO): MenuConfigurationDTO {
        val deeplinks = mutableListOf<String>()
        // With null sections the list stays empty, yet the executor still runs.
        dto.sections?.forEach { section ->
            section.items.mapNotNull { it.deeplink }.let { deeplinks.addAll(it) }
        }

        exclusionRulesExecutor.run(deeplinks)

        return exclusionRulesDataParser.parse(dto)
    }

}
