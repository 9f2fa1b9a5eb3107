package com.renretix.orderstatus

import android.os.Looper
import androidx.lifecycle.LiveData
import com.renretix.alchemist.bus.EventBus
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.models.session.data.UserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.bdui.repositories.OrderStatusComponentsRepository
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusViewModelImpl
import com.renretix.orderstatus.services.dtos.Action
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse
import com.renretix.orderstatus.services.dtos.Param
import com.renretix.orderstatus.services.dtos.ShareOrderStatusUrl
import com.renretix.orderstatus.services.dtos.Step
import com.renretix.orderstatus.services.dtos.StepIncident
import com.renretix.orderstatus.services.dtos.Vendor
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.services.repositories.order.ShareOrderStatusRepository
import com.renretix.orderstatus.utils.enums.OrderStatusScreenType
import com.renretix.orderstatus.utils.helper.DateTimeImpl
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.utils.helper.TimerCounterImpl
import com.renretix.orderstatus.view.uimodels.CanceledScreenConverter
import java.lang.reflect.Proxy
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order status screen's view model (OrderStatusViewModelImpl, as the order status module builds
 * it): the order is looked up among the user's current orders; one in progress shows the form, a
 * cancelled one the canceled screen, and a missing order or a failed call the error screen.
 */
@ExperimentalCoroutinesApi
@RunWith(RobolectricTestRunner::class)
class OrderStatusScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    private val tracked = mutableListOf<String>()
    private val askedUsers = mutableListOf<Long?>()

    private fun orders(answer: (onError: ((ServiceError) -> Unit)?, onSuccess: ((OrderStatusResponse?) -> Unit)?) -> Unit) =
        object : OrderRepository {
            override suspend fun getCurrentOrders(
                userId: Long?,
                onError: ((ServiceError) -> Unit)?,
                onSuccess: ((List<OrderStatusResponse>) -> Unit)?,
            ) = Unit

            override suspend fun getOrderStatus(
                userId: Long?,
                orderId: Long,
                onError: ((ServiceError) -> Unit)?,
                onSuccess: ((OrderStatusResponse?) -> Unit)?,
            ) {
                askedUsers += userId
                answer(onError, onSuccess)
            }

            override suspend fun getOrderTracking(
                orderId: Long,
                onError: ((ServiceError) -> Unit)?,
                onSuccess: ((OrderTrackingResponse) -> Unit)?,
            ) = Unit

            override suspend fun getCurrentOrderNotes(orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((String?) -> Unit)?) = Unit

            override suspend fun setNotesToCurrentOrder(
                orderId: Long,
                notes: String?,
                onError: ((ServiceError) -> Unit)?,
                onSuccess: ((String?) -> Unit)?,
            ) = Unit
        }

    private fun viewModel(repository: OrderRepository): OrderStatusViewModelImpl {
        val eventBus = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EventBus::class.java)) { _, _, _ -> null } as EventBus
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderStatusTrackingHandler::class.java)) { _, method, _ ->
            tracked += method.name
            null
        } as OrderStatusTrackingHandler
        val users = object : UserDataRepository {
            override suspend fun getUserId(): Long? = 7L
            override suspend fun getUserData(): UserData? = null
        }
        val share = object : ShareOrderStatusRepository {
            override suspend fun getShareOrderStatusUrl(orderId: String) = ShareOrderStatusUrl("https://share.example/$orderId")
        }
        return OrderStatusViewModelImpl(
            app, OrderStatusComponentsRepository(), eventBus, repository, share, users, tracking,
            CanceledScreenConverter(app), TimerCounterImpl(DateTimeImpl()),
        ).apply {
            orderId = 42L
            origin = "home"
        }
    }

    /** The view model answers on the main looper: run it until the state arrives. */
    private fun <T> LiveData<T>.await(): T? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        return value
    }

    private fun order(state: String, actions: List<Action> = emptyList()) = OrderStatusResponse(
        id = 42L,
        state = state,
        actions = actions,
        vendor = Vendor(id = 3L, name = "Pizza Place"),
        steps = listOf(
            Step(
                code = "CANCELLED",
                state = "IN_PROGRESS",
                incidents = listOf(StepIncident(code = "CANCELLATION", params = listOf(Param("mainTitle", "Cancelled")))),
            ),
        ),
        components = null,
    )

    @Test
    fun `an order in progress shows the form and tracks the screen as loaded`() {
        val viewModel = viewModel(orders { _, onSuccess -> onSuccess?.invoke(order("IN_PROGRESS")) })

        viewModel.getOrderStatus()

        assertEquals(OrderStatusViewState.LoadOrderStatusForm, viewModel.orderStatusViewState.await())
        assertEquals(listOf<Long?>(7L), askedUsers)
        assertEquals("Pizza Place", viewModel.bottomSheetTittle.await())
        assertEquals(42L, viewModel.orderStatusResponse?.id)
        assertTrue(tracked.contains("sendOrderStatusLoadedEvent"))
    }

    @Test
    fun `a cancelled order shows the canceled screen with its reorder action`() {
        val reorder = Action(code = "CANCELLATION_BUTTON", description = "Order again", params = listOf(Param("deepLink", "renretix://reorder/42")))
        val viewModel = viewModel(orders { _, onSuccess -> onSuccess?.invoke(order("ABORTED", listOf(reorder))) })

        viewModel.getOrderStatus()

        assertEquals(
            OrderStatusViewState.LoadOrderStatusError(OrderStatusScreenType.CANCELED_ORDER_CONTROL),
            viewModel.orderStatusViewState.await(),
        )
        assertEquals("Order again", viewModel.canceledScreenUi.await()?.primaryButton?.text)

        viewModel.onCanceledPrimaryButtonClick()
        assertEquals("renretix://reorder/42" to true, viewModel.navigateToDeepLink.value)
        assertTrue(tracked.contains("sendCancellationReorderClicked"))
    }

    @Test
    fun `an order no longer among the current ones shows the service error`() {
        val viewModel = viewModel(orders { _, onSuccess -> onSuccess?.invoke(null) })

        viewModel.getOrderStatus()

        assertEquals(
            OrderStatusViewState.LoadOrderStatusError(OrderStatusScreenType.SCREEN_TYPE_NO_ORDER_STATUS_SERVICE),
            viewModel.orderStatusViewState.await(),
        )
        assertEquals("Something went wrong", viewModel.screenInfoUi.await()?.subtitle)
        assertTrue(tracked.contains("sendOrderStatusFailed"))
    }

    @Test
    fun `a lost connection shows the connection error`() {
        val viewModel = viewModel(orders { onError, _ ->
            onError?.invoke(ServiceError(KnowErrors.APP_UNAVAILABLE_CONNECTION, 0, "offline"))
        })

        viewModel.getOrderStatus()

        assertEquals(
            OrderStatusViewState.LoadOrderStatusError(OrderStatusScreenType.SCREEN_TYPE_NO_INTERNET_CONNECTION),
            viewModel.orderStatusViewState.await(),
        )
        assertEquals("Connect to the internet", viewModel.screenInfoUi.await()?.subtitle)
    }

    @Test
    fun `closing the screen tracks the time spent on it and closes it`() {
        val viewModel = viewModel(orders { _, _ -> })

        viewModel.onCloseClicked()

        assertEquals(true, viewModel.closeScreen.value)
        assertEquals(listOf("sendOrderStatusCloseEvent"), tracked)
    }
}
