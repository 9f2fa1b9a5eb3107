package com.renretix.orderstatus

import com.renretix.commons.properties.AppProperties
import com.renretix.orderstatus.webview.OSBaseURls
import com.renretix.orderstatus.webview.OrderStatusWebEndpoint
import com.renretix.orderstatus.webview.PeyaParams
import com.renretix.orderstatus.webview.WebURLProviderImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The web order detail's address (WebURLProviderImpl, which the user's orders open): the flow's
 * host for the build (staging for the demo build, production otherwise), the endpoint, then the
 * parameters in the order given, the country with its leading dot.
 */
class OrderDetailWebUrlTest {

    private fun provider(demo: Boolean) = WebURLProviderImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppProperties::class.java)) { _, method, _ ->
            if (method.name == "isDemoFlavor") demo else throw UnsupportedOperationException(method.name)
        } as AppProperties
    )

    @Test
    fun `the detail of an order opens on the production flow with its parameters`() {
        val url = provider(demo = false).getUrl(
            OSBaseURls.ORDER_DETAIL_FLOW,
            OrderStatusWebEndpoint.ORDER_DETAIL,
            linkedMapOf(PeyaParams.ORDER_ID to "1234", PeyaParams.COUNTRY to "5", PeyaParams.ORIGIN to "my-orders"),
        )

        assertEquals("https://web-apps.delivery.example/order-details/order-details?orderId=1234&c=.5&origin=my-orders", url)
    }

    @Test
    fun `the demo build uses the staging host, and no parameters leave no query`() {
        assertEquals(
            "https://stg-web-apps.delivery.example/order-status/completed",
            provider(demo = true).getUrl(OSBaseURls.WEB_APPS, OrderStatusWebEndpoint.ORDER_COMPLETED, emptyMap()),
        )
    }
}
