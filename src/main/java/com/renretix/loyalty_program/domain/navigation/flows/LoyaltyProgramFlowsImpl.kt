/*
 * Sends the user into the loyalty program status screen, gated by the side menu entry point
 * feature check. When enabled, it builds a web URL carrying the caller's origin as a query
 * parameter and starts the status activity. When disabled, the user goes home instead. All
 * navigation happens inside the feature callback.
 */
package com.renretix.loyalty_program.domain.navigation.flows

import android.app.Activity
import com.renretix.commons.flows.loyaltyprogram.LoyaltyProgramFlows
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.loyalty_program.delivery.userstatus.ProgramStatusActivity
import com.renretix.loyalty_program.domain.entities.LoyaltyProgramOrigins
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManager
import com.renretix.loyalty_program.domain.utils.LoyaltyProgramUrlBuilder

internal class LoyaltyProgramFlowsImpl(
    private val urlBuilder: LoyaltyProgramUrlBuilder,
    private val applicationFlows: ApplicationFlows,
    private val fwfManager: LoyaltyProgramFWFManager
) : LoyaltyProgramFlows {

    override fun goToStatusActivity(activity: Activity, origin: String) {
        fwfManager.getFeatureLoyaltyProgramShowSideMenuEntryPoint {
            if (it.isEnabled) {
                // Home is launched before the status screen for every origin except the side menu.
                if (origin != LoyaltyProgramOrigins.ORIGIN_SIDE_MENU.value) {
                    applicationFlows.gotoHome(activity)
                }
                // With origin "banner", for example, the query parameter is origin=banner.
                val webUrl = urlBuilder.getLoyaltyWebBaseUrl(ORIGIN, origin)
                val statusIntent = ProgramStatusActivity.getIntent(activity, webUrl, origin)
                activity.startActivity(statusIntent)
            } else {
                applicationFlows.gotoHome(activity)
            }
        }
    }

    companion object {
        private const val ORIGIN = "origin"
    }
}
