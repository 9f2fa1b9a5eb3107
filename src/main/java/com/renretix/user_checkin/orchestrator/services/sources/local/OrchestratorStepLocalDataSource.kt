/*
 * Tracks, for one instance, which steps of a check-in orchestration have already been offered, so
 * that each "check…" query answers false once and true after that. It also caches the user's
 * country from the location repository and asks the external wrapper for login and permission
 * state. Two deeplinks are sent through the router, and any exception is passed to the report
 * repository instead of being thrown. Whether the final step is done is kept both in memory and in
 * preferences. All flags are plain vars with no synchronization.
 */
package com.renretix.user_checkin.orchestrator.services.sources.local

import locationmodels.CountryInfo
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.user_checkin.core.services.repositories.LocationServiceRepository
import com.renretix.user_checkin.core.services.repositories.ReportRepository
import com.renretix.user_checkin.orchestrator.services.sources.OrchestratorStepDataSource
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource

class OrchestratorStepLocalDataSource(
    private val externalWrapperDataSource: ExternalWrapperDataSource,
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
    private val reportHandler: ReportRepository,
    private val locationRepository: LocationServiceRepository,
    private val orchestratorStepsPreferences: OrchestratorStepsPreferences,
) : OrchestratorStepDataSource {

    private var country: CountryInfo? = null

    private var didGoThroughOnBoardingIRL = false
    private var isUserLogged = false
    private var isSelectionCountryStepStarted = false
    private var disambiguateMatchingBeenShown = false
    private var irlHasBeenShown = false
    private var hasShownDynamicOnboarding = false
    private var notificationsPermissionsBeenShown = false
    /**
     * Null means the final step was not reached by this instance, and the getter then reads
     * preferences instead; the shown code only ever sets it to true.
     */
    private var hasGoneThroughTheFinalStep: Boolean? = null

    /**
     * The first call sets the flag and returns false, and every later call returns true, so the
     * caller shows the step only once.
     */
    override fun checkOnBoardingShown(): Boolean {
        return if (!onBoardingBeenShown) {
            onBoardingBeenShown = true
            false
        } else true
    }

    override fun setDynamicOnboardingShown() {
        hasShownDynamicOnboarding = true
    }

    override fun hasShownDynamicOnboarding(): Boolean {
        return hasShownDynamicOnboarding
    }

    override fun checkNotificationsPermissionsShown(): Boolean {
        return if (!notificationsPermissionsBeenShown) {
            notificationsPermissionsBeenShown = true
            false
        } else true
    }

    /**
     * This is declared after the methods that use it but is still set to false when the object is
     * built, like the fields above.
     */
    private var onBoardingBeenShown = false

    /**
     * This is true only on the first call and only if the user is not logged in, for example a
     * first call for a guest returns true and a second call returns false without asking the
     * wrapper again.
     */
    override suspend fun userIrlEnabledToShow(): Boolean {
        if (irlHasBeenShown) {
            return false
        }

        isUserLogged = externalWrapperDataSource.isUserLoggedIn()
        irlHasBeenShown = true

        return !isUserLogged
    }

    override fun markOnBoardingIrlCompleted() {
        didGoThroughOnBoardingIRL = true
    }

    override fun checkSelectionCountryStepStarted(): Boolean {
        if (!isSelectionCountryStepStarted) {
            isSelectionCountryStepStarted = true
            return false
        }
        return true
    }

    override fun checkDisambiguateMatchingShown(): Boolean {
        if (!disambiguateMatchingBeenShown) {
            disambiguateMatchingBeenShown = true
            return false
        }
        return true
    }

    /**
     * Only a non-null country is cached, so if the location or its countryInfo is null, the next
     * call queries the repository again.
     */
    override suspend fun getCountry(): CountryInfo? {
        if (country == null) {
            country = locationRepository.getLocation()?.countryInfo
        }
        return country
    }

    override fun checkExternalPermissions(): Boolean {
        return externalWrapperDataSource.checkExternalPermissions()
    }

    /**
     * A failure while building or routing is reported with the method name as a tag and swallowed,
     * so callers go on with the flow.
     */
    override suspend fun callDeeplinkOnBoardingLocation() {
        try {
            val deeplink = DeeplinkBuilder().apply {
                host("location")
                path("on_boarding_location")
            }.build(false)
            deeplinkServiceRouter.route(
                url = deeplink,
                serviceModel = Unit::class.java,
            )
        } catch (e: Exception) {
            reportHandler.report(e, LOG_USE_CASE_DEEPLINK_ON_BOARDING)
        }
    }

    override suspend fun callDeeplinkUpdateStateAfterStartPermissions(parameters: Map<String, String>) {
        try {
            // The caller's parameters become query parameters of the deeplink before it is built.
            val deeplink = DeeplinkBuilder().let { builder ->
                builder.host("check_in_flows")
                builder.path("update_states_permissions")
                builder.queryParams(parameters)
                builder.build(false)
            }
            deeplinkServiceRouter.route(
                url = deeplink,
                serviceModel = Unit::class.java,
            )
        } catch (e: Exception) {
            reportHandler.report(e, LOG_USE_CASE_DEEPLINK_UPDATE_STATE)
        }
    }

    override fun finishOrchestratorSteps() {
        // The in-memory flag is set too, so later reads on this instance skip the preferences
        // lookup.
        hasGoneThroughTheFinalStep = true
        orchestratorStepsPreferences.setFinished()
    }

    // Falls back to the persisted flag when the final step wasn't reached in this session.
    override fun hasGoneThroughTheFinalStep(): Boolean {
        return hasGoneThroughTheFinalStep ?: orchestratorStepsPreferences.isFinished()
    }

    companion object {
        /**
         * These tags match the method names so that reports show which deeplink call failed.
         */
        private const val LOG_USE_CASE_DEEPLINK_ON_BOARDING = "callDeeplinkOnBoardingLocation"
        private const val LOG_USE_CASE_DEEPLINK_UPDATE_STATE = "callDeeplinkUpdateStateAfterStartPermissions"
    }
}
