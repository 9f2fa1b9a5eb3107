package com.renretix.activities.payment

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataItem
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.payments.repositories.PaymentDataRepository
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
 * The online payment gateway that the navigation's goOnlinePaymentGateway opens for an online method (the method under
 * "payment_method_online_selected"): for OCA it loads the provider's page from the payment data with the user's hash,
 * titles the toolbar with the provider, and once the provider's OK page finishes it closes with RESULT_OK and the
 * method; an OK page that says "cancel" closes it as cancelled.
 * Runs on the app's own application (Hilt creates the screen's view model) with the feature modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PaymentGatewayActivityTest {

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
        PeyaKoinJavaComponent.get(PaymentDataRepository::class.java)
            .setPaymentDataItems(mapOf("oca" to PaymentDataItem("oca", "https://pay.oca.example/checkout", true)))
        PeyaKoinJavaComponent.get(Session::class.java).userHash = "h4sh"
    }

    @After
    fun tearDown() = stopKoin()

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(): PaymentGatewayActivity {
        val method = PaymentMethod().apply { id = 9; uiType = "OCA"; isOnline = true }
        val intent = PaymentGatewayActivity.getIntent(caller).putExtra("payment_method_online_selected", method)
        return Robolectric.buildActivity(PaymentGatewayActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun finishPage(activity: PaymentGatewayActivity, url: String) {
        val webView = activity.findViewById<WebView>(R.id.webViewGatewayCreditCard)
        shadowOf(webView).webViewClient.onPageFinished(webView, url)
        idle()
    }

    @Test
    fun loadsTheProvidersPageWithTheUsersHashAndClosesWithTheMethodOnItsOkPage() {
        val activity = open()

        val webView = activity.findViewById<WebView>(R.id.webViewGatewayCreditCard)
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://pay.oca.example/checkout") && loaded.endsWith("u=h4sh"))
        assertEquals(
            activity.getString(R.string.oca_webview),
            activity.findViewById<CustomPrimaryToolbar>(R.id.customPrimaryToolbar).title?.toString()
        )

        finishPage(activity, "https://pay.oca.example/ocaOk?order=1")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("payment_method_online_selected") as PaymentMethod
        assertEquals(9L, returned.id)
    }

    @Test
    fun anOkPageThatSaysCancelClosesItAsCancelled() {
        val activity = open()

        finishPage(activity, "https://pay.oca.example/ocaOk?cancel=true")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
