package com.renretix.onboarding.services.configurable

import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.onboarding.businesslogic.configurable.OnBoardingConfigService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Whether the onboarding is shown, read from its feature flags (one for signed-out users, one for
 * signed-in users); a flag that can't be read counts as off.
 */
class FwfOnBoardingConfigService(
    private val fwfExecutor: FwfExecutor,
) : OnBoardingConfigService {

    override suspend fun isOnBoardingEnabled(): Boolean = isEnabled(ONBOARDING_FLAG)

    override suspend fun isOnBoardingLoggedUsersEnabled(): Boolean = isEnabled(ONBOARDING_LOGGED_USERS_FLAG)

    private suspend fun isEnabled(flag: String): Boolean = suspendCoroutine { continuation ->
        fwfExecutor.getFeature(flag, false) { result -> continuation.resume(result.isEnabled) }
    }

    private companion object {
        const val ONBOARDING_FLAG = "and-onboarding"
        const val ONBOARDING_LOGGED_USERS_FLAG = "and-onboarding-logged-users"
    }
}
