/*
 * Suspending yes/no checks for a step chain: whether a country or point exists, whether user intel
 * was shown, and userIrlEnabledToShow.
 */
package com.renretix.user_checkin.orchestrator.domain.repositories

interface OrchestratorStepRepository {

    suspend fun hasCountry(): Boolean

    suspend fun hasPoint(): Boolean

    suspend fun hasUserIntelBeenShown(): Boolean

    suspend fun userIrlEnabledToShow(): Boolean
}
