package com.renretix.testing

import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/**
 * Starts TrackingManager as the app's start does (Google Analytics' client "client-1", events sent), its sender
 * adding each event it sends to [sent]: the event's name and a copy of its properties.
 */
fun recordTracking(sent: MutableList<Pair<String, Map<String, Any?>>>) {
    val sender = Proxy.newProxyInstance(Sender::class.java.classLoader, arrayOf(Sender::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        if (method.name == "send") synchronized(sent) { sent += (args[0] as String) to HashMap(args[1] as Map<String, Any?>) }
        null
    } as Sender
    val properties = object : TrackingProperties {
        override fun saveGoogleClientId(googleClientId: String) = Unit
        override fun getGoogleClientId() = "client-1"
        override fun inMemoryDatabase() = true
    }
    TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(RuntimeEnvironment.getApplication()), properties))
    TrackingManager.initialize(sendTracking = true)
}
