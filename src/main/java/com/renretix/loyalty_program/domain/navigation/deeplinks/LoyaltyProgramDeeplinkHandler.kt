package com.renretix.loyalty_program.domain.navigation.deeplinks

import android.app.Activity
import com.renretix.commons.flows.loyaltyprogram.LoyaltyProgramFlows
import com.renretix.loyalty_program.domain.utils.DeeplinkOriginManager
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

/**
 * Opens the loyalty program status from a loyalty link (written from its registry,
 * LoyaltyProgramDeeplinkModuleLoader, and its module definition): the link's origin parameter
 * (banner, email, side menu...; anything else counts as a deeplink) goes on to the status flow.
 */
class LoyaltyProgramDeeplinkHandler(
    private val loyaltyProgramFlows: LoyaltyProgramFlows,
    private val deeplinkOriginManager: DeeplinkOriginManager,
) : BaseDeeplinkHandler() {

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        loyaltyProgramFlows.goToStatusActivity(source, deeplinkOriginManager.getOrigin(uri).value)
    }
}
