package com.renretix.navigation_menu.services.datasources.external

/** The loyalty service's answer for the menu's entry point. */
internal data class EntryPointState(val isEnabled: Boolean)
