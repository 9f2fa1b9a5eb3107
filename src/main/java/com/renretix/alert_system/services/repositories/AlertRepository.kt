package com.renretix.alert_system.services.repositories

import com.renretix.alert_system.services.dtos.CachedAlerts

/**
 * The user's alerts (asked once, kept until cleaned) and what the user did with them: the views where an alert was
 * acted on (closed) and whether the primary alert was.
 */
interface AlertRepository {
    suspend fun getListAlerts(): CachedAlerts?
    suspend fun actionedScreens(fromScreen: String)
    suspend fun actionedScreensContains(fromScreen: String): Boolean
    suspend fun primaryAlertWasActionated()
    suspend fun isPrimaryAlertActionated(): Boolean
    suspend fun cleanRepository()
}
