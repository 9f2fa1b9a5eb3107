/*
 * Passes GTM tracking and SEO referrer values through to TransitionLegacyReferrerTrackingHelper,
 * returning a newly constructed GTMTracking() when none is stored.
 */
package com.renretix.routing.businesslogic.legacy.helpers

import android.net.Uri

import com.renretix.routing.businesslogic.legacy.TransitionLegacyReferrerTrackingHelper
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking

import javax.inject.Inject

@Deprecated(message = "Used ONLY by Legacy deeplink handler implementation")
class LegacyReferrerTrackingHelper @Inject constructor(
    private val transitionLegacyReferrerTrackingHelper: TransitionLegacyReferrerTrackingHelper
) {

    fun getGTMTracking(): GTMTracking {
        return transitionLegacyReferrerTrackingHelper.getGTMTracking() ?: GTMTracking()
    }

    fun setGTMTracking(tracking: GTMTracking) {
        transitionLegacyReferrerTrackingHelper.setGTMTracking(tracking)
    }

    fun setSEOReferer(referrerUri: Uri) {
        transitionLegacyReferrerTrackingHelper.setSEOReferer(referrerUri)
    }

    fun trackReferrerData(referrerUri: Uri?) {
        // A null referrer is skipped, and any exception thrown while storing it is printed and
        // swallowed, so callers such as trackReferrer never see it.
        try {
            referrerUri?.let { setSEOReferer(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
