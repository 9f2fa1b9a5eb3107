/*
 * Decides whether the onboarding survey is enabled: a user who is not logged in gets false without
 * the survey service being asked, and otherwise the service's answer is returned.
 */
package com.renretix.user_intel.domain.onboarding.usecases

import com.renretix.user_intel.services.datasources.OnBoardingSurveyServiceImpl
import onboardingsurvey.OnBoardingSurveyService
import session.IsUserLogged

class IsOnboardingSurveyEnabled(
    private val isUserLogged: IsUserLogged,
    onBoardingSurveyService: OnBoardingSurveyServiceImpl
) {

    private val onBoardingSurveyService: OnBoardingSurveyService = onBoardingSurveyService

    suspend fun isEnabled(): Boolean = when {
        !isUserLogged.isLogged() ->
            false
        else -> onBoardingSurveyService.isSurveyEnabledForLoggedUser()
    }
}
