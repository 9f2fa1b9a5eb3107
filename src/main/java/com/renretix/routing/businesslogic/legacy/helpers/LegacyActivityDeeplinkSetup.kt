/*
 * Reads referrer data from an Activity's launch Intent and hands it to
 * LegacyReferrerTrackingHelper, which holds the stored GTM tracking and referrer state.
 * trackReferrer gets its referrer from ActivityCompat.getReferrer, while prelollipopReferrer reads
 * the Intent extras directly.
 */
package com.renretix.routing.businesslogic.legacy.helpers

import android.app.Activity
import android.content.Intent
import android.net.ParseException
import android.net.Uri

import androidx.core.app.ActivityCompat

import com.renretix.routing.businesslogic.legacy.entities.GTMTracking

import javax.inject.Inject

/**
 * A set up class for the Legacy implementation, used to validate and use the information that arrives from Activity Intent
 */
@Deprecated(message = "Used ONLY by Legacy deeplink handler implementation")
class LegacyActivityDeeplinkSetup @Inject constructor (
    private val legacyReferrerTrackingHelper: LegacyReferrerTrackingHelper
) {

    /**
     * Fetched through the helper on every access, so it reflects the latest value set and is never
     * null.
     */
    val gTMTracking: GTMTracking
        get() = legacyReferrerTrackingHelper.getGTMTracking()

    @Suppress("DEPRECATION")
    fun prelollipopReferrer(activity: Activity): Uri? {
        with (activity.intent) {
            // A Uri extra wins; only when it is absent is the string name extra parsed, and a
            // ParseException yields null.
            return getParcelableExtra(Intent.EXTRA_REFERRER)
                ?: getStringExtra(Intent.EXTRA_REFERRER_NAME)?.let {
                    try { Uri.parse(it) } catch (e: ParseException) { null }
                }
        }
    }

    fun setGTMTracking (tracking: GTMTracking) {
        legacyReferrerTrackingHelper.setGTMTracking(tracking)
    }

    fun trackReferrer(activity: Activity) = legacyReferrerTrackingHelper.trackReferrerData(ActivityCompat.getReferrer(activity))
}
