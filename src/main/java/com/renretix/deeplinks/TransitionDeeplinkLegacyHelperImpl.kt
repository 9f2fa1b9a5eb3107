/*
 * Keeps legacy referral tracking in Preferences: GTM tracking is read back, or a new GTMTracking
 * when none is saved, and a referrer Uri is reduced to an SEO host.
 */
package com.renretix.deeplinks

import android.net.Uri
import com.google.firebase.appindexing.AndroidAppUri
import com.renretix.routing.businesslogic.legacy.TransitionLegacyReferrerTrackingHelper
import com.renretix.routing.businesslogic.legacy.entities.GTMTracking
import com.renretix.utils.Preferences
import javax.inject.Inject

class TransitionDeeplinkLegacyHelperImpl @Inject constructor() : TransitionLegacyReferrerTrackingHelper {

    override fun getGTMTracking(): GTMTracking = Preferences.gtmTrackingObject ?: GTMTracking()
    override fun setGTMTracking(tracking: GTMTracking) {
        Preferences.gtmTrackingObject = tracking
    }

    /**
     * Web referrers store their host. For android-app referrers, only the Google search app stores
     * its deep link host. Other schemes and packages change nothing.
     */
    override fun setSEOReferer(referrerUri: Uri) = when (referrerUri.scheme) {
        "http", "https" -> {
            Preferences.SEOTracking = referrerUri.host
        }
        "android-app" -> {
            val androidAppUri = AndroidAppUri.newAndroidAppUri(referrerUri)
            when (androidAppUri.packageName) {
                "com.google.android.googlequicksearchbox" -> {
                    // A missing deep link host throws IllegalArgumentException rather than storing
                    // null.
                    Preferences.SEOTracking = androidAppUri.deepLinkUri.host ?: throw IllegalArgumentException()
                }
                "com.google.appcrawler" -> {
                }
                else -> {
                }
            }
        }
        else -> {
        }
    }
}
