/*
 * Captures a helper, flag and activity so a later invoke starts the onboarding survey with them.
 */
package com.renretix.user_intel.flows

import android.app.Activity

private class CheckOnboardingSurveyAvailabilityLambda(
    private val flowsHelper: FlowsHelper,
    private val isOnboardingEnabled: Boolean,
    private val activity: Activity
) : Function0<Unit> {
    override fun invoke() {
        flowsHelper.startOnboardingSurvey(activity, isOnboardingEnabled)
    }
}
