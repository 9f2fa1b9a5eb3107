/*
 * Reports the simple survey as enabled only when the user is logged in and personal data exists.
 */
package com.renretix.user_intel.services.simple_survey.service

import personaldata.PersonalDataRepository
import session.UserLoggedChecker
import simplesurvey.SimpleSurveyPreconditions

internal class SimpleSurveyPreconditionsImpl(
    private val isUserLogged: UserLoggedChecker,
    private val personalDataRepository: PersonalDataRepository,
) : SimpleSurveyPreconditions {

    /**
     * The && short-circuits, so hasData is not checked while the user is logged out.
     */
    override suspend fun isEnabled(): Boolean = isUserLogged.isLogged() && personalDataRepository.hasData()
}
