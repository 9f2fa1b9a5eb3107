package com.renretix.tips_webview

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.renretix.activities.RenreTix
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.tips_webview.view.activities.TipsWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tips web screen (TipsWebViewActivity, in the manifest) opened by its intent with the tip's parameters: it shows
 * the tips web app's page (its production address) with those parameters, the page's bridge injected through the
 * app's Hilt graph; the page's CLOSE event ends the screen, another event doesn't.
 * Runs on the app's own application (its Hilt graph), in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class TipsWebScreenTest {

    @Before
    fun started() {
        BaseInitializedActivity.initialized = true
    }

    @After
    fun notStarted() {
        BaseInitializedActivity.initialized = false
    }

    private fun open(): TipsWebViewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TipsWebViewActivity::class.java)
            .putExtra("tipsWebParams", hashMapOf("orderId" to "1001", "origin" to "order_status"))
        return Robolectric.buildActivity(TipsWebViewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theScreenShowsTheTipsPageOfItsParametersAndThePagesCloseEndsIt() {
        val screen = open()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val url = android.net.Uri.parse(page.requireArguments().getString("url"))
        assertEquals("web-apps.shop.example", url.host)
        assertEquals("/tips", url.path)
        assertEquals("1001", url.getQueryParameter("orderId"))
        assertEquals("order_status", url.getQueryParameter("origin"))

        screen.tipsJavaWebInterface.send("""{"event":"OPEN"}""")
        assertEquals(false, screen.isFinishing)
        screen.tipsJavaWebInterface.send("""{"event":"CLOSE"}""")
        assertTrue(screen.isFinishing)
    }
}
