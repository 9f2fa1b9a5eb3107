package com.renretix.loyalty_program.domain.utils

import android.net.Uri
import com.renretix.loyalty_program.domain.model.PresentationModes
import com.renretix.commons.properties.AppProperties

/**
 * Builds the loyalty web URL (the version LoyaltyProgramModules builds, from AppProperties alone):
 * the staging or live loyalty host, with the query parameter a flow passes (its origin); a
 * deeplink's query parameters are read with [buildQueryParameters].
 */
internal class UrlBuilderImpl(
    private val appProperties: AppProperties,
) : LoyaltyProgramUrlBuilder {

    fun buildQueryParameters(uri: Uri?): Map<String, String> {
        if (uri != null) {
            // Defaults are written first so that a deeplink carrying its own origin or
            // presentation parameter overwrites them.
            val queryParams = mutableMapOf(
                ORIGIN to "deeplink", PRESENTATION to PresentationModes.ROOT.value
            )
            // Only the first value of a repeated parameter is kept, since getQueryParameter
            // returns one value per name.
            uri.queryParameterNames?.forEach { queryParameter ->
                val queryParameterValue = uri.getQueryParameter(queryParameter)
                if (queryParameterValue != null) {
                    queryParams[queryParameter] = queryParameterValue
                }
            }
            return queryParams.toMap()
        }
        // A null uri yields no parameters at all, not even the origin and presentation defaults.
        return emptyMap()
    }

    override fun getLoyaltyWebBaseUrl(): String =
        HTTPS + (if (appProperties.isDemoFlavor()) STG else "") + NORMAL_WEB_URL

    /**
     * The base URL with one query parameter, e.g. origin=banner; without a key or value it is the
     * bare base URL.
     */
    override fun getLoyaltyWebBaseUrl(queryParamKey: String?, queryParamValue: String?): String {
        val baseUrl = getLoyaltyWebBaseUrl()
        if (queryParamKey.isNullOrEmpty() || queryParamValue == null) return baseUrl
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(queryParamKey, queryParamValue)
            .build()
            .toString()
    }

    companion object {
        private const val HTTPS = "https://"
        private const val NORMAL_WEB_URL = "loyalty.delivery.example/loyalty-program"
        private const val ORIGIN = "origin"
        private const val PRESENTATION = "presentation"
        private const val RESOURCE = "resource"
        private const val STG = "stg-"
        private const val SURVEY = "survey"
    }
}
