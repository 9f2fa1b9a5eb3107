package com.renretix.global

import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.fwf.businesslogic.config.FwfClientHelper
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import javax.inject.Inject

/**
 * Gives the flag service the Google Analytics client id of the app's tracker.
 */
class FwfClientHelperImpl @Inject constructor(
    private val googleAnalytics: GoogleAnalytics,
) : FwfClientHelper {
    override val googleClientId: String
        get() = googleAnalytics.newTracker(GoogleAnalyticsTrackingHelper.GA_DEFAULT_TRACKING_ID)
            .get(GoogleAnalyticsTrackingHelper.GA_DEFAULT_TRACKING_PARAM).orEmpty()
}
