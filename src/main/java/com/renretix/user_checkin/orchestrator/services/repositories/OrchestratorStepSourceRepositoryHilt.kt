package com.renretix.user_checkin.orchestrator.services.repositories

import javax.inject.Inject
import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource
import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

/**
 * Passes step state through to the data source; an answer the source does not know (null) counts as false.
 */
class OrchestratorStepSourceRepository @Inject constructor(
    private val stepDataSource: OrchestratorStepDataSource
) : OrchestratorStepRepository {

    override suspend fun hasCountry(): Boolean {
        // Any non-null country counts as having a country, whatever its value.
        return stepDataSource.getCountry() != null
    }

    override suspend fun hasPoint(): Boolean = stepDataSource.existLocationPoints() ?: false

    override suspend fun hasUserIntelBeenShown(): Boolean = stepDataSource.hasUserIntelBeenShown() ?: false

    override suspend fun userIrlEnabledToShow(): Boolean = stepDataSource.userIrlEnabledToShow() ?: false
}
