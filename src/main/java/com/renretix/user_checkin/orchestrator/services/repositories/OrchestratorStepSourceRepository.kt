/*
 * Adapts the step data source to the orchestrator's step repository, passing saves, resets and
 * completion straight through and turning the source's disabled, started and completed flags into
 * the questions the repository asks. Most boolean answers are the source's flag negated, so true
 * means show or not yet started. No state is held here; every call reads or writes the source.
 */
package com.renretix.user_checkin.orchestrator.services.repositories

import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource
import com.renretix.user_checkin.orchestrator.domain.repositories.OrchestratorStepRepository

class OrchestratorStepSourceRepository(
    private val stepDataSource: OrchestratorStepDataSource
) : OrchestratorStepRepository {

    override suspend fun saveSelectionStep() {
        stepDataSource.saveSelectionStep()
    }

    override suspend fun saveStepData(addressIds: Map<String, String>) {
        stepDataSource.saveStepData(addressIds)
    }

    override suspend fun disambiguationMatchingIsEnabledToShow(): Boolean {
        return stepDataSource.isDisambiguationMatchingDisabled().not()
    }

    override suspend fun hasCountry(): Boolean {
        // Only nullness matters: any non-null country filter counts as having a country, whatever
        // its value.
        val countryFilter = stepDataSource.hasCountry()
        return countryFilter != null
    }

    /**
     * This reads isActive, a different flag from the isEnabled one that isStepDataSourceDisabled
     * negates, so the two answers need not be opposites.
     */
    override fun isStepDataSourceEnabled(): Boolean {
        return stepDataSource.isActive()
    }

    override suspend fun isOnBoardingStepStarted(): Boolean {
        return stepDataSource.isOnBoardingStepStarted()
    }

    override suspend fun isEnabledToShowNotificationsPermissions(): Boolean {
        return stepDataSource.isNotificationsPermissionsDisabled().not()
    }

    override suspend fun isNotSelectionCountryStepStarted(): Boolean {
        return stepDataSource.isSelectionCountryStepStarted().not()
    }

    override fun isStepDataSourceDisabled(): Boolean {
        return stepDataSource.isEnabled().not()
    }

    override suspend fun onBoardingIsEnabledToShow(): Boolean {
        return stepDataSource.isOnBoardingCompleted().not()
    }

    override fun resetOnBoarding() {
        stepDataSource.resetOnBoarding()
    }

    override fun resetStepData() {
        stepDataSource.resetStepData()
    }

    override suspend fun completeStep() {
        stepDataSource.completeStep()
    }

    override suspend fun isStepDataSourceReady(): Boolean {
        return stepDataSource.isStepDataSourceReady()
    }
}
