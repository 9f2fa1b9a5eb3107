package com.renretix.utils

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import java.net.URLEncoder

class ProfileUtilsImpl(private val locationDataRepository: LocationDataRepository) : ProfileUtils {

    /**
     * SHOP PROFILE NAVIGATION DEEP LINK FORMAT
     *
     *  For each shop the following url is built:
     *
     *  [country url]/restaurantes/[cityname]/[shoplink]-menu
     *
     *  where `[shoplink]` and `[cityname]` fields are URL-encoded using UTF-8
     */

    // Compose final canonical shop url (Deep link)
    private fun buildDeepLink(cityName: String, shopLink: String): String =
        "/restaurantes/${encode(cityName)}/${encode(shopLink)}-menu"

    /**
     * The charset is looked up by name, and matching ignores case, so "utf-8" selects UTF-8.
     */
    private fun encode(value: String): String = URLEncoder.encode(value, "utf-8")

    /**
     * Returns null unless both the selected country's url and the city name are non-empty. Spaces
     * become "+" and non-ASCII becomes UTF-8 percent escapes, so "San José" turns into
     * "San+Jos%C3%A9".
     */
    override fun getProfileUrl(shopLink: String): String? =
        // Only building profile link if we have country url and city name
        locationDataRepository.getSelectedCountry()?.url.orEmpty().takeIf { countryCode ->
            countryCode.isNotEmpty()
        }?.let { countryCode ->
            locationDataRepository.getCityName().orEmpty().takeIf { cityName ->
                cityName.isNotEmpty()
            }?.let { cityName -> countryCode + buildDeepLink(cityName, shopLink) }
        }
}
