/*
 * Builds an https URL for the food-home web page from the current coordinates, a vertical and
 * caller-supplied filters. buildUrl chooses the staging or production host and hands off to
 * assembleUrl. assembleUrl adds location and vertical parameters first, then permitted filters,
 * and finally two joker parameters fetched concurrently. Missing coordinates abort the build with
 * an IllegalArgumentException.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import android.net.Uri
import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.toLowerDefault
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BuildShopListWebUrlUseCase(
    private val getJokerStatusUseCase: GetJokerStatusUseCase,
    private val getJokerVariationUseCase: GetJokerVariationUseCase,
    private val appProperties: AppProperties,
    getCoordinatesImpl: GetCoordinatesImpl,
) {
    private val getCoordinates : GetCoordinates = getCoordinatesImpl

    suspend fun assembleUrl(baseUrl: String, vertical: String, filters: Map<String, String>): String {
        val uriBuilder = Uri.Builder()
            .scheme(SCHEME)
            .authority(baseUrl)
            .appendEncodedPath(STANDALONE_PATH)

        // The LinkedHashMap keeps insertion order, so base parameters appear before filters in the
        // query string.
        val queryParams = buildQueryParameters(vertical, filters)
        queryParams.forEach { (key, value) -> uriBuilder.appendQueryParameter(key, value) }

        // Joker parameters are appended last, after all location and filter parameters.
        appendJokerParameters(uriBuilder)

        // Each run of whitespace left in the built string becomes a single %20; for example, three
        // spaces collapse to one %20.
        return uriBuilder
            .build()
            .toString()
            .replace(SPACE_REGEX, SPACE_REPLACEMENT)
    }

    suspend fun buildUrl(vertical: String, filters: Map<String, String>): String {
        // A true demo flavor selects the staging host; any other result uses production.
        val baseUrl = when (appProperties.isDemoFlavor()) {
            true -> BASE_URL_STG
            else -> BASE_URL_PROD
        }
        return assembleUrl(baseUrl, vertical, filters)
    }

    private suspend fun buildQueryParameters(
        vertical: String,
        filters: Map<String, String>,
    ): Map<String, String> {
        // Null coordinates make requireNotNull throw IllegalArgumentException with the message,
        // failing the whole URL build.
        val coordinates = requireNotNull(getCoordinates.getCoordinates()) { COORDINATES_REQUIRE_MESSAGE }

        // The country gets a leading dot, and the vertical is uppercased, for example "food"
        // becomes "FOOD".
        return linkedMapOf(
            PARAM_COUNTRY to ".${coordinates.countryId.toLowerDefault()}",
            PARAM_LAT to coordinates.lat.toString(),
            PARAM_LNG to coordinates.lng.toString(),
            PARAM_CITY to coordinates.city,
            PARAM_ADDRESS to coordinates.address,
            PARAM_VERTICAL to vertical.uppercase()
        ).also { params ->
            // Filters cannot override the base location and vertical parameters
            when (filters.isNotEmpty()) {
                // Filters using reserved keys are dropped, so a filter "c" is ignored while "sort"
                // is appended. The when result is unused because also returns params.
                true -> params.putAll(filters.filter { it.key !in listOf(PARAM_ADDRESS, PARAM_COUNTRY, PARAM_CITY, PARAM_LAT, PARAM_LNG, PARAM_VERTICAL) })
                else -> params
            }
        }
    }

    /**
     * coroutineScope waits for both lookups, which run concurrently; if one throws, the other is
     * cancelled and the exception propagates.
     */
    private suspend fun appendJokerParameters(uriBuilder: Uri.Builder): Uri.Builder = coroutineScope {
        val jokerStatusDeferred = async {
            getJokerStatusUseCase.getJokerStatus()
        }
        val jokerVariationDeferred = async {
            getJokerVariationUseCase.getJokerVariation()
        }

        // A null status sends "false".
        uriBuilder.appendQueryParameter(
            PARAM_JOKER_OFFER,
            (jokerStatusDeferred.await()?.isAvailable ?: false).toString()
        )
        uriBuilder.appendQueryParameter(
            PARAM_JOKER_VARIATION,
            jokerVariationDeferred.await()
        )
        uriBuilder
    }

    companion object {
        const val SCHEME = "https"
        const val STANDALONE_PATH = "food-home"

        const val BASE_URL_PROD = "web-apps.foodapp.example"
        const val BASE_URL_STG = "stg-web-apps.foodapp.example"

        private const val PARAM_COUNTRY = "c"
        private const val PARAM_LAT = "lat"
        private const val PARAM_LNG = "lng"
        private const val PARAM_CITY = "city"
        private const val PARAM_ADDRESS = "address"
        private const val PARAM_VERTICAL = "bt"
        private const val PARAM_JOKER_OFFER = "joker_offer"
        private const val PARAM_JOKER_VARIATION = "joker_variation"

        private const val COORDINATES_REQUIRE_MESSAGE = "Coordinates must not be null"

        private const val SPACE_REPLACEMENT = "%20"
        private val SPACE_REGEX = Regex("\\s+")
    }
}
