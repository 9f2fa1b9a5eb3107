/*
 * Supplies the payment web screen with its starting URL, its request headers and a decision on
 * whether a loaded URL should close the screen. The values are read from app, session, user and
 * location properties each time a method is called, so they reflect the current state.
 */
package com.renretix.wallet_npo.bills.delivery.pay

import androidx.lifecycle.ViewModel
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.wallet_npo.bills.utils.HostProvider
import com.renretix.wallet_npo.bills.utils.PathUrlEnum
import com.renretix.wallet_npo.bills.utils.UrlAction

class PayBillWebViewModel(
    private val appProperties: AppProperties,
    private val session: ServiceProperties,
    private val userProperties: UserProperties,
    private val reportHandler: ReportHandlerInterface,
    private val hostProvider: HostProvider,
    private val locationDataRepository: LocationDataRepository
) : ViewModel() {

    companion object {
        private const val PEYA_MICROSITE_ID = "Peya-Microsite-UserId"
    }

    fun getUrlAction(currentUrl: String): UrlAction {
        // Any URL containing the back-button path ends the screen; every other URL keeps the
        // WebView going.
        return when (currentUrl.contains(PathUrlEnum.BACK_BUTTON.url)) {
            true -> UrlAction.FINISH
            else -> UrlAction.CONTINUE
        }
    }

    fun getWebViewUrl(): String {
        return hostProvider.getHostUrl(HostProvider.HostUrl.BILLS_PAYMENT) +
                PathUrlEnum.BILLS_PAYMENT.url +
                "?c=." + "${locationDataRepository.getCountryCode() ?: String.empty()}" +
                "&platform=${appProperties.appPlatform}" +
                "&lat=${locationDataRepository.getCurrentLatitude()}" +
                "&lng=${locationDataRepository.getCurrentLongitude()}" +
                "&token=${session.apiToken}"
    }

    fun getWebViewHeaders(): Map<String, String?> {
        // Values are nullable and are passed through as-is, so a missing user ID leaves the
        // microsite header mapped to null.
        val map: MutableMap<String, String?> = mutableMapOf()
        map["Authorization"] = session.apiToken
        map["Peya-App-Version"] = appProperties.versionName
        map["Peya-App-Platform"] = appProperties.appParamId()
        map["X-Trace-ID"] = reportHandler.getXTraceId()
        map[PEYA_MICROSITE_ID] = userProperties.userId()?.toString()
        return map
    }
}
