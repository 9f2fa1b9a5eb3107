package com.renretix.user_checkin.orchestrator.services.sources.local

import javax.inject.Inject
import com.renretix.models.models.location.Country
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource

/**
 * The check-in steps' answers, in the version the app's Hilt graph builds (one shared instance on the external
 * wrapper): the selected country and location point come from the app's location data, the user IRL and user intel
 * screens are offered once per instance.
 */
class OrchestratorStepLocalDataSource @Inject constructor(
    private val externalWrapperDataSource: ExternalWrapperDataSource,
) : OrchestratorStepDataSource {

    private var isUserLogged = false
    private var irlHasBeenShown = false
    private var userIntelBeenShown = false

    /**
     * Test-and-set: the first call returns false and marks the flag, and every later call on this instance returns
     * true, so the user intel step is offered once per instance.
     */
    override suspend fun hasUserIntelBeenShown(): Boolean? {
        return if (!userIntelBeenShown) {
            userIntelBeenShown = true
            false
        } else true
    }

    override suspend fun userIrlEnabledToShow(): Boolean? {
        // The login check runs only on the first call; every later call returns false without
        // asking again.
        if (irlHasBeenShown) {
            return false
        }

        isUserLogged = externalWrapperDataSource.getUserData()?.isLogged() ?: false
        irlHasBeenShown = true

        // True only for a user who is not logged in on that first call.
        return !isUserLogged
    }

    override suspend fun existLocationPoints(): Boolean? = externalWrapperDataSource.hasPoint()

    override fun getCountry(): Country? = externalWrapperDataSource.selectedCountry
}
