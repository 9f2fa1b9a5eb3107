package com.renretix.orderstatus

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.di.koin.modules.helpersModule
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.errors.ServiceError
import com.renretix.models.session.data.UserData
import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.orderstatus.businesslogic.handlers.pushnotification.OrderStatusNotificationHandlerImpl
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersUseCase
import com.renretix.orderstatus.businesslogic.usecases.IsOnlineHelpFlagEnabledUseCase
import com.renretix.orderstatus.businesslogic.viewmodels.OrdersCarouselViewModelImpl
import com.renretix.orderstatus.databinding.OrderStatusOrdersCarouselLayoutBinding
import com.renretix.orderstatus.databinding.OrderStatusOrdersCarouselLayoutV2Binding
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse
import com.renretix.orderstatus.services.dtos.Vendor
import com.renretix.orderstatus.services.fwf.FlagCache
import com.renretix.orderstatus.services.fwf.FlagRepositoryImpl
import com.renretix.orderstatus.services.fwf.FlagServiceImpl
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.utils.helper.OrderStatusViewState
import com.renretix.orderstatus.view.adapter.orderscarousel.OrdersCarouselAdapter
import com.renretix.orderstatus.view.adapter.orderscarousel.fenix.OrdersCarouselAdapter as FenixOrdersCarouselAdapter
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The orders carousel's view model (OrdersCarouselViewModelImpl, as the order status module builds
 * it): the user's current orders become the carousel's cards, a failed load shows none, and an
 * order status push loads them again. Both carousels (OrderStatusCarouselView's and the V2's fenix
 * one) show an order in progress as a card with its shop's name.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersCarouselTest {

    private var loads = 0

    private fun viewModel(answer: () -> List<OrderStatusResponse>?): Pair<OrdersCarouselViewModelImpl, OrderStatusNotificationHandlerImpl> {
        val repository = object : OrderRepository {
            override suspend fun getCurrentOrders(userId: Long?, onError: ((ServiceError) -> Unit)?, onSuccess: ((List<OrderStatusResponse>) -> Unit)?) {
                loads++
                answer()?.let { onSuccess?.invoke(it) } ?: onError?.invoke(ServiceError(500, 500, "Internal error"))
            }
            override suspend fun getOrderStatus(userId: Long?, orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((OrderStatusResponse?) -> Unit)?) = Unit
            override suspend fun getOrderTracking(orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((OrderTrackingResponse) -> Unit)?) = Unit
            override suspend fun getCurrentOrderNotes(orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((String?) -> Unit)?) = Unit
            override suspend fun setNotesToCurrentOrder(orderId: Long, notes: String?, onError: ((ServiceError) -> Unit)?, onSuccess: ((String?) -> Unit)?) = Unit
        }
        val users = object : UserDataRepository {
            override suspend fun getUserId(): Long? = 7L
            override suspend fun getUserData(): UserData? = null
        }
        val executor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FwfExecutor::class.java)) { _, _, _ -> null } as FwfExecutor
        val notifications = OrderStatusNotificationHandlerImpl()
        return OrdersCarouselViewModelImpl(
            users,
            notifications,
            GetCurrentOrdersUseCase(repository),
            IsOnlineHelpFlagEnabledUseCase(FlagRepositoryImpl(FlagServiceImpl(executor), FlagCache())),
        ) to notifications
    }

    private fun OrdersCarouselViewModelImpl.awaitState(loadsBefore: Int): OrderStatusViewState? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loads > loadsBefore && orderStatusViewState.value != null) return orderStatusViewState.value
            Thread.sleep(10)
        }
        return orderStatusViewState.value
    }

    private fun order(id: Long) = OrderStatusResponse(id = id, state = "IN_PROGRESS", vendor = Vendor(name = "Shop $id"), components = null)

    @Test
    fun `the user's current orders become the carousel's cards`() {
        val (viewModel, _) = viewModel { listOf(order(1L), order(2L)) }

        viewModel.getCurrentOrders()

        val state = viewModel.awaitState(0) as OrderStatusViewState.LoadCurrentOrders
        assertEquals(listOf("Shop 1", "Shop 2"), state.orders.map { it.vendor })
    }

    @Test
    fun `a failed load shows no cards`() {
        val (viewModel, _) = viewModel { null }

        viewModel.getCurrentOrders()

        assertEquals(OrderStatusViewState.LoadCurrentOrders(emptyList()), viewModel.awaitState(0))
    }

    @Test
    fun `an order status push loads the orders again`() {
        val (viewModel, notifications) = viewModel { listOf(order(1L)) }
        viewModel.getCurrentOrders()
        viewModel.awaitState(0)

        notifications.handleIntent(Intent().putExtra("uri", "renretix://os/orderStatus"))

        viewModel.awaitState(1)
        assertEquals(2, loads)
    }

    @Test
    fun `an order in progress shows as a card with its shop's name in both carousels`() {
        val app = RuntimeEnvironment.getApplication()
        // The card holders inject ItemDisplayUtils from the app's helpers module.
        PeyaGlobalContext.start(koinApplication {
            androidContext(app)
            modules(helpersModule)
        })
        try {
            val (viewModel, _) = viewModel { listOf(order(1L)) }
            viewModel.getCurrentOrders()
            val orders = (viewModel.awaitState(0) as OrderStatusViewState.LoadCurrentOrders).orders
            val inflater = LayoutInflater.from(app)

            val carousel = OrderStatusOrdersCarouselLayoutBinding.inflate(inflater).rvOrdersCarousel
            carousel.adapter = OrdersCarouselAdapter().apply { init(orders) }
            val carouselV2 = OrderStatusOrdersCarouselLayoutV2Binding.inflate(inflater).rvOrdersCarousel
            carouselV2.adapter = FenixOrdersCarouselAdapter().apply { init(orders) }

            assertEquals("Shop 1", carousel.shownVendor())
            assertEquals("Shop 1", carouselV2.shownVendor())
        } finally {
            PeyaGlobalContext.stop()
        }
    }

    private fun RecyclerView.shownVendor(): String {
        measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        layout(0, 0, 1080, measuredHeight)
        return getChildAt(0).findViewById<TextView>(R.id.tv_vendor_name).text.toString()
    }
}
