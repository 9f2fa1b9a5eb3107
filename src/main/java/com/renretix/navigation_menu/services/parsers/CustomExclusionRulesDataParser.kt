package com.renretix.navigation_menu.services.parsers

import com.renretix.navigation_menu.services.datasources.exclusion.ExclusionRulesDataSource
import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO

/** Leaves out each item whose custom handler did not answer that it shows. */
class CustomExclusionRulesDataParser(private val dataSource: ExclusionRulesDataSource) {
    fun parse(dto: MenuConfigurationDTO): MenuConfigurationDTO = dto.copy(
        sections = dto.sections?.map { section ->
            section.copy(items = section.items.filter { item ->
                item.deeplink == null || dataSource.get(item.deeplink)?.isEnabled == true
            })
        }
    )
}
