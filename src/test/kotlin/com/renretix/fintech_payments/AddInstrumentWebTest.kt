package com.renretix.fintech_payments

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.renretix.activities.RenreTix
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.PeyaDI
import com.renretix.fintech_payments.webview.domain.GetResultStrategyType
import com.renretix.fintech_payments.webview.domain.strategies.AddInstrumentGetResultStrategy
import com.renretix.fintech_payments.webview.presentation.view.FintechPaymentsWebViewActivity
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
import org.robolectric.annotation.Config

/**
 * The add-instrument web step as SelectInstrumentActivity opens it (FintechPaymentsWebViewActivity.getIntent with the
 * add-instrument result type), its factories from FintechPaymentsDI's modules: the page reaching the success callback
 * ends the screen with RESULT_OK and the added instrument read from that address; the cancel callback ends it with
 * RESULT_CANCELED; a screen opened without an address ends at once, cancelled.
 * Runs on the app's own application with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AddInstrumentWebTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = PeyaDI.initFeature(app)

    @After
    fun tearDown() = stopKoin()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The web step opened on the add page; [page] is handed to the step's client as the page's next address. */
    private fun openAndReach(page: String): Activity {
        val intent = FintechPaymentsWebViewActivity.getIntent(
            app, "https://pay.example/instruments/add", "/add/success", "/add/cancel", GetResultStrategyType.ADD_INSTRUMENT
        )
        val activity = Robolectric.buildActivity(FintechPaymentsWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val webView: WebView = fragment.getWebView()!!
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request(page)))
        return activity
    }

    @Test
    fun theSuccessCallbackHandsBackTheAddedInstrumentAndTheCancelCallbackCancels() {
        val added = openAndReach("https://pay.example/add/success?paymentInstrumentsSelected=ins-9")
        assertTrue(added.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(added).resultCode)
        assertEquals("ins-9", shadowOf(added).resultIntent.getStringExtra(AddInstrumentGetResultStrategy.INSTRUMENTS_ADDED))

        val cancelled = openAndReach("https://pay.example/add/cancel")
        assertTrue(cancelled.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).resultCode)
    }

    @Test
    fun aStepOpenedWithoutAnAddressEndsCancelled() {
        val activity = Robolectric.buildActivity(FintechPaymentsWebViewActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
