package com.renretix.base_webview.ui

import android.os.Looper
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.renretix.base_webview.callback.LoadJavaScriptInterface
import com.renretix.base_webview.interfaces.JavaWebInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    private class HostBridge : JavaWebInterface {
        var loader: LoadJavaScriptInterface? = null
        override fun getTag() = "HostBridge"
        override fun setLoaderJavaScript(loadJavaScriptInterface: LoadJavaScriptInterface?) {
            loader = loadJavaScriptInterface
        }
    }

    private fun attach(fragment: WebViewFragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun theFragmentLoadsItsUrlWithTheHeadersAndTheHostsBridgeAndClient() {
        val bridge = HostBridge()
        val client = WebViewClient()
        val fragment = WebViewFragment.ConfigBuilder()
            .setHeaders(mapOf("Global-Entity-ID" to "PY_UY"))
            .newFragmentInstance("https://shop.example/groceries")
            .apply {
                addJavaWeb(bridge)
                setCustomWebViewClient(client)
            }

        attach(fragment)

        val web = shadowOf(fragment.getWebView())
        assertEquals("https://shop.example/groceries", web.lastLoadedUrl)
        assertEquals(mapOf("Global-Entity-ID" to "PY_UY"), web.lastAdditionalHttpHeaders)
        assertSame(bridge, web.getJavascriptInterface("HostBridge"))
        assertSame(client, web.webViewClient)
        assertTrue(bridge.loader != null)
    }

    @Test
    fun backWithoutPageHistoryClosesTheScreen() {
        val fragment = WebViewFragment.ConfigBuilder().newFragmentInstance("https://shop.example/groceries")
        val activity = attach(fragment)

        fragment.goBack()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun anInvalidUrlLoadsNothing() {
        val fragment = WebViewFragment.ConfigBuilder().newFragmentInstance("not a url")
        attach(fragment)

        assertNull(shadowOf(fragment.webView).lastLoadedUrl)
    }
}
