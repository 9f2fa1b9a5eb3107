package com.renretix.fintech_checkout

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.fintech_checkout.summary.presentation.deeplinks.bnpl.BuyNowPayLaterLendingDeeplinkHandler
import com.renretix.fintech_checkout.summary.presentation.view.bnpl.BuyNowPayLaterLendingWebActivity
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.routing.AppLinksOnTheApp
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The buy-now-pay-later lending web screen (app-tests): its handler, for a signed-in user with a country and the lending
 * flag on, opens the screen, which shows the lending web app in its web fragment, and back on a later page of the app
 * goes back in the page; with the flag off the handler falls back to its caller's failure.
 */
class BuyNowPayLaterLendingTest : AppLinksOnTheApp() {

    private fun flags(enabled: Boolean) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, method, args ->
            if (method.name == "getFeature") {
                @Suppress("UNCHECKED_CAST")
                (args.last() as (FwfResult) -> Unit)(FwfResult(args[0] as String, null, isEnabled = enabled))
            }
            null
        } as FwfExecutor

    private fun screen(): Activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()

    @Test
    fun `with the lending flag on, the handler opens the lending web screen`() {
        val source = screen()
        var failed = false
        BuyNowPayLaterLendingDeeplinkHandler(flags(enabled = true)).gotoActivity(source) { failed = true }

        val started = shadowOf(source).nextStartedActivity
        assertEquals(BuyNowPayLaterLendingWebActivity::class.java.name, started.component!!.className)
        val web = Robolectric.buildActivity(BuyNowPayLaterLendingWebActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = web.supportFragmentManager.fragments.single()
        assertTrue(fragment is WebViewFragment)
        // The lending web app's origin for the build (WebHostProvider's live host).
        assertEquals("https://web-apps.food-delivery.example", fragment.arguments?.getString("url"))
        assertTrue(!failed)
    }

    @Test
    fun `back on a second page of the lending web app goes back in the page and keeps the screen`() {
        val source = screen()
        BuyNowPayLaterLendingDeeplinkHandler(flags(enabled = true)).gotoActivity(source) { }
        val web = Robolectric.buildActivity(BuyNowPayLaterLendingWebActivity::class.java, shadowOf(source).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = (web.supportFragmentManager.fragments.single() as WebViewFragment).getWebView()!!
        // The web view's history once the user has followed a link from the start page to the next one.
        shadowOf(page).pushEntryToHistory("https://web-apps.food-delivery.example")
        shadowOf(page).pushEntryToHistory("https://web-apps.food-delivery.example/plans")

        web.onBackPressed()

        assertTrue(!web.isFinishing)
        assertEquals(1, shadowOf(page).goBackInvocations)
    }

    @Test
    fun `with the lending flag off, the handler falls back to its caller`() {
        val source = screen()
        var failed = false
        BuyNowPayLaterLendingDeeplinkHandler(flags(enabled = false)).gotoActivity(source) { failed = true }

        assertTrue(failed)
        assertNull(shadowOf(source).nextStartedActivity)
    }
}
