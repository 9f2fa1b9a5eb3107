@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.wallet_npo

import android.content.Context
import android.os.Looper
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.testing.apiClientOn
import com.renretix.testing.fake
import com.renretix.wallet_npo.di.WalletNpoModules
import com.renretix.wallet_npo.qr.delivery.QrViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Confirming an order's delivery with the courier's QR code: the QR view model as WalletNpoDI's
 * modules build it (its actions over servicecore's ApiClient), against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class WalletNpoQrTest {

    private val server = MockWebServer()

    private val apiClient: ApiClient = apiClientOn(server)

    private val koinApp = koinApplication {
        modules(
            module {
                single<Context> { RuntimeEnvironment.getApplication() }
                single { apiClient }
                single { fake<LocationDataRepository> { null } }
                single { fake<UserDataRepository> { null } }
            },
        )
        modules(WalletNpoModules.all)
    }

    @After
    fun tearDown() {
        koinApp.close()
        server.shutdown()
    }

    private fun barcode(type: Int, raw: String) = Barcode(fake<BarcodeSource> { name ->
        when (name) {
            "getValueType" -> type
            "getRawValue" -> raw
            "getFormat" -> Barcode.FORMAT_QR_CODE
            else -> null
        }
    })

    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun `the scanned secret confirms the order's delivery and the order is read back`() {
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setBody("""{"id":42,"business":"RESTAURANT","totalAmount":"$ 350","vendor":{"id":7}}"""))
        val viewModel = koinApp.koin.get<QrViewModel>()

        viewModel.init("order_status", 42)
        viewModel.onBarcodeReceived(listOf(barcode(Barcode.TYPE_URL, "https://x.example"), barcode(Barcode.TYPE_TEXT, "s3cr3t")))
        await { viewModel.showSuccess.value != null }

        val confirm = server.takeRequest()
        assertEquals("POST", confirm.method)
        assertEquals("/wallet/npo/orders/42/delivery-confirmation", confirm.requestUrl!!.encodedPath)
        assertEquals("""{"orderId":"42","secret":"s3cr3t"}""", confirm.body.readUtf8())
        assertEquals("/wallet/npo/orders/42", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(7L, viewModel.showSuccess.value!!.vendor!!.id)
        assertNull(viewModel.showError.value)
    }

    @Test
    fun `a refused secret shows the error, and a code with no text sends nothing`() {
        server.enqueue(MockResponse().setResponseCode(400))
        val noText = koinApp.koin.get<QrViewModel>()
        noText.init("order_status", 42)
        noText.onBarcodeReceived(listOf(barcode(Barcode.TYPE_URL, "https://x.example")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, noText.showError.value)
        assertEquals(0, server.requestCount)

        val refused = koinApp.koin.get<QrViewModel>()
        refused.init("order_status", 42)
        refused.onBarcodeReceived(listOf(barcode(Barcode.TYPE_TEXT, "wrong")))
        await { refused.showError.value != null }
        assertEquals(true, refused.showError.value)
        assertEquals(1, server.requestCount)
        assertNull(refused.showSuccess.value)
    }
}
