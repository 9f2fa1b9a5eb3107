package com.renretix.food_shoplist_webview

import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterfaceImpl
import com.renretix.food_shoplist_webview.utils.JsonConverter
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterfaceImpl
import com.renretix.food_shoplist_webview.view.webview.WebViewCallback
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop list page's two bridges as the Hilt component builds them: the events the page sends
 * reach the screen's callback as maps, and the page's local storage keeps its values on the device.
 */
@RunWith(RobolectricTestRunner::class)
class FoodShoplistWebBridgeTest {

    private val reported = mutableListOf<Exception?>()
    private val reportHandler = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ReportHandlerInterface::class.java)
    ) { _, method, args ->
        if (method.name == "logExceptionHandler") reported += args.filterIsInstance<Exception>().firstOrNull()
        null
    } as ReportHandlerInterface

    private val received = mutableListOf<HashMap<String, Any>>()
    private val screen = object : WebViewCallback {
        override fun onReceiveGenericEvent(eventData: HashMap<String, Any>) {
            received += eventData
        }

        override fun onWebViewError() = Unit
    }

    private val bridge = FoodShoplistWebViewJavaWebInterfaceImpl(JsonConverter(reportHandler)).apply {
        onSendEvent = screen
    }

    @Test
    fun `an event the page sends reaches the screen with its payload`() {
        bridge.send("""{"event":"joker_accept_offer","payload":{"shopId":"12","offerCode":"A1"}}""")

        assertEquals(1, received.size)
        assertEquals("joker_accept_offer", received[0]["event"])
        assertEquals(mapOf("shopId" to "12", "offerCode" to "A1"), received[0]["payload"])
    }

    @Test
    fun `a message that is not JSON is reported and reaches the screen as an empty event`() {
        bridge.send("[1, 2")

        assertEquals(listOf(hashMapOf<String, Any>()), received)
        assertEquals(1, reported.size)
        assertTrue(reported[0] != null)
    }

    @Test
    fun `the page's local storage keeps a value until the page removes it`() {
        val storage = FoodShoplistWebViewJavaLocalStorageInterfaceImpl(RuntimeEnvironment.getApplication())

        storage.set("filters", """{"sort":"rating"}""")
        storage.set("filters", """{"sort":"distance"}""")
        val kept = FoodShoplistWebViewJavaLocalStorageInterfaceImpl(RuntimeEnvironment.getApplication()).get("filters")
        storage.remove("filters")

        assertEquals("""{"sort":"distance"}""", kept)
        assertEquals("", storage.get("filters"))
    }
}
