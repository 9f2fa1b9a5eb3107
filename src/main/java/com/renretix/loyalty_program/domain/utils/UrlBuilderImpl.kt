package com.renretix.loyalty_program.domain.utils

import android.net.Uri
import com.renretix.loyalty_program.domain.model.PresentationModes
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository

/**
 * Builds the loyalty web URL (the version LoyaltyProgramModules builds): the staging or live
 * loyalty host, with the query parameter a flow passes (its origin) and the user's current
 * location; a deeplink's query parameters are read with [buildQueryParameters].
 */
internal class UrlBuilderImpl(
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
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
     * The base URL with one query parameter, e.g. origin=banner, then the user's country, city,
     * latitude and longitude; without a key or value it is the bare base URL, with no location
     * parameters appended.
     */
    override fun getLoyaltyWebBaseUrl(queryParamKey: String?, queryParamValue: String?): String {
        val baseUrl = getLoyaltyWebBaseUrl()
        if (queryParamKey.isNullOrEmpty() || queryParamValue == null) return baseUrl
        val cityId = locationDataRepository.selectedCity?.id
        val countryId = locationDataRepository.countryId.toString()
        val latitude = locationDataRepository.latitude.toString()
        val longitude = locationDataRepository.longitude.toString()
        return Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(queryParamKey, queryParamValue)
            .apply {
                appendQueryParameter(COUNTRY_ID, countryId)
                // The city parameter is omitted when there is no current city; country, latitude and
                // longitude are always appended.
                if (cityId != null) {
                    appendQueryParameter(CITY_ID, cityId.toString())
                }
                appendQueryParameter(LATITUDE, latitude)
                appendQueryParameter(LONGITUDE, longitude)
            }
            .build()
            .toString()
    }

    companion object {
        private const val CITY_ID = "cityId"
        private const val COUNTRY_ID = "countryId"
        private const val HTTPS = "https://"
        private const val LATITUDE = "lat"
        private const val LONGITUDE = "lon"
        private const val NORMAL_WEB_URL = "loyalty.delivery.example/loyalty-program"
        private const val ORIGIN = "origin"
        private const val PRESENTATION = "presentation"
        private const val RESOURCE = "resource"
        private const val STG = "stg-"
        private const val SURVEY = "survey"
    }
}
