@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandlerImpl
import com.renretix.orderstatus.services.dtos.Action
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.Payment
import com.renretix.orderstatus.services.dtos.Step
import com.renretix.orderstatus.services.dtos.Vendor
import com.renretix.testing.recordTracking
import com.renretix.tracking.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cancelled order's analytics (OrderStatusTrackingHandlerImpl, the order status module's
 * tracking handler) sent through TrackingManager: the shop and order ids, the payment as
 * "Online-<id>", the order date from the queued step, and whether the shop offers a reorder.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCancellationTrackingTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val tracking: OrderStatusTrackingHandler = OrderStatusTrackingHandlerImpl()

    private val cancelled = OrderStatusResponse(
        actions = listOf(Action(code = "CANCELLATION_BUTTON")),
        business = "RESTAURANT",
        id = 99L,
        payment = Payment(amount = 25.5, id = 7L, online = true),
        state = "ABORTED",
        steps = listOf(Step(code = "QUEUED", date = "2023-05-04T12:00:00-0300", state = "DONE")),
        type = "OWN_DELIVERY",
        vendor = Vendor(id = 12L, name = "Pizza Place"),
        components = null,
    )

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    @Test
    fun `a loaded cancellation reports the order, its payment and the reorder offer`() {
        tracking.sendCancellationLoaded(cancelled, origin = "push")

        assertEquals(
            listOf(
                "order_cancellation_loaded" to mapOf(
                    "shopId" to 12L, "orderId" to 99L, "shopName" to "Pizza Place", "origin" to "push",
                    "paymentMethodSelected" to "Online-7", "cartValue" to 25.5,
                    "orderDate" to "2023-05-04T12:00:00-0300", "businessType" to "RESTAURANT",
                    "deliveryProvider" to "OWN_DELIVERY", "cancelHasReorder" to true,
                )
            ),
            sent
        )
    }

    @Test
    fun `closing a cancellation without the cancellation action reports no reorder`() {
        tracking.sendCancellationClosed(cancelled.copy(actions = emptyList()))

        assertEquals(
            listOf(
                "order_cancellation_closed" to mapOf(
                    "shopId" to 12L, "orderId" to 99L, "shopName" to "Pizza Place", "cancelHasReorder" to false,
                )
            ),
            sent
        )
    }
}
