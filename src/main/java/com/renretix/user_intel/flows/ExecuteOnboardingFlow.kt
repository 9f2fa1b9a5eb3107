/*
 * Chooses the onboarding path: retrieves the survey when onboarding is enabled, otherwise opens
 * the fallback screen.
 */
package com.renretix.user_intel.flows

import android.app.Activity

public suspend fun FlowsHelper.executeOnboardingFlow(activity: Activity) : Unit = if (onboardingStatus.isOnboardingEnabled()) {
            retrieveOnboardingSurvey(activity)
        } else {
            openFallbackScreen(activity)
        }
