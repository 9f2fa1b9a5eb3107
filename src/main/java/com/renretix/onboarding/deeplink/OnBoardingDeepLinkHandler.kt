/*
 * Handles deep links with no host and the path //onboarding, as its annotation declares, by
 * starting the onboarding flow from the source activity through OnBoardingFlows.
 */
package com.renretix.onboarding.deeplink

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@NoHostDeepLink(["//onboarding"])
class OnBoardingDeepLinkHandler(
    private val onBoardingFlows: OnBoardingFlows
) : BaseDeeplinkHandler(){

    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        onBoardingFlows.goToOnBoardingFlow(source)
    }
}
