/*
 * Creates a Google Analytics tracker for a fixed tracking ID, reads the tracker's client ID and
 * saves it through TrackingProperties. Until init runs, clientId returns the initial empty value.
 */
package com.renretix.tracking.googleanalytics

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.renretix.models.extensions.empty
import com.renretix.tracking.internal.TrackingProperties

class GoogleAnalyticsTrackingHelper(
    private val googleAnalytics: GoogleAnalytics,
    private val trackingProperties: TrackingProperties
) {

    private lateinit var tracker: Tracker
    private var gClid = String.empty()

    companion object {
        const val GA_DEFAULT_TRACKING_ID = "UA-XXXXXXXX-X"
        const val GA_DEFAULT_TRACKING_PARAM = "&cid"
    }

    val clientId: String
        get() = gClid

    val googleAnalyticsInstance: GoogleAnalytics
        get() = googleAnalytics

    fun init() {
        tracker = googleAnalytics.newTracker(GA_DEFAULT_TRACKING_ID)
        // Reads the client ID from the tracker's parameter map under the cid key. It is saved
        // before init returns.
        gClid = tracker.get(GA_DEFAULT_TRACKING_PARAM)
        trackingProperties.saveGoogleClientId(gClid)
    }
}
