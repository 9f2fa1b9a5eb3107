/*
 * Decides which alert, if any, to show for an origin, using the repository's cached alerts and its
 * actioned state. Once the primary alert has been actioned, only per-origin secondary alerts are
 * considered. Before that, the primary alert applies only to origins listed in its views. Every
 * path that cannot build an alert returns null, including an IllegalArgumentException raised while
 * building AlertToShow.
 */
package com.renretix.alert_system.domain.usecase

import com.renretix.alert_system.domain.mappers.isForcedStyle
import com.renretix.alert_system.domain.mappers.toAlertType
import com.renretix.alert_system.domain.models.AlertToShow
import com.renretix.alert_system.services.dtos.CachedAlerts
import com.renretix.alert_system.services.repositories.AlertRepository

/**
 * Fetches and validates the alerts that should be shown to the user for a given origin.
 * Checks dismissal status and whether secondary alerts are enabled to determine which alert to display.
 */
internal class AlertUseCaseImpl(
    private val alertRepository: AlertRepository
) : AlertUseCase {
    override suspend fun clearAlerts() = alertRepository.cleanRepository()

    override suspend fun dismissAlert(origin: String) = alertRepository.actionedScreens(origin)

    override suspend fun fetchAlert(data: Map<String, String>): AlertToShow? {
        val cached = alertRepository.getListAlerts() ?: return null
        return getAlertToShow(data, cached)
    }

    private suspend fun getAlertToShow(data: Map<String, String>, cached: CachedAlerts): AlertToShow? {
        val origin = data["origin"] ?: ""
        val toShowStyle = data["style"] ?: ""

        // An origin already in the repository's actioned screens gets no alert from either branch.
        if (alertRepository.actionedScreensContains(origin)) return null

        return if (alertRepository.isPrimaryAlertActionated()) {
            // Secondary alerts are matched by exact origin with no default fallback. A missing
            // summary or entry yields null.
            val secondaryAlert = cached.alertSummary?.secondary?.get(origin) ?: return null
            try {
                AlertToShow(
                    data = secondaryAlert.data,
                    type = secondaryAlert.type.toAlertType(),
                    cachedStyle = secondaryAlert.style,
                    forceStyle = toShowStyle.isForcedStyle(),
                    isPrimaryAlert = false
                )
            } catch (exception: IllegalArgumentException) {
                null
            }
        } else {
            val primary = cached.priority
            if (!primary.views.contains(origin)) return null

            // The origin must be listed in primary.views. Only then does a missing entry fall
            // back to the "default" alert.
            val primaryAlert = primary.componentsByView[origin] ?: primary.componentsByView[ALERT_VIEW_DEFAULT] ?: return null
            try {
                AlertToShow(
                    data = primaryAlert,
                    type = primary.type.toAlertType(),
                    cachedStyle = primary.useCase,
                    forceStyle = toShowStyle.isForcedStyle(),
                    isPrimaryAlert = true
                )
            } catch (exception: IllegalArgumentException) {
                null
            }
        }
    }

    companion object {
        /**
         * This is the componentsByView key used when a listed origin has no entry of its own.
         */
        const val ALERT_VIEW_DEFAULT = "default"
    }
}
