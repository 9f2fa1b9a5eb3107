package com.renretix.fintech_checkout.summary.presentation.view.bnpl.utils

import com.renretix.commons.properties.AppProperties

/**
 * Provides the bnpl-lending-web origin URL depending on the deployment target:
 * [AppProperties.isDemoFlavor] (the staging build) → stg variant, otherwise → live variant.
 *
 */
internal class WebHostProvider(
    private val appProperties: AppProperties,
) {
    /**
     * Web hosts for bnpl, each with its stg counterpart.
     */
    enum class HostUrl(val live: String, val stg: String) {
        /**
         * Add new hosts as further entries; each must supply both variants.
         */
        WEB_BASE_URL(
            live = "https://web-apps.food-delivery.example",
            stg = "https://stg-web-apps.food-delivery.example",
        ),
    }

    /**
     * Chosen on each call, not cached, so the result follows the current staging flag.
     */
    fun resolveUrl(hostUrl: HostUrl): String = if (appProperties.isDemoFlavor()) hostUrl.stg else hostUrl.live
}
