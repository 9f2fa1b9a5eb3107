/*
 * Answers onboarding's login and feature-flag questions by reading the external user wrapper and
 * the check-in flag manager. Both calls suspend and keep no state between calls.
 */
package com.renretix.user_checkin.on_boarding.services.sources

import com.renretix.user_checkin.core.fwf.CheckInFwfManager
import com.renretix.user_checkin.core.services.ExternalWrapperDataSource
import com.renretix.user_checkin.on_boarding.services.fwf.OnBoardingFwfFlags
import javax.inject.Inject

internal class BrazeDataSourceImpl @Inject constructor(
    private val externalWrapperDataSource: ExternalWrapperDataSource,
    private val checkInFwfManager: CheckInFwfManager
) : BrazeDataSource {
    /**
     * Missing user data counts as not logged in.
     */
    override suspend fun userIsLogged(): Boolean = externalWrapperDataSource.getUserData()?.isLogged() == true

    override suspend fun isFwfEnabled(): Boolean {
        return checkInFwfManager.requestFeature(
            flag = OnBoardingFwfFlags.LOC_AND_BRAZE.value
        ).isEnabled
    }
}
