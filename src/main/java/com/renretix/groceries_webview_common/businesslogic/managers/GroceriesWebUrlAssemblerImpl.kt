/*
 * Builds the groceries webview page URL by picking a staging or production host from the app
 * flavor, adding the model's path, then appending query parameters. Country, coordinates, city and
 * street come from the location repository, the cart id comes from the cart repository, and the
 * age flag and any extra raw query come from the model. Both buildUrl and the link-based
 * assembleUrl(url) go through the private two-argument assembleUrl. That method reads both
 * repositories on every call, so each URL reflects the current location and cart, and then hands
 * off to the full-argument overload that concatenates the string.
 */
package com.renretix.groceries_webview_common.businesslogic.managers

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_webview_common.view.uimodels.GroceriesWebviewUiModel
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.toLowerDefault
import com.renretix.models.location.repositories.LocationDataRepository
import java.net.URLEncoder

class GroceriesWebUrlAssemblerImpl(
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
    private val groceriesCartRepository: GroceriesCartRepository,
) : GroceriesWebUrlAssembler {
    private fun assembleUrl(
        model: GroceriesWebviewUiModel?,
        baseUrl: String,
        country: String,
        address: String,
        city: String,
        lat: Double,
        lon: Double,
        cartGuid: String,
    ): String {
        // The country value gets a leading dot and passes through toLowerDefault, while the
        // coordinates are the Double's text form. The cart id and the model's extra query are
        // inserted as-is, so only their whitespace is touched by the final replace.
        val url =
            baseUrl +
                "?" + PARAM_COUNTRY + "=." + country.toLowerDefault() + "&" +
                PARAM_LAT + "=" + lat + "&" +
                PARAM_LNG + "=" + lon + "&" +
                PARAM_CITY + "=" + encodeParam(city) + "&" +
                PARAM_AGE_VALIDATED + "=" + model?.ageValidated.toNotNullable() + "&" +
                PARAM_ADDRESS + "=" + encodeParam(address) + "&" +
                CART_GUID + "=" + cartGuid +
                getExtraQueryParams(model)

        // Each run of whitespace becomes a single %20, so "Main  St" yields "Main%20St"; city and
        // address values are also percent-encoded.
        return url.replace(SPACE_REGEX, SPACE_REPLACEMENT)
    }

    /**
     * Whitespace runs collapse to one space before form encoding turns that space into "+", which
     * is then swapped for %20. A literal "+" in the input was already encoded as %2B, so it
     * survives. For example, "Av.  18 de Julio" becomes "Av.%2018%20de%20Julio".
     */
    private fun encodeParam(value: String): String =
        URLEncoder.encode(value.replace(SPACE_REGEX, " "), "UTF-8").replace("+", SPACE_REPLACEMENT)

    private fun getBaseUrl(model: GroceriesWebviewUiModel?): String {
        // isDemoFlavor selects the staging host; every other flavor gets production.
        val host = if (appProperties.isDemoFlavor()) BASE_URL_STG else BASE_URL_PROD
        // A null model or null path adds no path after the host.
        return host + model?.path.orEmpty()
    }

    private fun getExtraQueryParams(model: GroceriesWebviewUiModel?): String {
        // The extra query is appended with its own leading "&" only when it is non-null and
        // non-empty. For example, query "sort=price" adds "&sort=price", while "" adds nothing.
        return if (model?.query != null && model.query?.isNotEmpty() == true) {
            "&${model.query}"
        } else String.empty()
    }

    override fun buildUrl(model: GroceriesWebviewUiModel?): String = assembleUrl(model, getBaseUrl(model))

    /** The page [url] (as a link names it) with the user's location and cart, as [buildUrl] gives a screen's page. */
    fun assembleUrl(url: String): String = assembleUrl(null, url)

    /**
     * Latitude and longitude are read directly, and the nullable country, street, city and cart id
     * go through toNotNullable before use.
     */
    private fun assembleUrl(model: GroceriesWebviewUiModel?, baseUrl: String): String =
        assembleUrl(
            model = model,
            baseUrl = baseUrl,
            country = locationDataRepository.countryCode.toNotNullable(),
            address = locationDataRepository.getEnteredStreet()?.toString().toNotNullable(),
            city = locationDataRepository.cityName.toNotNullable(),
            lat = locationDataRepository.currentLatitude,
            lon = locationDataRepository.currentLongitude,
            cartGuid = groceriesCartRepository.getCartGuid().toNotNullable(),
        )

    companion object {
        // The host constants are public, unlike the parameter names below.
        const val BASE_URL_STG = "https://stg-web-apps.example"
        const val BASE_URL_PROD = "https://web-apps.example"
        private const val PARAM_COUNTRY = "c"
        private const val PARAM_LAT = "lat"
        private const val PARAM_LNG = "lng"
        private const val PARAM_CITY = "city"
        private const val PARAM_ADDRESS = "address"
        private const val PARAM_AGE_VALIDATED = "age_validated"
        private const val CART_GUID = "cart_id"
        private const val SPACE_REPLACEMENT = "%20"
        // Matches any whitespace run, including tabs and newlines, not only spaces.
        private val SPACE_REGEX = "\\s+".toRegex()
    }
}
