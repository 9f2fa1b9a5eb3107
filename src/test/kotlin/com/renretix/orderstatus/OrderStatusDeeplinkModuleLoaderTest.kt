package com.renretix.orderstatus

import com.renretix.orderstatus.deeplinks.DeliveryNotesDeepLinkHandler
import com.renretix.orderstatus.deeplinks.OrderDetailsDeeplinkHandler
import com.renretix.orderstatus.deeplinks.OrderStatusDeeplinkModuleLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order status' link registry (OrderStatusDeeplinkModuleLoader, which OrderStatusDI adds to the
 * app's deeplink handlers): each order status link resolves to the handler that opens it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusDeeplinkModuleLoaderTest {

    private val loader = OrderStatusDeeplinkModuleLoader()

    @Test
    fun `an order details link resolves to the order details handler`() {
        val entry = loader.parseUri("renretix://os/orderDetails?orderId=42")

        assertEquals(OrderDetailsDeeplinkHandler::class.java, entry?.activityClass)
    }

    @Test
    fun `an order details web link carries its order id to the handler`() {
        val url = "https://www.renretix.com.ar/os/orderDetails/orderId77"
        val entry = loader.parseUri(url)

        assertEquals(OrderDetailsDeeplinkHandler::class.java, entry?.activityClass)
        assertEquals("77", entry?.getParameters(url)?.get("orderId"))
    }

    @Test
    fun `a delivery notes link resolves to the delivery notes handler`() {
        val entry = loader.parseUri("renretix://orderstatus/deliverynotes")

        assertEquals(DeliveryNotesDeepLinkHandler::class.java, entry?.activityClass)
    }

    @Test
    fun `a link the order status doesn't serve resolves to nothing`() {
        assertNull(loader.parseUri("renretix://os/orderTracking"))
        assertNull(loader.parseUri("https://www.renretix.com.ar/checkout/main"))
    }
}
