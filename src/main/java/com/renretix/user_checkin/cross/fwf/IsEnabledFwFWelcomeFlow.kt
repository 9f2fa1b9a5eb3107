/*
 * Reports whether the welcome flow is on by asking the check-in feature manager for its flag,
 * passing false alongside it.
 */
package com.renretix.user_checkin.cross.fwf

import com.renretix.user_checkin.core.fwf.CheckInFwfManager

class IsEnabledFwFWelcomeFlow(
    private val checkInFwfManager: CheckInFwfManager
) {

    suspend operator fun invoke(): Boolean {
        return checkInFwfManager.requestFeature(WELCOME_FLOW_FLAG, false).isEnabled
    }

    companion object {
        private const val WELCOME_FLOW_FLAG = "ckin-and-welcomeflow"
    }
}
