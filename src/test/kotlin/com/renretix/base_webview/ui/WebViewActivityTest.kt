package com.renretix.base_webview.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.R as AppCompatR
import com.renretix.base_webview.flow.BaseWebViewFlowsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun theFlowOpensTheWebScreenWithItsTitleUrlAndHeaders() {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()

        BaseWebViewFlowsImpl().goToWebViewActivity(
            source, "Terms", "https://legal.example/terms", mapOf("Accept-Language" to "es")
        )

        val intent = shadowOf(source).nextStartedActivity
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, intent)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
        val layout = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebViewLayout
        val web = shadowOf(layout.webView)
        assertEquals("Terms", screen.title)
        assertEquals("https://legal.example/terms", web.lastLoadedUrl)
        assertEquals(mapOf("Accept-Language" to "es"), web.lastAdditionalHttpHeaders)
    }
}
