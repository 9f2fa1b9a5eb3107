package com.renretix.navigation_menu.services.executors.custom

/** Asks each custom handler for its state before the custom rule filters the menu. */
interface CustomExclusionRulesExecutor {
    suspend fun run(handlers: List<String>)
}
