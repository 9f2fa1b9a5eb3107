/*
 * Implements SurveyRepository over SurveyDataSource. Outgoing ReviewResultEntity bodies pass
 * through toReviewResult before they reach the data source. putSurvey converts its reply with
 * toSurveyComplete, while getSurvey and saveSurvey return the data source's value as is.
 */
package com.renretix.review.services.repositories

import com.renretix.review.businesslogic.entities.Review
import com.renretix.review.businesslogic.entities.ReviewResultEntity
import com.renretix.review.businesslogic.entities.SurveyCompleteEntity
import com.renretix.review.extensions.toReviewResult
import com.renretix.review.extensions.toSurveyComplete
import com.renretix.review.services.datasources.SurveyDataSource

class SurveyRepositoryImpl(private val dataSource: SurveyDataSource) : SurveyRepository {
    /**
     * No conversion happens here, because the data source already returns a Review.
     */
    override suspend fun getSurvey(
        orderId: Long,
        subject: String,
        language: String,
        country: String
    ): Review = dataSource.getSurvey(orderId, subject, language, country)

    override suspend fun putSurvey(
        surveyId: String,
        subject: String,
        country: String,
        body: ReviewResultEntity
    ): SurveyCompleteEntity {
        // The conversion runs before the call, so the data source only ever receives the converted
        // result and never the entity.
        val result = body.toReviewResult()
        return dataSource.putSurvey(surveyId, subject, country, result).toSurveyComplete()
    }

    /**
     * Uses the same body conversion as putSurvey, but returns the data source's String reply
     * unchanged.
     */
    override suspend fun saveSurvey(
        surveyId: String,
        subject: String,
        country: String,
        body: ReviewResultEntity
    ): String = dataSource.saveSurvey(surveyId, subject, country, body.toReviewResult())
}
