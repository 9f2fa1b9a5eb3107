@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet_npo

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.renretix.commons.flows.NpoFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.location.Country
import com.renretix.testing.FeatureModulesOnMockServer
import com.renretix.testing.tap
import com.renretix.testing.texts
import com.renretix.wallet_npo.qr.delivery.QrViewModel
import com.renretix.wallet_npo.qr.delivery.SuccessCongratsActivity
import com.renretix.wallet_npo.scanner.views.BarcodeScannerActivity
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The delivery QR scanner as NpoFlowsImpl opens it (the app's NpoFlows from WalletNpoDI), with no camera: a code read
 * by the barcode scanner reaches the screen's QrViewModel as the scanner's success callback hands it over. The
 * confirmed order opens the congratulations screen with its total, whose button leads home (the launcher); a refused
 * code shows the invalid-code message on the still open scanner. Runs on the app's own application with a
 * MockWebServer as "backend.url".
 */
class QrScannerScreensTest : FeatureModulesOnMockServer() {

    private val app = RuntimeEnvironment.getApplication()

    override fun answer(request: RecordedRequest): MockResponse? {
        val path = request.requestUrl!!.encodedPath
        asked += "${request.method} $path"
        return when {
            path.endsWith("/wallet/npo/orders/42/delivery-confirmation") ->
                if (request.body.readUtf8().contains("wrong")) MockResponse().setResponseCode(400).setBody("{}")
                else MockResponse().setResponseCode(204)
            path.endsWith("/wallet/npo/orders/42") ->
                MockResponse().setBody("""{"id":42,"business":"RESTAURANT","totalAmount":"$ 350","vendor":{"id":7}}""")
            else -> null
        }
    }

    override val country: Country? = null

    private fun started(caller: Activity): Activity {
        val intent: Intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun textBarcode(raw: String) = Barcode(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getValueType" -> Barcode.TYPE_TEXT
                "getRawValue" -> raw
                "getFormat" -> Barcode.FORMAT_QR_CODE
                else -> null
            }
        } as BarcodeSource
    )

    @Test
    fun aScannedCodeConfirmsTheDeliveryAndTheCongratsScreenShowsTheTotalAndLeadsHome() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(NpoFlows::class.java).goToQrScanner(caller, "order_status", 42L)
        val scanner = started(caller) as BarcodeScannerActivity

        scanner.getViewModel<QrViewModel>().onBarcodeReceived(listOf(textBarcode("s3cr3t")))
        val until = System.currentTimeMillis() + 20_000
        while (!scanner.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(asked.toString(), scanner.isFinishing)
        assertEquals(listOf("POST /v1/wallet/npo/orders/42/delivery-confirmation", "GET /v1/wallet/npo/orders/42"), asked)

        val congrats = started(scanner) as SuccessCongratsActivity
        val shown = texts(congrats.findViewById(android.R.id.content))
        assertTrue(shown.toString(), "Delivery confirmed" in shown && "$ 350" in shown)
        tap(congrats.findViewById(android.R.id.content), "Go to home")
        assertTrue(congrats.isFinishing)
        assertEquals("com.renretix.shoplist.ui.activity.LauncherActivity", shadowOf(congrats).nextStartedActivity?.component?.className)
    }

    @Test
    fun aRefusedCodeShowsTheInvalidCodeMessageAndKeepsTheScannerOpen() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(NpoFlows::class.java).goToQrScanner(caller, "order_status", 42L)
        val scanner = started(caller) as BarcodeScannerActivity
        val viewModel = scanner.getViewModel<QrViewModel>()

        viewModel.onBarcodeReceived(listOf(textBarcode("wrong")))
        val until = System.currentTimeMillis() + 20_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertEquals("The QR code could not be read. Try again", ShadowToast.getTextOfLatestToast())
        assertTrue(!scanner.isFinishing)
        assertEquals(listOf("POST /v1/wallet/npo/orders/42/delivery-confirmation"), asked)
    }
}
