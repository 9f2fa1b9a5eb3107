package com.renretix.shopdetailweb.utils

import com.renretix.models.location.repositories.LocationDataRepository
import java.net.URLEncoder

class ShopShareUtilsImpl(
    private val locationDataRepository: LocationDataRepository,
) : ShopShareUtils {

    /**
     * For example, city "San José" and link "mi-tienda" give
     * "/restaurantes/San+Jos%C3%A9/mi-tienda-menu".
     */
    private fun buildDeepLink(locationCity: String, shopLink: String): String {
        val locationCityEncode = encode(locationCity)
        val shopLinkEncode = encode(shopLink)
        return "/restaurantes/$locationCityEncode/$shopLinkEncode-menu"
    }

    /**
     * URLEncoder turns spaces into "+" and percent-encodes other characters as UTF-8 bytes.
     */
    private fun encode(string: String) = URLEncoder.encode(string, "utf-8")

    /**
     * Gets the share url of a shop, only if the selected country url and the city name are known
     * @param shopLink link name of the shop
     * @return the share url of the shop menu, or null if it can't be built
     */
    override fun getShopShareUrl(shopLink: String): String? {
        // Both the country url and the city are required; if either is null or empty, the result
        // is null rather than a partial link.
        val url = locationDataRepository.selectedCountry?.url
        if (url.isNullOrEmpty()) return null

        val city = locationDataRepository.cityName
        if (city.isNullOrEmpty()) return null

        return url + buildDeepLink(city, shopLink)
    }
}
