package com.renretix.orderstatus

import com.renretix.orderstatus.extensions.cancelHasReorder
import com.renretix.orderstatus.extensions.convertToOrderInProgress
import com.renretix.orderstatus.extensions.filterCompletedOrders
import com.renretix.orderstatus.extensions.getPaymentMethodSelected
import com.renretix.orderstatus.services.dtos.Action
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.Payment
import com.renretix.orderstatus.services.dtos.Step
import com.renretix.orderstatus.services.dtos.Vendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The order status response's rules that the orders-in-progress repository (the home's order
 * cards) and the order status tracking read: finished orders are left out of the cards, a card
 * takes the step in progress as its state text, the tracked payment method reads
 * "Online-<id>"/"Delivery-<id>", and a cancelled order offers a reorder only with its
 * cancellation action.
 */
class OrderStatusResponseRulesTest {

    private fun order(
        id: Long,
        state: String,
        steps: List<Step> = emptyList(),
        payment: Payment? = null,
        actions: List<Action> = emptyList(),
    ) = OrderStatusResponse(
        actions = actions,
        id = id,
        state = state,
        steps = steps,
        payment = payment,
        vendor = Vendor(name = "Pizza Place"),
        origin = "Home",
        destination = "Office",
        type = "OWN_DELIVERY",
        components = null,
    )

    @Test
    fun `the cards show only the orders still on their way, as orders in progress`() {
        val orders = listOf(
            order(1, "COMPLETED"),
            order(2, "IN_PROGRESS", steps = listOf(
                Step(code = "QUEUED", state = "DONE", description = "Received"),
                Step(code = "PREPARING", state = "IN_PROGRESS", description = "Being prepared"),
            )),
            order(3, "ABORTED"),
        )

        val cards = orders.filterCompletedOrders().map { it.convertToOrderInProgress() }

        assertEquals(listOf(2L), cards.map { it.id })
        val card = cards.single()
        assertEquals("IN_PROGRESS", card.state)
        assertEquals("Being prepared", card.stateDescription)
        assertEquals("Pizza Place", card.restaurantName)
        assertEquals("OWN_DELIVERY", card.type)
        assertEquals("Home", card.from)
        assertEquals("Office", card.to)
    }

    @Test
    fun `an order with no step in progress gives its card no state text`() {
        assertNull(order(4, "PENDING").convertToOrderInProgress().stateDescription)
    }

    @Test
    fun `the tracked payment method names online or on-delivery payment with its id`() {
        assertEquals("Online-7", order(5, "IN_PROGRESS", payment = Payment(id = 7, online = true)).getPaymentMethodSelected())
        assertEquals("Delivery-8", order(5, "IN_PROGRESS", payment = Payment(id = 8, online = false)).getPaymentMethodSelected())
        assertEquals("(not set)", order(5, "IN_PROGRESS").getPaymentMethodSelected())
    }

    @Test
    fun `a reorder is offered only with the cancellation action, and never without a response`() {
        assertTrue(order(6, "ABORTED", actions = listOf(Action(code = "CANCELLATION_BUTTON"))).cancelHasReorder())
        assertFalse(order(6, "ABORTED", actions = listOf(Action(code = "QR_PAY"))).cancelHasReorder())
        assertFalse((null as OrderStatusResponse?).cancelHasReorder())
    }
}
