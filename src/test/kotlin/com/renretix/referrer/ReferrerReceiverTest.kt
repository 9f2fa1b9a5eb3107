package com.renretix.referrer

import android.content.Context
import android.content.Intent
import com.google.android.gms.analytics.CampaignTrackingReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferrerReceiverTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val referrer = "utm_source=campaign&utm_medium=cpc"
    private val intent = Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer)

    @Test
    fun `the install referrer is handed to Google Analytics and to Adjust`() {
        GoogleAnalyticsReceiverImpl_Factory.newInstance().onReceive(context, intent)
        assertEquals(referrer, CampaignTrackingReceiver.getCampaign())

        AdjustAnalyticsReceiverImpl_Factory.newInstance().onReceive(context, intent)
        // Adjust keeps referrers that arrive before its start in its preferences, to send them once it starts.
        val stored = context.getSharedPreferences("adjust_preferences", Context.MODE_PRIVATE).getString("raw_referrers", null)
        assertTrue(stored.orEmpty().contains(referrer))
    }
}
