package com.renretix.baseui.flow

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import androidx.appcompat.R as AppCompatR
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.koin.BaseUiDI
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.WebViewFlows
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.main.R
import com.renretix.main.activities.webviews.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewFlowTest {

    @Before
    fun wire() {
        val app: Application = RuntimeEnvironment.getApplication()
        // As PeyaDI starts base_ui.
        BaseUiDI.init(app)
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        stopKoin()
        BaseInitializedActivity.initialized = false
    }

    private fun openThroughTheFlow(title: String, url: String): WebViewActivity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        val flows = PeyaKoinJavaComponent.get(WebViewFlows::class.java)
        flows.goToWebViewActivity(source, title, url)
        val intent = shadowOf(source).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup().get()
    }

    @Test
    fun theFlowFromKoinOpensTheWebScreenOnTheUrlUnderItsTitle() {
        val screen = openThroughTheFlow("Terms", "https://legal.example/terms")

        assertEquals("Terms", screen.findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).title)
        assertEquals("https://legal.example/terms", shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun markupThatIsNoUrlIsShownAsHtmlAndTheToolbarIconGoesBack() {
        val screen = openThroughTheFlow("Help", "<p>Call us</p>")

        val loaded = shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadData
        assertEquals("<p>Call us</p>", loaded.data)
        assertEquals("text/html", loaded.mimeType)

        screen.onNavigationIconClick()
        assertTrue(screen.isFinishing)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aScreenOpenedWithoutItsTitleRefusesToStart() {
        Robolectric.buildActivity(WebViewActivity::class.java)
            .apply { get().setTheme(AppCompatR.style.Theme_AppCompat_Light) }.setup()
    }
}
