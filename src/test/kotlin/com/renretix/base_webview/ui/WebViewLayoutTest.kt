package com.renretix.base_webview.ui

import android.app.Activity
import android.os.Looper
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface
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

    @Test
    fun aBridgeAddedToTheLayoutGetsItsScriptsRunInThePage() {
        val layout = WebViewLayout.ConfigBuilder().build(RuntimeEnvironment.getApplication(), "https://shop.example/cart")
        var sink: LoadJavaScriptInterface? = null
        layout.addJavascriptInterface(object : JavaWebInterface {
            override fun getTag() = "CartWebInterface"
            override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
                sink = loadJavaScriptInterface
            }
        })

        sink!!.onLoadJavaScript("window.onCart(2)")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.onCart(2)", shadowOf(layout.webView).lastEvaluatedJavascript)
    }
}
