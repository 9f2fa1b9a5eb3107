/*
 * Answers whether a simple survey should be shown for a context: preconditions are checked first,
 * and only if they pass is the repository asked for that survey.
 */
package com.renretix.user_intel.domain.simple_survey.usecase

import com.renretix.user_intel.repositories.SurveyRepository
import com.renretix.user_intel.repositories.SurveyRepositoryImpl
import com.renretix.user_intel.repositories.SurveyResult
import com.renretix.user_intel.services.simple_survey.service.SimpleSurveyPreconditionsImpl
import simplesurvey.SimpleSurveyPreconditions

class ExistASimpleSurveyToShow(
    preconditions: SimpleSurveyPreconditionsImpl,
    surveyRepository: SurveyRepositoryImpl
) {
    private val preconditions: SimpleSurveyPreconditions = preconditions
    private val surveyRepository: SurveyRepository = surveyRepository

    /**
     * True only on SurveyResult.Success; any other result type gives false, and failed
     * preconditions skip the repository call entirely.
     */
    suspend operator fun invoke(context: String): Boolean {
        if (!preconditions.arePreconditionsMet()) {
            return false
        }
        return surveyRepository.simpleSurvey(context) is SurveyResult.Success
    }
}
