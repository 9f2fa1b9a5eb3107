package com.renretix.activities.webviews

import android.app.Activity
import android.webkit.WebView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The legacy web view that the navigation's gotoWebView opens with a title and a page: a web address is loaded as a
 * page under that title, and any other text is shown as HTML markup.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules, whose
 * Koin graph gives the navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class WebViewActivityTest {

    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The screen the navigation opens for [title] and [url]. */
    private fun open(title: String, url: String): WebViewActivity {
        PeyaKoinJavaComponent.get(NavigationCommandI::class.java).gotoWebView(caller, title, url)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(140, started.requestCode)
        return Robolectric.buildActivity(WebViewActivity::class.java, started.intent).setup().get()
    }

    @Test
    fun aWebAddressIsLoadedAsAPageUnderItsTitle() {
        val activity = open("Terms", "https://www.example.com/terms")

        assertEquals("Terms", activity.findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).title?.toString())
        assertEquals("https://www.example.com/terms", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun otherTextIsShownAsHtml() {
        val activity = open("Notice", "<p>Closed today</p>")

        val webView = shadowOf(activity.findViewById<WebView>(R.id.webView))
        assertNull(webView.lastLoadedUrl)
        assertEquals("<p>Closed today</p>", webView.lastLoadData.data)
        assertEquals("text/html", webView.lastLoadData.mimeType)
    }
}
