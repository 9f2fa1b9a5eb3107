/*
 * A Retrofit interface for the survey flow on BASE_GW. It fetches an order's survey as a Review,
 * then sends the answers as a ReviewResultBody, which toReviewResult builds. The answers go either
 * to the responses endpoint or to the subject's complete endpoint.
 */
package com.renretix.review.services.apiclient

import com.renretix.review.businesslogic.entities.Review
import com.renretix.review.services.dtos.ReviewResultBody
import com.renretix.review.services.dtos.SurveyCompleteResponse
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SurveyApi {

    /**
     * All four query parameters are required, and the survey is cached with lifeTimeCache 3600.
     */
    @ServiceInfo(name = "SurveyApi", type = UrlProvider.Type.BASE_GW)
    @CacheInfo(lifeTimeCache = 3600)
    @Errors
    @ParseVersion
    @GET("surveys")
    suspend fun getSurvey(
        @Query("orderId") orderId: Long,
        @Query("subject") subject: String,
        @Query("language") language: String,
        @Query("country") country: String
    ): Review

    /**
     * Here subject is a path segment, but putSurvey sends it as a query parameter. The response
     * body is read as a plain String.
     */
    @ServiceInfo(name = "SurveyApi", type = UrlProvider.Type.BASE_GW)
    @CacheInfo
    @Errors
    @ParseVersion
    @PUT("surveys/{surveyId}/{subject}/complete")
    suspend fun saveSurvey(
        @Path("surveyId") surveyId: String,
        @Path("subject") subject: String,
        @Query("country") country: String,
        @Body responses: ReviewResultBody
    ): String

    /**
     * The returned SurveyCompleteResponse is turned into SurveyCompleteEntity by toSurveyComplete.
     */
    @ServiceInfo(name = "SurveyApi", type = UrlProvider.Type.BASE_GW)
    @CacheInfo
    @Errors
    @ParseVersion
    @PUT("surveys/{surveyId}/responses")
    suspend fun putSurvey(
        @Path("surveyId") surveyId: String,
        @Query("subject") subject: String,
        @Query("country") country: String,
        @Body responses: ReviewResultBody
    ): SurveyCompleteResponse
}
