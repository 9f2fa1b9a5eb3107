/*
 * Builds the shop-list web page URL from a base address, the user's stored location and a vertical
 * value. buildUrl chooses the base URL by app flavor. assembleUrl then reads the country, street,
 * city and coordinates from the location repository and writes them as fixed query parameters. Any
 * extra parameters whose keys are not reserved are added after those. Finally, every run of
 * whitespace in the whole string becomes %20.
 */
package com.renretix.food_shoplist_webview.utils

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.toLowerDefault
import com.renretix.models.location.repositories.LocationDataRepository
import java.net.URLEncoder

import javax.inject.Inject

class FoodShoplistWebUrlAssembler @Inject constructor(
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
) {
    companion object {
        private const val PARAM_COUNTRY = "c"
        private const val PARAM_LAT = "lat"
        private const val PARAM_LNG = "lng"
        private const val PARAM_CITY = "city"
        private const val PARAM_ADDRESS = "address"
        private const val PARAM_VERTICAL = "bt"
        const val BASE_URL_PROD = "https://web-apps.shop-platform.example/shop-list-webview/restaurantes"
        const val BASE_URL_STG = "https://stg-web-apps.shop-platform.example/shop-list-webview/restaurantes"
        /**
         * Matches whole runs of whitespace, so "a   b" is treated as one gap.
         */
        private val SPACE_REGEX: Regex = "\\s+".toRegex()
        private const val SPACE_REPLACEMENT = "%20"
    }

    private fun assembleUrl(
        baseUrl: String,
        vertical: String,
        extraParameters: Map<String, String>,
    ): String {
        val countryCode =
            locationDataRepository.getCountryCode().toNotNullable()
        val street = locationDataRepository.getEnteredStreet()?.toString().toNotNullable()
        val city = locationDataRepository.getCityName().toNotNullable()
        // Latitude and longitude are written as their plain string form, without encoding.
        val lat = locationDataRepository.getCurrentLatitude()
        val lng = locationDataRepository.getCurrentLongitude()

        // The country value is sent with a leading dot, e.g. country code "AR" gives "c=.ar";
        // city and address values are percent-encoded.
        val compoundUrl = baseUrl +
            "?$PARAM_COUNTRY=.${countryCode.toLowerDefault()}" +
            "&$PARAM_LAT=$lat" +
            "&$PARAM_LNG=$lng" +
            "&$PARAM_CITY=${encodeParam(city)}" +
            "&$PARAM_ADDRESS=${encodeParam(street)}" +
            "&$PARAM_VERTICAL=$vertical${convertMapToParams(extraParameters)}"

        // This step covers the whole URL, including the vertical and the extra values, which are
        // not encoded. For example, vertical "a  b" ends as "bt=a%20b".
        return compoundUrl.replace(SPACE_REGEX, SPACE_REPLACEMENT)
    }

    /**
     * Collapses whitespace to single spaces, then swaps the "+" that URLEncoder writes for a space
     * into %20. A literal "+" is already encoded as %2B, so it is not touched. Example: "San
     * Juan" becomes "San+Juan", then "San%20Juan".
     */
    private fun encodeParam(value: String): String =
        URLEncoder.encode(value.replace(SPACE_REGEX, " "), "UTF-8").replace("+", SPACE_REPLACEMENT)

    private fun convertMapToParams(
        extraParameters: Map<String, String>,
    ): String {
        val predetermined = listOf(PARAM_COUNTRY, PARAM_LNG, PARAM_LAT, PARAM_CITY, PARAM_ADDRESS, PARAM_VERTICAL)
        return if (extraParameters.isEmpty()) {
            String.empty()
        } else {
            var result = ""
            // Keys that match a reserved name are dropped, so they cannot override the fixed
            // parameters. Values are appended raw, in the map's iteration order.
            extraParameters.forEach { (key, value) ->
                if (key !in predetermined) {
                    result += "&$key=$value"
                }
            }
            result
        }
    }

    fun buildUrl(
        vertical: String,
        extraParameters: Map<String, String>,
    ): String {
        return assembleUrl(
            getBaseUrl(),
            vertical,
            extraParameters,
        )
    }

    private fun getBaseUrl(): String {
        // The demo flavor targets staging; every other flavor targets production.
        return if (appProperties.isDemoFlavor()) {
            BASE_URL_STG
        } else {
            BASE_URL_PROD
        }
    }
}
