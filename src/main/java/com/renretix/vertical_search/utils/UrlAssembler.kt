/*
 * Builds the web address for the vertical search page from the flavor's base address, the stored
 * country and coordinates, the business type, the search text and the age flag. The short overload
 * pulls its values from the repositories. The long overload formats and encodes them.
 */
package com.renretix.vertical_search.utils

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.toLowerDefault
import com.renretix.models.extensions.toUpperDefault
import com.renretix.models.location.repositories.LocationDataRepository
import java.net.URLEncoder
import kotlin.text.Regex

class UrlAssembler(private val appProperties: AppProperties, private val locationDataRepository: LocationDataRepository) {

    /**
     * Demo flavor builds point to the staging host, and all others point to production.
     */
    private fun getBaseUrl(): String {
        return if (appProperties.isDemoFlavor()) BASE_URL_STG else BASE_URL_PROD
    }

    /**
     * Country, latitude and longitude are read from the location repository each time this is
     * called. The nullable inputs are normalised with toNotNullable.
     */
    fun assembleUrl(businessType: String?, searchedText: String?, allowedAge: Boolean): String {
        return assembleUrl(
            getBaseUrl(),
            locationDataRepository.countryCode.toNotNullable(),
            businessType.toNotNullable(),
            locationDataRepository.getCurrentLatitude(),
            locationDataRepository.getCurrentLongitude(),
            searchedText.toNotNullable(),
            allowedAge
        )
    }

    /**
     * The final regex pass covers the whole address, so whitespace in the base address, country or
     * business type also becomes a single %20.
     */
    fun assembleUrl(
        baseUrl: String,
        country: String,
        businessType: String,
        lat: Double,
        lon: Double,
        searchedText: String,
        allowedAge: Boolean
    ): String {
        // searchedText is URL-encoded; whitespace runs are collapsed to a single %20, e.g.
        // "red  wine" becomes "red%20wine". The other values are not URL-encoded.
        return SPACE_REGEX.replace(
            "$baseUrl?${PARAM_COUNTRY}=${country.toLowerDefault()}&" +
                    "${PARAM_BUSINESS_TYPE}=${businessType.toUpperDefault()}&" +
                    "${PARAM_LAT}=${lat}&" +
                    "${PARAM_LON}=${lon}&" +
                    "${PARAM_SEARCHED}=${encodeSearchedText(searchedText)}&" +
                    "${PARAM_ALLOWED_AGE}=${allowedAge}",
            SPACE_REPLACEMENT
        )
    }

    /**
     * URLEncoder uses form encoding, turning spaces into "+". A literal "+" in the input becomes
     * %2B first, so only real spaces end up as %20. For example, "a+b c" gives "a%2Bb+c" and then
     * "a%2Bb%20c".
     */
    private fun encodeSearchedText(searchedText: String): String {
        return URLEncoder.encode(SPACE_REGEX.replace(searchedText, " "), "UTF-8")
            .replace("+", SPACE_REPLACEMENT)
    }

    companion object {
        private const val PARAM_COUNTRY = "c"
        private const val PARAM_BUSINESS_TYPE = "businessType"
        private const val PARAM_LAT = "lat"
        private const val PARAM_LON = "lon"
        private const val PARAM_SEARCHED = "searched"
        private const val PARAM_ALLOWED_AGE = "allowedAge"
        /**
         * Matches one or more whitespace characters of any kind, including tabs and newlines.
         */
        private val SPACE_REGEX = Regex("\\s+")
        private const val SPACE_REPLACEMENT = "%20"

        const val BASE_URL_PROD = "https://web-apps.vendor.example/vertical-search/"
        const val BASE_URL_STG = "https://vertical-search-test.dev.vendor.example/vertical-search/"
    }
}
