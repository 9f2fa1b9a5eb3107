/*
 * Passes survey calls straight to SurveyApi with no caching, mapping or error handling, so client
 * failures reach the caller. getSurvey looks a survey up by order id and returns the client's
 * Review entity as is. Answers are sent keyed by surveyId, either through putSurvey, which yields
 * a SurveyCompleteResponse, or through saveSurvey, which yields a String.
 */
package com.renretix.review.services.datasources

import com.renretix.review.businesslogic.entities.Review
import com.renretix.review.services.apiclient.SurveyApi
import com.renretix.review.services.dtos.ReviewResultBody
import com.renretix.review.services.dtos.SurveyCompleteResponse

class SurveyDataSource(private val apiClient: SurveyApi) {

    suspend fun getSurvey(orderId: Long, subject: String, lang: String, country: String): Review =
        apiClient.getSurvey(orderId, subject, lang, country)

    suspend fun putSurvey(surveyId: String, subject: String, country: String, body: ReviewResultBody): SurveyCompleteResponse =
        apiClient.putSurvey(surveyId, subject, country, body)

    suspend fun saveSurvey(surveyId: String, subject: String, country: String, body: ReviewResultBody): String =
        apiClient.saveSurvey(surveyId, subject, country, body)

}
