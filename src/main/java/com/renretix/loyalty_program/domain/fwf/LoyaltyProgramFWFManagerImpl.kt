package com.renretix.loyalty_program.domain.fwf

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.multiTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl
import com.renretix.loyalty_program.domain.actions.GetLatestSubscription
import com.renretix.loyalty_program.domain.actions.GetPlans
import eb1.FeatureFlags
import g90.UserProperties
import com.renretix.models.location.repositories.LocationDataRepository
import ju0.DeeplinkRouter

/**
 * Attributes set here are read by the flag evaluation that follows, so they must be set before
 * getFeature runs.
 */
class LoyaltyProgramFWFManagerImpl(
    private val locationDataRepository: LocationDataRepository,
    fwfExecutor: FwfExecutorImpl,
    private val fwfManager: DeeplinkRouter,
    private val getLatestSubscription: GetLatestSubscription,
    private val getPlans: GetPlans,
    private val userProperties: UserProperties,
) : LoyaltyProgramFWFManager {

    /**
     * Kept as the FwfExecutor interface so only its getFeature contract is used below.
     */
    private val fwfExecutor: FwfExecutor = fwfExecutor

    override fun getFeatureLoyaltyProgramShowSideMenuEntryPoint(onResponse: (FeatureFlags) -> Unit){
        val userId = userProperties.getUserId()
        val cityId = locationDataRepository.getCurrentCity()?.id
        // The city id may be null when no current city is known; it is still passed through.
        fwfManager.setAttribute(LoyaltyProgramUserContextAttributes.ATTR_CITY_ID.value, cityId)
        val countryId = locationDataRepository.getCountryId()
        fwfManager.setAttribute(LoyaltyProgramUserContextAttributes.ATTR_COUNTRY_ID.value, countryId)
        // Both tasks run on the IO dispatcher; whether they finish before the flag is fetched
        // depends on multiTask.
        multiTask(DispatcherType.IO) {
            task {
                getLatestSubscription.execute()?.let { response ->
                    response.status?.let { status ->
                        fwfManager.setAttribute(LoyaltyProgramUserContextAttributes.ATTR_LATEST_SUBSCRIPTION_STATUS.value, status)
                    }
                }
            }
            task {
                // Plans are only looked up when a country id exists, since it is required by
                // getPlans.
                countryId?.let {
                    getPlans.execute(it, cityId, userId)?.let { plans ->
                        if (plans.count > 0) {
                            // The attribute is only ever set to true; with no plans, zero plans or
                            // a null result it is left as it was.
                            fwfManager.setAttribute(LoyaltyProgramUserContextAttributes.ATTR_HAS_AVAILABLE_LOYALTY_PLAN.value, true)
                        }
                    }
                }
            }
        }
        // The flag defaults to false, so the side menu entry stays hidden until the flag resolves
        // to true.
        fwfExecutor.getFeature(
            flagName = LoyaltyProgramFeatures.LOYALTY_PROGRAM_SHOW_SIDE_MENU_ENTRYPOINT.value,
            default = false,
            updateOnExecutionFinished = true,
            refreshEveryHour = true
        ) {
            // The callback receives the FeatureFlags the executor passes as the lambda receiver.
            onResponse(this)
        }
    }

    override fun getFeatureLoyaltyProgramUseMultiTenantWeb(onResponse: (FeatureFlags) -> Unit) {
        fwfExecutor.getFeature(
            flagName = LoyaltyProgramFeatures.LOYALTY_PROGRAM_USE_MULTI_TENANT_WEB.value,
            default = false,
            updateOnExecutionFinished = true,
            refreshEveryHour = true
        ) {
            onResponse(this)
        }
    }

}
