package com.renretix.navigation_menu.services.executors.flag

import com.renretix.navigation_menu.services.dtos.menu.MenuItemFlagDTO

/** Asks for the items' flags before the flag rule filters the menu. */
interface FlagExclusionRulesExecutor {
    suspend fun run(flags: List<MenuItemFlagDTO>)
}
