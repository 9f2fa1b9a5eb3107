/*
 * Chooses a live or staging base URL: each HostUrl entry carries both, and getHostUrl picks one
 * using the app's debug flag.
 */
package com.renretix.wallet_npo.bills.utils

import com.renretix.commons.properties.AppProperties

class HostProvider(private val appProperties: AppProperties) {

    enum class HostUrl(val live: String, val stg: String) {
        BILLS_PAYMENT(
            live = "https://wallet-web.example",
            stg = "https://stg-wallet-web.example",
        ),
        CORPORATE_EMAIL(
            live = "https://wallet-web.example",
            stg = "https://stg-wallet-web.example",
        )
    }

    fun getHostUrl(hostUrl: HostUrl): String {
        // Debug builds get the staging host and all other builds get live.
        return if (appProperties.isAppDebug()) {
            hostUrl.stg
        } else {
            hostUrl.live
        }
    }
}
