/*
 * Contract for loading a survey as a Review and submitting ReviewResultEntity answers, keyed by
 * survey id, subject and country.
 */
package com.renretix.review.services.repositories

import com.renretix.review.businesslogic.entities.Review
import com.renretix.review.businesslogic.entities.ReviewResultEntity
import com.renretix.review.businesslogic.entities.SurveyCompleteEntity

interface SurveyRepository {
    suspend fun getSurvey(orderId: Long, subject: String, language: String, country: String): Review
    /**
     * putSurvey yields a SurveyCompleteEntity, while saveSurvey takes the same parameters but
     * yields a plain String.
     */
    suspend fun putSurvey(surveyId: String, subject: String, country: String, body: ReviewResultEntity): SurveyCompleteEntity
    suspend fun saveSurvey(surveyId: String, subject: String, country: String, body: ReviewResultEntity): String
}
