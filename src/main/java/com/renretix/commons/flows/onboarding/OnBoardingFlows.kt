/*
 * Contract for starting the onboarding flow from an activity, or disabling it.
 */
package com.renretix.commons.flows.onboarding

import android.app.Activity

interface OnBoardingFlows {
    fun goToOnBoardingFlow(sourceActivity: Activity)
    fun disableOnBoardingFlow()
}
