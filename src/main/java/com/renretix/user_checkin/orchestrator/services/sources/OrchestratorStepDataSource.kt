/*
 * Supplies check-in orchestrator steps with nullable answers through three suspending yes/no
 * queries and one synchronous country lookup.
 */
package com.renretix.user_checkin.orchestrator.services.sources

import com.renretix.models.models.location.Country

interface OrchestratorStepDataSource {
    suspend fun hasUserIntelBeenShown(): Boolean?
    suspend fun userIrlEnabledToShow(): Boolean?
    suspend fun existLocationPoints(): Boolean?
    fun getCountry(): Country?
}
