package com.renretix.feedback.businesslogic.handlers

import com.renretix.commons.properties.AppProperties
import com.renretix.feedback.utils.Constants
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import java.net.URLEncoder
import java.util.Locale

/**
 * Builds the feedback page's address from the survey data (survey, resource, origin, order and
 * business type, preselected answer), the user's country, device and token. Demo builds use the
 * staging host.
 */
class FeedbackUrlProvider(
    private val locationDataRepository: LocationDataRepository,
    private val appProperties: AppProperties,
    private val serviceProperties: ServiceProperties,
) {

    fun buildUrl(data: Map<String, String>, singleSurvey: Boolean): String {
        val survey = data[PARAM_SURVEY]
        val resource = data[PARAM_RESOURCE]
        if (survey.isNullOrEmpty() || resource.isNullOrEmpty()) return ""
        val query = linkedMapOf(
            "c" to locationDataRepository.getCountryCode().orEmpty(),
            PARAM_SURVEY to survey,
            PARAM_RESOURCE to resource,
            Constants.ORIGIN to data[Constants.ORIGIN],
            Constants.ORDER_ID to data[Constants.ORDER_ID],
            "vertical" to data[Constants.BUSINESS_TYPE]?.lowercase(Locale.ROOT),
            Constants.PRESELECTED to data[Constants.PRESELECTED],
            Constants.SINGLE_SURVEY to singleSurvey.takeIf { it }?.toString(),
            "device" to appProperties.appParamId(),
            "language" to Constants.LANGUAGE,
            "token" to serviceProperties.apiToken,
        ).filterValues { !it.isNullOrEmpty() }
        return baseUrl() + query.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }

    private fun baseUrl() = if (appProperties.isDemoFlavor()) STG_FEEDBACK_URL else PROD_FEEDBACK_URL

    private companion object {
        const val STG_FEEDBACK_URL = "https://stg-web-apps.example/feedback/survey?"
        const val PROD_FEEDBACK_URL = "https://web-apps.example/feedback/survey?"
        const val PARAM_SURVEY = "survey"
        const val PARAM_RESOURCE = "resource"
    }
}
