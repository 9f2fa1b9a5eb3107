/*
 * Resolves two loyalty-program feature flags through an FwfExecutor and hands each FwfResult to a
 * callback. For the side-menu flag it first pushes user context into the FwfManagerInterface: the
 * city and country ids are set directly, then two IO tasks set the latest subscription status and
 * whether any plan is available. The multi-tenant web flag is fetched directly with no context
 * set. Attribute keys and flag keys come from the two enums below.
 */
package com.renretix.loyalty_program.domain.fwf

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.multiTask
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.loyalty_program.domain.actions.GetLatestSubscription
import com.renretix.loyalty_program.domain.actions.GetPlans
import com.renretix.models.fwf.FwfResult
import com.renretix.commons.properties.UserProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface

class LoyaltyProgramFWFManagerImpl(
    private val locationDataRepository: LocationDataRepository,
    fwfExecutor: FwfExecutor,
    private val fwfManager: FwfManagerInterface,
    private val getLatestSubscription: GetLatestSubscription,
    private val getPlans: GetPlans,
    private val userProperties: UserProperties,
) : LoyaltyProgramFWFManager {

    private val fwfExecutor: FwfExecutor = fwfExecutor

    override fun getFeatureLoyaltyProgramShowSideMenuEntryPoint(onResponse: (FwfResult) -> Unit){
        val userId = userProperties.userId()
        val cityId = locationDataRepository.selectedCity?.id
        // A missing selected city passes a null cityId through as the attribute value.
        fwfManager.setUserAttribute(LoyaltyProgramUserContextAttributes.ATTR_CITY_ID.value, cityId)
        val countryId = locationDataRepository.getCountryId()
        fwfManager.setUserAttribute(LoyaltyProgramUserContextAttributes.ATTR_COUNTRY_ID.value, countryId)
        // The two tasks call separate actions, and neither reads the other's result.
        multiTask(DispatcherType.IO) {
            task {
                // A null response or null status leaves any earlier status attribute unchanged.
                getLatestSubscription.execute()?.let { response ->
                    response.status?.let { status ->
                        fwfManager.setUserAttribute(LoyaltyProgramUserContextAttributes.ATTR_LATEST_SUBSCRIPTION_STATUS.value, status)
                    }
                }
            }
            task {
                // Without a country id no plan lookup happens, and the plan attribute keeps its
                // previous value.
                countryId?.let {
                    val plans = getPlans.execute(it, cityId, userId)
                    // The attribute is set on every lookup; zero plans or a null result set it to
                    // false.
                    fwfManager.setUserAttribute(LoyaltyProgramUserContextAttributes.ATTR_HAS_AVAILABLE_LOYALTY_PLAN.value, plans != null && plans.count > 0)
                }
            }
        }
        fwfExecutor.getFeature(LoyaltyProgramFeatures.LOYALTY_PROGRAM_SHOW_SIDE_MENU_ENTRYPOINT.value, false) {
            onResponse(it)
        }
    }

    override fun getFeatureLoyaltyProgramUseMultiTenantWeb(onResponse: (FwfResult) -> Unit) {
        fwfExecutor.getFeature(LoyaltyProgramFeatures.LOYALTY_PROGRAM_USE_MULTI_TENANT_WEB.value, false) {
            onResponse(it)
        }
    }

}
