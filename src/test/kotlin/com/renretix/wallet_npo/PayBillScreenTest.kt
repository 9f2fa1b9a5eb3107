package com.renretix.wallet_npo

import android.Manifest
import android.app.NotificationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.wallet_npo.bills.delivery.pay.PayBillActivity
import com.renretix.wallet_npo.bills.delivery.pay.PayBillWebViewFragment
import com.renretix.wallet_npo.bills.utils.HostProvider
import com.renretix.wallet_npo.commons.views.UpdateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The bills payment screen that the //bills/home link opens, on the app's own application with the feature
 * modules: the bills site for the user's country, position and session (with the session's headers), the site's
 * exit path closing the screen, a paid bill's receipt saved to Downloads with a notification (a receipt that would
 * land outside Downloads shows the download error instead), also after the screen is turned, and the update
 * notice while the bills flag is off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PayBillScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PeyaDI.initFeature(app)
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "ar"; currencyIsoCode = "ARS" })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun screen(enabled: Boolean) =
        Robolectric.buildActivity(PayBillActivity::class.java, PayBillActivity.getIntent(app, enabled)).setup().get()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun theBillsSiteLoadsForTheCountryWithTheSessionsHeadersAndItsExitPathClosesTheScreen() {
        val screen = screen(true)
        val webView = screen.findViewById<WebView>(R.id.webView)
        val host = PeyaKoinJavaComponent.get(HostProvider::class.java).getHostUrl(HostProvider.HostUrl.BILLS_PAYMENT)

        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("$host/bills-payment?c=.ar&platform="))
        assertTrue(loaded, loaded.contains("&lat=") && loaded.contains("&token="))
        val headers = shadowOf(webView).lastAdditionalHttpHeaders
        assertTrue(headers.toString(), headers.containsKey("Peya-App-Version") && headers.containsKey("Peya-App-Platform"))

        val client = shadowOf(webView).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(webView, request("$host/bills-payment/bill/42")))
        assertFalse(screen.isFinishing)
        assertTrue(client.shouldOverrideUrlLoading(webView, request("$host/exit")))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aPaidBillsReceiptIsSavedToDownloadsWithANotificationAndOneOutsideDownloadsShowsTheError() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The screen is turned once first: it comes back with one site.
        val screen = Robolectric.buildActivity(PayBillActivity::class.java, PayBillActivity.getIntent(app, true))
            .setup().recreate().get()
        val site = screen.supportFragmentManager.fragments.single() as PayBillWebViewFragment
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

        site.onDownloadStart("data:application/pdf;base64,UmVjZWlwdCA0Mg==", null, null, "application/pdf", 0)

        assertEquals("Receipt 42", downloads.listFiles()!!.single { it.name.endsWith(".pdf") }.readText())
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).size())

        site.onDownloadStart("data:application/x/../../../evil;base64,AA==", null, null, "application/x", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.npo_receipt_download_error), ShadowToast.getTextOfLatestToast())
        assertEquals(1, downloads.listFiles()!!.size)

        // A download from an ordinary web address (no data URL, no ";") shows the download error too.
        ShadowToast.reset()
        site.onDownloadStart("https://bills.example/receipts/42", null, null, "application/pdf", 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.npo_receipt_download_error), ShadowToast.getTextOfLatestToast())
        assertEquals(1, downloads.listFiles()!!.size)
    }

    @Test
    fun withTheBillsFlagOffTheScreenShowsTheUpdateNotice() {
        val screen = screen(false)
        assertTrue(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) is UpdateView)
        assertTrue(screen.supportFragmentManager.fragments.isEmpty())
    }
}
