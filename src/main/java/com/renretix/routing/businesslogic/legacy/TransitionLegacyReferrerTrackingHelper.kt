/*
 * Declares how GTM tracking is read and replaced and how a SEO referrer uri is recorded for legacy
 * deeplinks.
 */
package com.renretix.routing.businesslogic.legacy

import android.net.Uri
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking

@Deprecated(message = "Used ONLY by Legacy deeplink handler implementation")
interface TransitionLegacyReferrerTrackingHelper {
    fun getGTMTracking(): GTMTracking
    fun setGTMTracking(tracking: GTMTracking)
    fun setSEOReferer(referrerUri: Uri)
}
