package com.renretix.orderstatus

import com.renretix.orderstatus.services.dtos.Action
import com.renretix.orderstatus.services.dtos.DeliveryTime
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.Param
import com.renretix.orderstatus.services.dtos.Step
import com.renretix.orderstatus.services.dtos.StepIncident
import com.renretix.orderstatus.services.dtos.Vendor
import com.renretix.orderstatus.view.uimodels.ButtonActionUi
import com.renretix.orderstatus.view.uimodels.CanceledScreenConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cancelled-order screen the order status shows (CanceledScreenConverter, as the order status
 * module builds it with the app's context): its texts come from the cancellation incident of the
 * step in progress, the primary button follows the order's cancellation action (else "OK",
 * closing), and the secondary button shows only when the order offers a reorder.
 */
@RunWith(RobolectricTestRunner::class)
class CanceledScreenTest {

    private val converter = CanceledScreenConverter(RuntimeEnvironment.getApplication())

    private fun cancelledOrder(actions: List<Action>) = OrderStatusResponse(
        actions = actions,
        deliveryAt = DeliveryTime(from = "2023-05-04T12:00:00-0300"),
        state = "ABORTED",
        vendor = Vendor(name = "Pizza Place"),
        steps = listOf(
            Step(code = "QUEUED", state = "DONE"),
            Step(
                code = "CANCELLED",
                state = "IN_PROGRESS",
                incidents = listOf(
                    StepIncident(code = "DELAY", params = listOf(Param("mainTitle", "Late"))),
                    StepIncident(
                        code = "CANCELLATION",
                        icon = "https://img.example/cancel.png",
                        params = listOf(
                            Param("mainTitle", "Your order was cancelled"),
                            Param("mainBody", "The shop could not take it"),
                            Param("extraInfoTitle", "Refund"),
                        ),
                    ),
                ),
            ),
        ),
        components = null,
    )

    @Test
    fun `a cancelled order shows its cancellation texts and the shop's reorder action`() {
        val reorder = Action(
            code = "CANCELLATION_BUTTON",
            description = "Order again",
            params = listOf(Param("deepLink", "renretix://shop/12")),
        )

        val ui = converter.getCanceledScreenUi(cancelledOrder(listOf(reorder)))

        assertEquals("Pizza Place", ui.shopName)
        assertEquals("04/05/23", ui.dateFrom)
        assertEquals("https://img.example/cancel.png", ui.iconUrl)
        assertEquals("Your order was cancelled", ui.mainTitle)
        assertEquals("The shop could not take it", ui.mainBody)
        assertEquals("Refund", ui.extraInfoTitle)
        assertEquals("", ui.extraInfoBody)
        assertEquals(ButtonActionUi("Order again", "renretix://shop/12", activated = true, visible = true), ui.primaryButton)
        assertEquals(ButtonActionUi("Go back", "close_action", activated = true, visible = true), ui.secondaryButton)
    }

    @Test
    fun `without a cancellation action the screen offers only OK, which closes it`() {
        val ui = converter.getCanceledScreenUi(cancelledOrder(emptyList()))

        assertEquals(ButtonActionUi("OK", "close_action", activated = true, visible = true), ui.primaryButton)
        assertEquals(ButtonActionUi("Go back", "close_action", activated = false, visible = false), ui.secondaryButton)
    }

    @Test
    fun `no order gives an empty screen with the closing OK button`() {
        val ui = converter.getCanceledScreenUi(null)

        assertEquals("", ui.shopName)
        assertEquals("", ui.dateFrom)
        assertEquals("", ui.mainTitle)
        assertEquals("OK", ui.primaryButton.text)
        assertEquals(false, ui.secondaryButton.visible)
    }
}
