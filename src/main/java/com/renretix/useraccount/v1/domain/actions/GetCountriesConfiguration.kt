/*
 * Loads the country configuration list and fills in each country's flag image URL before passing
 * the list on. Each URL joins a CDN base, a path chosen by the app flavor and a file name template
 * with the country code substituted in.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.commons.properties.AppProperties
import com.renretix.useraccount.v1.domain.model.Country
import com.renretix.useraccount.v1.domain.model.CountryRepository
import io.reactivex.Single

class GetCountriesConfiguration(
    private val countryRepository: CountryRepository,
    private val appProperties: AppProperties
) {

    operator fun invoke(): Single<List<Country>> =
        countryRepository
            .getCountriesConfiguration()
            .map { countries ->
                countries.forEach { country ->
                    country.code?.let { country.flagUrl = buildFlagUrl(it) }
                }
                // The same list is returned with its countries changed in place. A country with a
                // null code keeps whatever flagUrl it already had.
                countries
            }

    /**
     * For code "ar" on the demo flavor this gives IMAGES_BASE_URL +
     * "renretix-staging/flags/flag-ar.png".
     */
    private fun buildFlagUrl(countryCode: String): String {
        // The demo flavor picks the staging path, and any other flavor picks the production one.
        val baseUrl = if (appProperties.isDemoFlavor()) {
            IMAGES_BASE_URL + IMAGES_PATH_STG
        } else {
            IMAGES_BASE_URL + IMAGES_PATH_PROD
        }
        return baseUrl + FILE_NAME.replace(COUNTRY_CODE, countryCode)
    }

    companion object {
        private const val IMAGES_PATH_STG = "renretix-staging/flags/"
        private const val IMAGES_PATH_PROD = "renretix/flags/"
        private const val IMAGES_BASE_URL = "https://images.cdn.example/image/"
        private const val FILE_NAME = "flag-{COUNTRY_CODE}.png"
        private const val COUNTRY_CODE = "{COUNTRY_CODE}"
    }
}
