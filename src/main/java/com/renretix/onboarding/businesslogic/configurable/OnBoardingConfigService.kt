/*
 * Suspending checks of whether onboarding is enabled, both generally and for logged users.
 */
package com.renretix.onboarding.businesslogic.configurable

interface OnBoardingConfigService {

    suspend fun isOnBoardingEnabled(): Boolean

    suspend fun isOnBoardingLoggedUsersEnabled(): Boolean
}
