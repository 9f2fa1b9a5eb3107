package com.renretix.alert_system.domain.usecase

import com.renretix.alert_system.domain.models.AlertToShow

/** The alert a view shows: fetched for the link's data (its origin and style), closed for an origin, all forgotten. */
interface AlertUseCase {
    suspend fun clearAlerts()
    suspend fun dismissAlert(origin: String)
    suspend fun fetchAlert(data: Map<String, String>): AlertToShow?
}
