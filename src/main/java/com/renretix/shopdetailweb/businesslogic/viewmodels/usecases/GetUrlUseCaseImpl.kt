/*
 * Builds the https address of the standalone shop-details web page from the device location, the
 * app flavor and the FoodWebViewUiModel. invoke picks the staging or production host, fixes the
 * path, and gathers query parameters into an ordered map. An isJoker flag is added when needed,
 * then the model's own extra parameters are merged in. The map is written out as the query string.
 */
package com.renretix.shopdetailweb.businesslogic.viewmodels.usecases

import android.net.Uri
import com.renretix.commons.properties.AppProperties
import com.renretix.shopdetailweb.services.LocationServiceImpl
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiModel
import com.renretix.models.extensions.toLowerDefault

class GetUrlUseCaseImpl(
    private val appProperties: AppProperties,
    private val locationService: LocationServiceImpl,
) :
    GetUrlUseCase {

    override suspend fun invoke(foodWebViewUiModel: FoodWebViewUiModel): String {
        // Throws IllegalArgumentException with COORDINATES_REQUIRE_MESSAGE when no location info
        // is returned; invoke does not catch it, so callers get the exception rather than a URL.
        val coordinates = requireNotNull(locationService.getLocationInfo()) {
            COORDINATES_REQUIRE_MESSAGE
        }
        val baseUrl = if (appProperties.isDemoFlavor()) BASE_URL_STG else BASE_URL_PROD

        val builder = Uri.Builder()
            .scheme(SCHEME)
            .authority(baseUrl)
            .appendPath(BASE_HOST + STANDALONE_PATH)

        // mutableMapOf keeps insertion order, so parameters appear in the URL in this order. The
        // country value gets a leading dot, and a null country gives an empty value rather than a
        // missing parameter.
        val queryParams = mutableMapOf(
            Pair(PARAM_COUNTRY, coordinates.country?.let { ".${it.toLowerDefault()}" }.orEmpty()),
            Pair(PARAM_LAT, coordinates.latitude.toString()),
            Pair(PARAM_LNG, coordinates.longitude.toString()),
            Pair(PARAM_SHOP_ID, foodWebViewUiModel.getShopId().toString()),
            Pair(PARAM_ORIGIN, foodWebViewUiModel.getOrigin()),
            Pair(PARAM_OCCASION, foodWebViewUiModel.getOccasion()),
            Pair(PARAM_PICK_UP, foodWebViewUiModel.isPickup().toString()),
            Pair(PARAM_BUSINESS_TYPE, foodWebViewUiModel.getBusinessType())
        )

        if (foodWebViewUiModel.isJoker) {
            queryParams[PARAM_IS_JOKER] = TRUE
        }

        // putAll overwrites matching keys, so extra parameters from the model can replace built-in
        // ones such as lat or isJoker; a null map adds nothing.
        queryParams.putAll(
            foodWebViewUiModel.queryParams ?: emptyMap()
        )

        queryParams.forEach {
            // appendQueryParameter encodes each key and value, so values with spaces or symbols
            // need no escaping beforehand.
            builder.appendQueryParameter(it.key, it.value)
        }
        return builder.build().toString()
    }

    companion object {
        const val BASE_URL_STG = "stg-web-apps.renretix.com"
        const val BASE_URL_PROD = "web-apps.renretix.com"
        const val SCHEME = "https"
        private const val BASE_HOST = "shop-details"
        private const val STANDALONE_PATH = "-standalone"
        private const val COORDINATES_REQUIRE_MESSAGE = "Coordinates must not be null"

        private const val PARAM_BUSINESS_TYPE = "bt"
        private const val PARAM_PICK_UP = "pickup"
        private const val PARAM_OCCASION = "occasion"
        private const val PARAM_ORIGIN = "origin"

        private const val PARAM_SHOP_ID = "Id"
        private const val PARAM_IS_JOKER = "isJoker"
        private const val PARAM_COUNTRY = "c"
        private const val PARAM_LAT = "lat"
        private const val PARAM_LNG = "lng"

        private const val TRUE = "true"
    }
}
