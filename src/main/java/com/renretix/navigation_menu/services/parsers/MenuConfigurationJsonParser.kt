package com.renretix.navigation_menu.services.parsers

import com.renretix.navigation_menu.domain.models.menu.Menu
import com.renretix.navigation_menu.domain.models.menu.MenuItem
import com.renretix.navigation_menu.domain.models.menu.MenuSection
import com.renretix.navigation_menu.domain.models.menu.MenuSectionType
import com.renretix.navigation_menu.domain.models.menu.TrackingData
import com.renretix.navigation_menu.services.dtos.configuration.MenuConfigurationDTO

/** Turns a configuration into the menu the screen draws; sections of unknown type and items without link are skipped. */
class MenuConfigurationJsonParser {
    fun parse(dto: MenuConfigurationDTO): Menu = Menu(
        sections = dto.sections.orEmpty().mapNotNull { section ->
            val type = MenuSectionType.entries.firstOrNull { it.name.equals(section.type, ignoreCase = true) }
                ?: return@mapNotNull null
            MenuSection(
                type = type,
                title = section.title,
                items = section.items.mapNotNull { item ->
                    MenuItem(
                        link = item.link ?: return@mapNotNull null,
                        title = item.title,
                        icon = item.icon,
                        showChevron = item.showChevron ?: true,
                        tracking = TrackingData(item.tracking),
                    )
                }
            )
        }
    )
}
