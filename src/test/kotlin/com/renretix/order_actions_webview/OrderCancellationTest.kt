package com.renretix.order_actions_webview

import android.os.Looper
import com.renretix.models.errors.ServiceError
import com.renretix.order_actions_webview.businesslogic.entities.OrderActionsStateResult
import com.renretix.order_actions_webview.businesslogic.entities.OrderCancellationResult
import com.renretix.order_actions_webview.businesslogic.viewmodels.OrderActionsViewModelImpl
import com.renretix.order_actions_webview.services.dtos.OrderCancellationRequest
import com.renretix.order_actions_webview.services.repositories.OrderActionsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order cancellation screen's view model as the Hilt graph builds it: the page url of the
 * order, or the failure that shows the error view.
 */
@RunWith(RobolectricTestRunner::class)
class OrderCancellationTest {

    private val requests = mutableListOf<OrderCancellationRequest>()

    private fun viewModel(url: String?) = OrderActionsViewModelImpl(object : OrderActionsRepository {
        override suspend fun getOrderCancellationUrl(
            request: OrderCancellationRequest,
            onSuccess: ((OrderCancellationResult) -> Unit)?,
            onError: ((ServiceError) -> Unit)?
        ) {
            requests += request
            if (url != null) onSuccess?.invoke(OrderCancellationResult(url)) else onError?.invoke(ServiceError(600, 500))
        }
    })

    @Test
    fun `the order's cancellation page url is published`() {
        val viewModel = viewModel("https://orders.example/cancel/42")

        viewModel.getOrderCancellationUrl(OrderCancellationRequest(42L, "uy", "cancel"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OrderActionsStateResult.Success("https://orders.example/cancel/42"), viewModel.orderActionsStateResult.value)
        assertEquals(listOf(OrderCancellationRequest(42L, "uy", "cancel")), requests)
    }

    @Test
    fun `a failed request is published as failed`() {
        val viewModel = viewModel(null)

        viewModel.getOrderCancellationUrl(OrderCancellationRequest(42L, "uy", "cancel"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(OrderActionsStateResult.Failed, viewModel.orderActionsStateResult.value)
    }
}
