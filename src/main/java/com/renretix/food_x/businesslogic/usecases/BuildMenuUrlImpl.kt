/*
 * Builds the https URL of a shop's menu page from the device coordinates, the shop's joker status,
 * the environment and the caller's arguments. The three services are read first; Uri.Builder then
 * sets the host and fixed path and appends one query parameter per map entry, in insertion order.
 * Missing coordinates stop the build with an exception.
 */
package com.renretix.food_x.businesslogic.usecases

import android.net.Uri
import com.renretix.models.models.utils.BusinessType
import com.renretix.fenix.businesscomponents.food.Occasion
import com.renretix.food_x.businesslogic.exceptions.MenuWebViewException
import com.renretix.food_x.infrastructure.services.AppPropertiesService
import com.renretix.food_x.infrastructure.services.DeeplinkJokerService
import com.renretix.food_x.infrastructure.services.DeeplinkLocationService
import com.renretix.shopdetailweb.businesslogic.entities.JokerStatus
import stringutils.normalizeCountry

class BuildMenuUrlImpl(
    private val appPropertiesService: AppPropertiesService,
    private val locationService: DeeplinkLocationService,
    private val jokerService: DeeplinkJokerService,
) : BuildMenuUrl {
    override suspend fun invoke(
        shopId: Long,
        occasion: Occasion,
        type: BusinessType,
        origin: String?,
        extraParams: Map<String, String>?,
    ): String {
        // Location is required: without coordinates no URL is built and MenuWebViewException
        // reaches the caller.
        val coordinates = locationService.getCoordinates()
            ?: throw MenuWebViewException(COORDINATES_REQUIRE_MESSAGE)
        val params = extraParams ?: emptyMap()
        // Any status other than Available leaves isJoker out of the query instead of sending
        // false.
        val isJoker = jokerService.getJokerStatus(shopId) is JokerStatus.Available
        // Only the host changes with staging; scheme, path and parameters are the same in both
        // environments.
        val baseUrl = if (appPropertiesService.isStaging()) BASE_URL_STG else BASE_URL_PROD
        val country = coordinates.countryCode
        val lat = coordinates.latitude
        val lng = coordinates.longitude
        return Uri
            .Builder()
            .scheme(SCHEME)
            .encodedAuthority(baseUrl)
            .appendEncodedPath(PATH)
            .apply {
                // Insertion order sets the query order: c, lat, lng, Id, origin, occasion, pickup,
                // bt, then isJoker and extras. For shopId 42, PICK_UP and a null origin this gives
                // Id=42, origin=shop_list, occasion=PICK_UP and pickup=true.
                mutableMapOf(
                    PARAM_COUNTRY to ".${country.normalizeCountry()}",
                    PARAM_LAT to "$lat",
                    PARAM_LNG to "$lng",
                    PARAM_SHOP_ID to "$shopId",
                    PARAM_ORIGIN to (origin ?: SHOPLIST_ORIGIN),
                    PARAM_OCCASION to occasion.name,
                    PARAM_PICK_UP to (occasion == Occasion.PICK_UP).toString(),
                    PARAM_BUSINESS_TYPE to type.name
                )
                    .apply {
                        if (isJoker) {
                            put(PARAM_IS_JOKER, TRUE)
                        }
                        // Runs last, so an extra parameter with an existing key, such as origin or
                        // isJoker, replaces the value set above.
                        putAll(params)
                    }
                    .forEach {
                        appendQueryParameter(it.key, it.value)
                    }
            }.build()
            .toString()
    }

    companion object {
        const val BASE_URL_STG = "stg-web-apps.renretix.com"
        const val BASE_URL_PROD = "web-apps.renretix.com"
        const val SCHEME = "https"
        private const val PATH = "shop-details-standalone/menu"
        private const val TRUE = "true"
        private const val PARAM_IS_JOKER = "isJoker"
        private const val PARAM_COUNTRY = "c"
        private const val PARAM_LAT = "lat"
        private const val PARAM_LNG = "lng"
        private const val PARAM_SHOP_ID = "Id"
        private const val PARAM_ORIGIN = "origin"
        private const val PARAM_OCCASION = "occasion"
        private const val PARAM_PICK_UP = "pickup"
        private const val PARAM_BUSINESS_TYPE = "bt"
        private const val SHOPLIST_ORIGIN = "shop_list"
        private const val COORDINATES_REQUIRE_MESSAGE = "Coordinates must not be null"
    }
}
