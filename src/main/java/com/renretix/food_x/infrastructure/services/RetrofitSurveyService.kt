/*
 * Requests a survey link for a partner and returns the url field of the response. The request sent
 * to the survey client carries the survey name, application, partner id, query parameters and a
 * user context.
 */
package com.renretix.food_x.infrastructure.services

import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.infrastructure.apiclients.SurveyClient
import com.renretix.food_x.infrastructure.dtos.requests.ContextRequest
import com.renretix.food_x.infrastructure.dtos.requests.GetSurveyRequest
import foodservices.SurveyService
import java.util.Locale

class RetrofitSurveyService(
    private val surveyClient: SurveyClient,
    private val userPropertiesService: UserPropertiesImpl,
) : SurveyService {

    override suspend fun fetchSurveyLink(
        surveyName: String,
        partnerId: Long,
        businessType: BusinessType,
        occasionType: Occasion,
    ): String {
        val userId = userPropertiesService.getUserId()
        return surveyClient.invoke(
            getSurveyRequest = GetSurveyRequest(
                appName = surveyName.uppercase(Locale.ROOT),
                application = userPropertiesService.getApplication(),
                partnerId = partnerId,
                queryParams = "business_type=${businessType.name}&occasion=${occasionType.name}&origin=$surveyName",
                context = ContextRequest(
                    userId = userId,
                    sessionId = "$userId-${System.currentTimeMillis()}",
                ),
            ),
        ).url
    }
}
