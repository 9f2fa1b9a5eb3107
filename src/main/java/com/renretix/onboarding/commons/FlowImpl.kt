/*
 * Sends a caller Activity into onboarding through OnBoardingFlowNavigation or, once disabled,
 * straight to its completion callback. The enabled flag belongs to this instance and never returns
 * to true.
 */
package com.renretix.onboarding.commons

import android.app.Activity

import com.renretix.commons.flows.onboarding.OnBoardingFlows
import com.renretix.commons.flows.onboarding.OnCompleteOnBoardingFlow

class FlowImpl(private val onBoardingFlowNavigation: OnBoardingFlowNavigation) : OnBoardingFlows {

    private var isOnBoardingEnabled = true

    private fun checkHasImplementedOnCompleteFlow(sourceActivity: Activity){
        if (sourceActivity !is OnCompleteOnBoardingFlow) {
            throw RuntimeException("The caller Activity doesn't implement onCompleteOnBoardingFlow")
        }
    }

    override fun disableOnBoardingFlow() {
        isOnBoardingEnabled = false
    }

    override fun goToOnBoardingFlow(sourceActivity: Activity) {
        if (isOnBoardingEnabled) {
            // Fails before anything is launched, rather than later when navigation casts the
            // Activity on finish.
            checkHasImplementedOnCompleteFlow(sourceActivity)
            onBoardingFlowNavigation.start(sourceActivity)
        } else {
            onBoardingFlowNavigation.executeOnCompleteOnBoarding(sourceActivity)
        }
    }
}
