@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.fwf

import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics
import com.renretix.fwf.businesslogic.tracking.trackFwfEvent
import com.renretix.models.fwf.FwfResult
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.googleanalytics.GoogleAnalyticsTrackingHelper
import com.renretix.tracking.internal.Sender
import com.renretix.tracking.internal.TrackingProperties
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class FwfEventTest {

    @Test
    fun onlyAnAbTestFlagReadIsTrackedWithItsCampaignAndVariation() {
        val context: Context = RuntimeEnvironment.getApplication()
        val sent = mutableListOf<Pair<String, Map<*, *>>>()
        val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Sender::class.java)) { _, method, args ->
            if (method.name == "send") sent += (args[0] as String) to (args[1] as Map<*, *>)
            null
        } as Sender
        val trackingProperties = object : TrackingProperties {
            var clientId = ""
            override fun saveGoogleClientId(googleClientId: String) { clientId = googleClientId }
            override fun getGoogleClientId() = clientId
            override fun inMemoryDatabase() = true
        }
        GoogleAnalytics.getInstance(context).newTracker(GoogleAnalyticsTrackingHelper.GA_DEFAULT_TRACKING_ID).set("&cid", "client-1")
        TrackingManager.init(sender, GoogleAnalyticsTrackingHelper(GoogleAnalytics.getInstance(context), trackingProperties))
        TrackingManager.initialize(sendTracking = true)

        trackFwfEvent(FwfResult(keyName = "and_home_banner", variation = "on", isAbTest = false))
        trackFwfEvent(FwfResult(keyName = "and_checkout", variation = "treatment", isAbTest = true))

        assertEquals(listOf("abTesting"), sent.map { it.first })
        val data = sent.single().second
        assertEquals(listOf("true", "and_checkout", "treatment"), listOf("abTesting", "abTestingCampaign", "abTestingVariation").map { data[it] })
    }
}
