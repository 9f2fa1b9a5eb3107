/*
 * Stores the referring host in Preferences.SEOTracking. For an http or https referrer that is the
 * referrer's own host. For an android-app referrer it is the host of the embedded deep link, and
 * only when the referring package is the Google search app.
 */
package com.renretix.deeplinks.tracking

import android.net.Uri

import com.google.android.gms.appindexing.AndroidAppUri
import com.renretix.utils.Preferences

class SEOTracking {

    fun trackSEOReferrer(referrerUri: Uri) {
        // A null or other unknown scheme also takes this branch and falls through without changing
        // the preference.
        if ((referrerUri.scheme != "http") && (referrerUri.scheme != "https")) {
            // An Android App referrer
            if (referrerUri.scheme == "android-app") {
                val appUri = AndroidAppUri.newAndroidAppUri(referrerUri)
                val appPackageName = appUri.packageName
                if ("com.google.android.googlequicksearchbox" == appPackageName) {
                    Preferences.SEOTracking = appUri.deepLinkUri.host
                }
                //  Web Crawler is crawling your App
                if ("com.google.appcrawler" == appPackageName) {
                }
            }
        } else {
            //  Web referrer
            Preferences.SEOTracking = referrerUri.host
        }
    }
}
