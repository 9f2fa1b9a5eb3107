/*
 * Reports whether dynamic onboarding is on by asking the check-in feature-flag manager about one
 * fixed flag key.
 */
package com.renretix.user_checkin.cross.fwf

import com.renretix.user_checkin.core.fwf.CheckInFwfManager

public class IsEnabledFwFDynamicOnboarding(checkInFwfManager: CheckInFwfManager) {

    private val checkInFwfManager: CheckInFwfManager = checkInFwfManager

    public suspend operator fun invoke(): Boolean {
        // False is passed with the key, and only the returned isEnabled value is used.
        return checkInFwfManager.requestFeature(DYNAMIC_ONBOARDING_FLAG, false).isEnabled
    }

    public companion object {
        private const val DYNAMIC_ONBOARDING_FLAG = "ckin-and-od"
    }
}
