package com.renretix.loyalty_program.domain.utils

import android.net.Uri
import com.renretix.loyalty_program.domain.fwf.LoyaltyProgramFWFManager
import com.renretix.loyalty_program.domain.model.PresentationModes
import com.renretix.commons.properties.AppProperties
import com.renretix.models.location.repositories.LocationDataRepository
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Builds the loyalty web URL from the resolved base host, the deeplink's query parameters and the
 * user's current location.
 */
internal class UrlBuilderImpl(
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
    private val fwfManager: LoyaltyProgramFWFManager
) : UrlBuilder {

    override fun buildQueryParameters(uri: Uri?): Map<String, String> {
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

    override suspend fun getLoyaltyWebBaseUrl(uri: Uri?): String {
        if(uri == null){
            // Without a deeplink the bare base URL is returned, with no location parameters
            // appended.
            return resolveWebBaseUrl()
        }

        val baseUri = Uri.parse(resolveWebBaseUrl())
        val builder = baseUri.buildUpon()
        // Survey and resource parameters are dropped, so they never reach the web URL.
        buildQueryParameters(uri).forEach { (label, value) ->
            if (label != SURVEY && label != RESOURCE)
                builder.appendQueryParameter(label, value)
        }
        val baseUriWithParams = builder.build()
        val cityId = locationDataRepository.getCurrentCity()?.id
        val countryId = locationDataRepository.getCountryId().toString()
        val latitude = locationDataRepository.getLatitude().toString()
        val longitude = locationDataRepository.getLongitude().toString()

        val finalUri = baseUriWithParams.buildUpon().apply {
            appendQueryParameter(COUNTRY_ID, countryId)
            // The city parameter is omitted when there is no current city; country, latitude and
            // longitude are always appended.
            if (cityId != null) {
                appendQueryParameter(CITY_ID, cityId.toString())
            }
            appendQueryParameter(LATITUDE, latitude)
            appendQueryParameter(LONGITUDE, longitude)
        }.build().toString()

        return finalUri
    }

    // Suspends until the multi-tenant web feature flag has been delivered to the callback
    suspend fun resolveWebBaseUrl(): String = suspendCoroutine { continuation ->
        fwfManager.getFeatureLoyaltyProgramUseMultiTenantWeb {
            continuation.resume(
                HTTPS + (if(appProperties.isStaging()) STG else "") + if (isEnabled()) {
                    MULTI_TENANT_WEB_URL
                }else{
                    NORMAL_WEB_URL
                }
            )
        }
    }

    companion object {
        private const val CITY_ID = "cityId"
        private const val COUNTRY_ID = "countryId"
        private const val HTTPS = "https://"
        private const val LATITUDE = "lat"
        private const val LONGITUDE = "lon"
        private const val MULTI_TENANT_WEB_URL = "web-apps.delivery.example/loyalty"
        private const val NORMAL_WEB_URL = "loyalty.delivery.example/loyalty-program"
        private const val ORIGIN = "origin"
        private const val PRESENTATION = "presentation"
        private const val RESOURCE = "resource"
        private const val STG = "stg-"
        private const val SURVEY = "survey"
    }
}
