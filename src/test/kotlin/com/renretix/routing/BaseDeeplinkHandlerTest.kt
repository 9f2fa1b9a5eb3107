package com.renretix.routing

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.routing.businesslogic.handlers.DeeplinkHandlerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseDeeplinkHandlerTest {

    /** A handler written the way the app's screen handlers are: it reads queryParams and uri. */
    private class ShopHandler(private val needsSetup: Boolean = false) : BaseDeeplinkHandler() {
        var openedShop: String? = null
        var openedLink: String? = null
        override fun preinitialize(): Boolean = needsSetup
        override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
            openedShop = queryParams["shopId"]
            openedLink = uri?.toString()
        }
    }

    private fun activity(data: String? = null): Activity {
        val intent = Intent(Intent.ACTION_VIEW).apply { data?.let { setData(Uri.parse(it)) } }
        return Robolectric.buildActivity(Activity::class.java, intent).get()
    }

    @Test
    fun theGivenUrlWinsOverTheIntentAndTheIntentIsReadOnlyForIntentLaunches() {
        val handler = ShopHandler()
        handler.evaluateAndExecute(activity("peya://shop?shopId=1"), null, "peya://shop?shopId=2", true, false)
        assertEquals("2", handler.openedShop)

        handler.evaluateAndExecute(activity("peya://shop?shopId=1"), null, null, true, false)
        assertEquals("1", handler.openedShop)

        handler.evaluateAndExecute(activity("peya://shop?shopId=1"), null, null, false, false)
        assertNull(handler.openedShop)
        assertNull(handler.openedLink)
    }

    @Test
    fun theSourceIsFinishedUnlessTheCallerOrTheHandlerKeepsItOpen() {
        val finished = activity()
        ShopHandler().evaluateAndExecute(finished, null, "peya://shop", false, null as Boolean?)
        assertTrue(finished.isFinishing)

        val kept = activity()
        ShopHandler().evaluateAndExecute(kept, null, "peya://shop", false, false)
        assertFalse(kept.isFinishing)
    }

    @Test
    fun aHandlerThatCannotNavigateYetAndTheUnmatchedLinkHandlerReportFailure() {
        var failures = 0
        val notReady = ShopHandler(needsSetup = true)
        notReady.evaluateAndExecute(activity(), { failures++ }, "peya://shop?shopId=3", false, false)
        assertNull(notReady.openedShop)

        DeeplinkHandlerFactory().defaultHandler().evaluateAndExecute(activity(), { failures++ }, "peya://unknown", false, false)
        assertEquals(2, failures)
    }
}
