/*
 * Turns data-source survey results into repository result types. Success values carry the fetched
 * survey. Failures go through the error handler first, and a handled error with status 204 is
 * reported as Empty rather than Failure. Clearing a survey is passed straight to the data source.
 */
package com.renretix.user_intel.repositories

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.user_intel.services.datasources.UserIntelDataSource
import survey.SurveyItem
import survey.SurveyItemBuilder
import survey.SurveyItemMapper
import errorhandler.UserIntelErrorHandler

internal class SurveyRepositoryImpl(
    private val userIntelDataSource: UserIntelDataSource,
    private val userIntelErrorHandler: UserIntelErrorHandler,
) : SurveyRepository {

    override suspend fun simpleSurvey(surveyId: String): SurveyResult {
        return when (val result = userIntelDataSource.simpleSurvey(surveyId)) {
            is ApiResult.Success -> {
                SurveyResult.Success(survey = result.data.survey)
            }

            is ApiResult.Failure -> {
                val apiError = userIntelErrorHandler.handle(result.apiError)
                // A 204 status means no content, so it maps to Empty; any other status keeps the
                // handled error inside Failure.
                if (apiError.statusCode == 204) SurveyResult.Empty else SurveyResult.Failure(
                    apiError
                )
            }
        }
    }

    /**
     * The data source drops its cached copy for this id, so the next simpleSurvey call fetches
     * from the API again.
     */
    override suspend fun clearSimpleSurvey(surveyId: String) =
        userIntelDataSource.clearSimpleSurvey(surveyId)

    override suspend fun homeConformationSurvey(): HomeConformationResult {
        return when (val result = userIntelDataSource.homeConformationSurvey()) {
            is ApiResult.Success -> {
                // Only the survey's id and title are copied into the SurveyItem; no other response
                // fields are read here.
                val survey = result.data.survey
                HomeConformationResult.Success(
                    surveyBuilder = SurveyItemBuilder(
                        surveyItem = SurveyItem(
                            homeSurveyId = survey.id,
                            questionText = survey.title,
                        ),
                        mapper = SurveyItemMapper()
                    )
                )
            }

            is ApiResult.Failure -> {
                val apiError = userIntelErrorHandler.handle(result.apiError)
                if (apiError.statusCode == 204) HomeConformationResult.Empty else HomeConformationResult.Failure(
                    apiError
                )
            }
        }
    }
}
