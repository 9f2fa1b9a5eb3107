package com.renretix.donation.utils

import com.renretix.commons.properties.AppProperties
class WebHostProvider(
    private val appProperties: AppProperties
) {

    // Staging builds point at the staging host, every other build at the live one.
    fun resolveUrl(hostUrl: HostUrl): String {
        return if (appProperties.isDemoFlavor()) hostUrl.stg else hostUrl.live
    }

    /**
     * Each entry pairs a live host with its staging host, and resolveUrl picks one of the two by
     * build type.
     */
    enum class HostUrl(
        val live: String,
        val stg: String
    ) {
        WEB_BASE_URL(
            "https://web-apps.delivery.example",
            "https://stg-web-apps.delivery.example"
        );
    }
}
