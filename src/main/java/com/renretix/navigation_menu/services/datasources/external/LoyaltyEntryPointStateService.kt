package com.renretix.navigation_menu.services.datasources.external

/** Whether the loyalty program's entry point shows in the menu. */
internal interface LoyaltyEntryPointStateService {
    suspend fun getStateFromDeeplink(): EntryPointState
}
