/*
 * Builds a country flag image URL from a fixed base, a production or staging path chosen by build
 * type, and a file name with the country code inserted as given. For example, code "ar" in
 * production gives the base, then the production path, then "flag-ar.png".
 */
package com.renretix.useraccount.v2.domain.flag

import com.renretix.useraccount.v2.domain.service.BuildInfoProvider

class FlagUrlBuilder(private val buildInfoProvider: BuildInfoProvider) {

    fun build(countryCode: String) = (
        if (buildInfoProvider.isProd()) {
            IMAGES_BASE_URL.plus(IMAGES_PATH_PROD)
        } else {
            IMAGES_BASE_URL.plus(IMAGES_PATH_STG)
        }
    ).plus(FILE_NAME.replace(COUNTRY_CODE, countryCode))

    private companion object {
        const val IMAGES_BASE_URL = "https://images.taltedex.io/image/"
        const val IMAGES_PATH_PROD = "renretix/flags/v2/"
        const val IMAGES_PATH_STG = "renretix-staging/flags/v2/"
        const val COUNTRY_CODE = "{COUNTRY_CODE}"
        const val FILE_NAME = "flag-{COUNTRY_CODE}.png"
    }
}
