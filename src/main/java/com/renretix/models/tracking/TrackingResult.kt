package com.renretix.models.tracking

import java.io.Serializable

/**
 * The install's marketing campaign as the tracking service reports it; kept in the app's local
 * storage (Preferences.trackingObject). "Not set" as campaign name means no campaign.
 */
class TrackingResult(
    var campaignSource: String? = null,
    var campaignName: String? = null,
    var campaignMedium: String? = null,
) : Serializable {

    /**
     * The campaign as sent with an order: utm_source, utm_medium and utm_campaign as query
     * parameters, missing values left empty.
     */
    fun returnTrackingString(): String =
        "utm_source=${campaignSource.orEmpty()}&utm_medium=${campaignMedium.orEmpty()}&utm_campaign=${campaignName.orEmpty()}"

    private companion object {
        private const val serialVersionUID = 1L
    }
}
