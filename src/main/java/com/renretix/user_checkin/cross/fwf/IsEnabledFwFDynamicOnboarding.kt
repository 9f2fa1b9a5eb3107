package com.renretix.user_checkin.cross.fwf

public class IsEnabledFwFDynamicOnboarding(checkInFwfManager: CheckInFwfManagerImpl) {

    private val checkInFwfManager: CheckInFwfManager = checkInFwfManager

    public suspend operator fun invoke(): Boolean {
        // Returns whether the "ckin-and-od" flag is enabled; the flag is fetched on every call,
        // not cached here.
        return checkInFwfManager.fetchFlag(DYNAMIC_ONBOARDING_FLAG).enabled()
    }

    public companion object {
        private const val DYNAMIC_ONBOARDING_FLAG = "ckin-and-od"
    }
}
