package com.renretix.base_webview.ui

import android.app.Activity
import android.os.Looper
import com.renretix.base_webview.interfaces.NavigationJavaWebInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewLayoutTest {

    private val navigationTag = "NavigationWebInterface"

    @Test
    fun buildLoadsTheUrlWithItsHeadersAndThePageCanLeaveAScreenWithoutHistory() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = WebViewLayout.ConfigBuilder()
            .enableNavigationBackFromWebView(true)
            .setHeaders(mapOf("Peya-Checkout-Redesign" to "true"))
            .build(activity, "https://shop.example/cart")

        val web = shadowOf(layout.webView)
        assertEquals("https://shop.example/cart", web.lastLoadedUrl)
        assertEquals(mapOf("Peya-Checkout-Redesign" to "true"), web.lastAdditionalHttpHeaders)

        (web.getJavascriptInterface(navigationTag) as NavigationJavaWebInterface).onBack()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anInvalidUrlLoadsNothingAndNoBridgeIsAddedUnasked() {
        val layout = WebViewLayout.ConfigBuilder().build(RuntimeEnvironment.getApplication(), "not a url")

        assertNull(shadowOf(layout.webView).lastLoadedUrl)
        assertNull(shadowOf(layout.webView).getJavascriptInterface(navigationTag))
    }
}
