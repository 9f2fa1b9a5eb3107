/*
 * Supplies the corporate email web view with request headers and a confirmation URL. Both take the
 * session API token and app properties at call time, so they reflect the session as it is then.
 * The URL also adds the corporate email host and path and the stored country code.
 */
package com.renretix.wallet.delivery.corporate

import androidx.lifecycle.ViewModel
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet_npo.bills.utils.HostProvider
import com.renretix.wallet_npo.bills.utils.PathUrlEnum
import com.renretix.commons.properties.AppProperties
import java.util.LinkedHashMap
import java.util.UUID

class CorporateEmailWebViewModel(
    private val appProperties: AppProperties,
    private val session: ServiceProperties,
    private val hostProvider: HostProvider,
    private val locationDataRepository: LocationDataRepository
): ViewModel() {

    /**
     * A LinkedHashMap keeps the headers in insertion order, and every call creates a new random
     * trace id.
     */
    fun buildHeaders(): LinkedHashMap<String, String> {
        return linkedMapOf(
            AUTHORIZATION_HEADER_KEY to session.apiToken,
            APP_VERSION_HEADER_KEY to appProperties.versionName,
            APP_PLATFORM_HEADER_KEY to appProperties.appParamId(),
            TRACE_ID_HEADER_KEY to UUID.randomUUID().toString(),
        )
    }

    /**
     * Joins the parts as plain text with no encoding. For example, country AR and externalId x1
     * give host + path +
     * "/confirmation?c=.AR&platform=<appPlatform>&token=<apiToken>&secretId=x1". A null country
     * code leaves nothing after "c=.".
     */
    fun buildConfirmationUrl(externalId: String): String {
        val host = hostProvider.getHostUrl(HostProvider.HostUrl.CORPORATE_EMAIL)
        val path = PathUrlEnum.CORPORATE_EMAIL.url
        val country = locationDataRepository.getCountryCode().orEmpty()
        return buildString {
            append(host + path)
            append(CONFIRMATION_PATH + country)
            append(PLATFORM_FORMAT + appProperties.appPlatform)
            append(TOKEN_FORMAT + session.apiToken)
            append(SECRET_ID_FORMAT + externalId)
        }
    }

    private companion object {
        const val AUTHORIZATION_HEADER_KEY = "Authorization"
        const val TRACE_ID_HEADER_KEY = "Peya-Trace-ID"
        const val APP_PLATFORM_HEADER_KEY = "Peya-App-Platform"
        const val APP_VERSION_HEADER_KEY = "Peya-App-Version"

        // Confirmation query params
        const val CONFIRMATION_PATH = "/confirmation?c=."
        const val PLATFORM_FORMAT = "&platform="
        const val TOKEN_FORMAT = "&token="
        const val SECRET_ID_FORMAT= "&secretId="
    }
}
