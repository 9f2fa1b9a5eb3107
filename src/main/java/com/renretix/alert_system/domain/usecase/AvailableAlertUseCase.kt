/*
 * Looks up an alert's value: it fetches the alert summary, takes the shared primary value when the
 * name is among the primary names and otherwise that name's secondary entry, and returns null when
 * the summary or the value is missing.
 */
package com.renretix.alert_system.domain.usecase

import com.renretix.alert_system.domain.models.IsEnabledResponse
import com.renretix.alert_system.services.repositories.AlertRepository
import com.renretix.alert_system.services.repositories.AlertRepositoryImpl

class AvailableAlertUseCase(
    alertRepository: AlertRepositoryImpl,
) {

    private val alertRepository: AlertRepository = alertRepository

    companion object {
        const val AVAILABLE_ALERT = "available_alert"
    }

    suspend fun getAvailableAlert(alertName: String): IsEnabledResponse? {
        val alerts = alertRepository.getListAlerts()?.alertSummary ?: return null

        // Primary membership wins, so a name listed in both groups ignores its secondary entry.
        val alertValue = when {
            alerts.primary.names.contains(alertName) -> alerts.primary.value
            else -> alerts.secondary?.get(alertName)?.value
        }

        alertValue ?: return null

        return IsEnabledResponse(
            mutableMapOf(AVAILABLE_ALERT to alertValue),
        )
    }
}
