package com.renretix.user_checkin.cross.fwf

class IsEnabledFwFWelcomeFlow(
    private val checkInFwfManager: CheckInFwfManager
) {

    suspend operator fun invoke(): Boolean {
        // Suspends until the feature request completes.
        return checkInFwfManager.requestFeature().isEnabled
    }

    companion object {
        private const val WELCOME_FLOW_FLAG = "ckin-and-welcomeflow"
    }
}
