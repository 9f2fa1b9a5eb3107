package com.renretix.access.initialization.managers

import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.tracking.TrackingResult
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking
import com.renretix.tracking.TrackingManager
import com.renretix.utils.Preferences
import dagger.Lazy
import javax.inject.Inject

/**
 * Sends the "app opened" event of each start: the deeplink the app was opened with, and the
 * campaign the install came from (the GTM campaign first, else the stored tracking object).
 */
class AppInitializationTracking @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
) {

    @Inject
    lateinit var reportHandlerInterface: Lazy<ReportHandlerInterface>

    fun trackAppInit(deeplink: String = "") {
        try {
            val trackingObject: TrackingResult? = Preferences.trackingObject
            val gtmTrackingObject: GTMTracking? = Preferences.gtmTrackingObject
            val country = locationDataRepository.countryName ?: ""
            val properties = hashMapOf<String, String?>()

            if (deeplink.isNotEmpty()) {
                properties["deeplink"] = deeplink
                GenericEventsGTMHandler.sendDeeplinkTracking(deeplink, gtmTrackingObject)
            }
            if (gtmTrackingObject != null) {
                properties.putCampaign(true, gtmTrackingObject.utm_source, gtmTrackingObject.utm_campaign, gtmTrackingObject.utm_medium, country)
            } else if (trackingObject != null) {
                // "Not set" is the stored object of an install that came from no campaign.
                if (trackingObject.campaignName == NO_CAMPAIGN) {
                    properties.putCampaign(false, null, null, null, country)
                    properties["campaignCode"] = ""
                } else {
                    properties.putCampaign(true, trackingObject.campaignSource, trackingObject.campaignName, trackingObject.campaignMedium, country)
                }
            }
            TrackingManager.createEvent(APP_OPENED).addProperties(properties).send(true)
        } catch (e: Exception) {
            reportHandlerInterface.get().logThrowableHandler(EVENTS_TAG, e)
        }
    }

    private fun HashMap<String, String?>.putCampaign(isCampaign: Boolean, source: String?, campaign: String?, medium: String?, country: String) {
        this["isCampaign"] = if (isCampaign) "True" else "False"
        this["source"] = source ?: ""
        this["campaign"] = campaign ?: ""
        this["medium"] = medium ?: ""
        this["shopCountry"] = country
    }

    private companion object {
        const val APP_OPENED = "app_opened"
        const val NO_CAMPAIGN = "Not set"
        const val EVENTS_TAG = "events"
    }
}
