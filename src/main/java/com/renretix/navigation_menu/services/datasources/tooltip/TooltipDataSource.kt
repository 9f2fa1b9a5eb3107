package com.renretix.navigation_menu.services.datasources.tooltip

/** Tells whether the favourites tooltip's condition already holds (the user has favourites). */
interface TooltipDataSource {
    suspend fun isEnabled(): Boolean
}
