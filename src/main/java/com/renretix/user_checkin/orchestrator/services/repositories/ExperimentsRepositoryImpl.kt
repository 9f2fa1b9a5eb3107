/*
 * Turns the IRL onboarding feature flag into a ChainResponsibilityType for the orchestrator. It
 * sends the flag's string key to CheckInFwfManager and maps the enabled state of the reply to one
 * of two types.
 */
package com.renretix.user_checkin.orchestrator.services.repositories

import com.renretix.user_checkin.core.fwf.CheckInFwfManager
import com.renretix.user_checkin.orchestrator.domain.entities.ChainResponsibilityType
import com.renretix.user_checkin.orchestrator.domain.repositories.ExperimentsRepository
import com.renretix.user_checkin.orchestrator.services.fwf.CheckInFwfFlags

import javax.inject.Inject

class ExperimentsRepositoryImpl @Inject constructor(
    private val checkInFwfManager: CheckInFwfManager
): ExperimentsRepository {
    override suspend fun getChainResponsibilityType(): ChainResponsibilityType =
        checkInFwfManager.requestFeature(flag = CheckInFwfFlags.IRL_ON_BOARDING.value, defaultValue = true).let {
            // For example, isEnabled true gives FirstIRL and false gives Default.
            if (it.isEnabled) ChainResponsibilityType.FirstIRL else ChainResponsibilityType.Default
        }
}
