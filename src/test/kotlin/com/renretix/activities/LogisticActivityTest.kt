package com.renretix.activities

import android.app.Activity
import android.app.ProgressDialog
import android.webkit.WebView
import com.renretix.R
import com.renretix.activities.dialogs.RetriableErrorDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import com.renretix.di.koin.PeyaDI
import com.renretix.di.ext.stopKoin
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The logistics screen: it turns the link it is given into the page it loads (a renretix:// link becomes https://,
 * the order code and the map-only and device parameters are added) and, with no link, shows the retriable error
 * instead of a page.
 * Runs on the app's own application (BaseActivity is injected through its Hilt graph) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class LogisticActivityTest {

    /** The app's feature modules, which the splash loads before any other screen opens. */
    @Before
    fun loadTheFeatureModules() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun launch(code: String?, url: String?): LogisticActivity =
        Robolectric.buildActivity(LogisticActivity::class.java, LogisticActivity.getIntent(caller, code, url, true))
            .setup().get()

    @Test
    fun loadsTheDeepLinkAsAnHttpsPageWithTheOrderCode() {
        val activity = launch("ABC123", "renretix://tracking.example.com/logistics")

        val webView = activity.findViewById<WebView>(R.id.webViewLogistic)
        assertEquals(
            "https://tracking.example.com/logistics?code=ABC123&onlymap=true&device=ANDROID&onlyMap=true",
            shadowOf(webView).lastLoadedUrl
        )
    }

    @Test
    fun aLinkWithoutACodeStillGetsItsParametersAsAQuery() {
        val activity = launch(null, "renretix://tracking.example.com/logistics")

        val webView = activity.findViewById<WebView>(R.id.webViewLogistic)
        assertEquals(
            "https://tracking.example.com/logistics?device=ANDROID&onlyMap=true",
            shadowOf(webView).lastLoadedUrl
        )
    }

    @Test
    fun withoutALinkTheLoadingDialogGivesWayToTheError() {
        launch("ABC123", null)

        assertFalse(ShadowDialog.getShownDialogs().any { it is ProgressDialog && it.isShowing })
    }

    @Test
    fun withoutALinkItShowsTheRetriableErrorAndLoadsNothing() {
        val activity = launch("ABC123", null)

        val webView = activity.findViewById<WebView>(R.id.webViewLogistic)
        assertNull(shadowOf(webView).lastLoadedUrl)
        assertNotNull(
            activity.supportFragmentManager.findFragmentByTag(RetriableErrorDialog::class.java.canonicalName)
        )
    }
}
