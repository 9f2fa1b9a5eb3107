package com.renretix.orderstatus

import android.os.Looper
import com.renretix.commons.location.maps.ModelsFactory
import com.renretix.commons.location.maps.PeyaMap
import com.renretix.di.ext.stopKoin
import com.renretix.di.startKoinPeya
import com.renretix.models.errors.KnowErrors
import com.renretix.models.errors.ServiceError
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.orderstatus.businesslogic.handlers.map.OrderStatusMap
import com.renretix.orderstatus.businesslogic.tracking.OrderStatusTrackingHandler
import com.renretix.orderstatus.businesslogic.viewmodels.OrderStatusMapViewModel
import com.renretix.orderstatus.services.dtos.Courier
import com.renretix.orderstatus.services.dtos.Location
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse
import com.renretix.orderstatus.services.dtos.WayPoint
import com.renretix.orderstatus.services.repositories.order.OrderRepository
import com.renretix.orderstatus.utils.helper.DateTimeImpl
import com.renretix.orderstatus.utils.helper.OrderStatusConnectionState
import com.renretix.orderstatus.utils.helper.TimerCounterImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order status map's view model (OrderStatusMapViewModel, as the order status module builds
 * it): the order's tracking draws its way points and couriers; a lost connection shows the note
 * that looks for one; another failure ends the map's tracking; the map (OrderStatusMap) moves the
 * couriers of each poll.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStatusMapTest {

    private val tracked = mutableListOf<String>()

    private fun viewModel(answer: (((ServiceError) -> Unit)?, ((OrderTrackingResponse) -> Unit)?) -> Unit): OrderStatusMapViewModel {
        val repository = object : OrderRepository {
            override suspend fun getCurrentOrders(userId: Long?, onError: ((ServiceError) -> Unit)?, onSuccess: ((List<OrderStatusResponse>) -> Unit)?) = Unit
            override suspend fun getOrderStatus(userId: Long?, orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((OrderStatusResponse?) -> Unit)?) = Unit
            override suspend fun getOrderTracking(orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((OrderTrackingResponse) -> Unit)?) =
                answer(onError, onSuccess)
            override suspend fun getCurrentOrderNotes(orderId: Long, onError: ((ServiceError) -> Unit)?, onSuccess: ((String?) -> Unit)?) = Unit
            override suspend fun setNotesToCurrentOrder(orderId: Long, notes: String?, onError: ((ServiceError) -> Unit)?, onSuccess: ((String?) -> Unit)?) = Unit
        }
        val tracking = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderStatusTrackingHandler::class.java)) { _, method, _ ->
            tracked += method.name
            null
        } as OrderStatusTrackingHandler
        return OrderStatusMapViewModel(RuntimeEnvironment.getApplication(), repository, tracking, TimerCounterImpl(DateTimeImpl()))
            .apply { setOrderId(42L) }
    }

    private fun OrderStatusMapViewModel.awaitState(): OrderStatusConnectionState? {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            mapConnectionState.value?.let { return it }
            Thread.sleep(10)
        }
        return mapConnectionState.value
    }

    @Test
    fun `the order's tracking draws its way points and couriers`() {
        val end = WayPoint(type = "END", latitude = -34.91, longitude = -56.16)
        val courier = Courier(name = "Ana", locations = listOf(Location(latitude = -34.9, longitude = -56.1)))
        val viewModel = viewModel { _, onSuccess -> onSuccess?.invoke(OrderTrackingResponse(42L, listOf(courier), listOf(end))) }

        viewModel.requestOrderLocation()
        val state = viewModel.awaitState()
        viewModel.cancelOrderLocationRequest()

        assertEquals(OrderStatusConnectionState.ShowMapContent(listOf(end), listOf(courier)), state)
    }

    @Test
    fun `a lost connection shows the note that looks for one`() {
        val viewModel = viewModel { onError, _ -> onError?.invoke(ServiceError(KnowErrors.APP_UNAVAILABLE_CONNECTION, 0, "offline")) }

        viewModel.requestOrderLocation()
        val state = viewModel.awaitState()
        viewModel.cancelOrderLocationRequest()

        assertEquals(OrderStatusConnectionState.ShowLookForConnectionNote("Looking for a network connection…"), state)
        assertEquals(listOf("sendOsSearchConnectionDisplayed"), tracked)
    }

    @Test
    fun `another failure ends the map's tracking with its message`() {
        val viewModel = viewModel { onError, _ -> onError?.invoke(ServiceError(500, 500, "Internal error")) }

        viewModel.requestOrderLocation()

        assertEquals(OrderStatusConnectionState.InitOrderTrackingFailed("Internal error"), viewModel.awaitState())
    }

    /** A map part that answers every call with another such part, noting the calls' names. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapPart(type: Class<T>, calls: MutableList<String>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, method, args ->
            calls += method.name
            when {
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.simpleName
                method.returnType.isInterface -> mapPart(method.returnType, calls)
                method.returnType == java.lang.Boolean.TYPE -> false
                method.returnType == java.lang.Double.TYPE -> 0.0
                method.returnType == java.lang.Integer.TYPE -> 0
                else -> null
            }
        } as T

    @Test
    fun `a courier without locations is passed over and the next courier still moves`() {
        val calls = mutableListOf<String>()
        startKoinPeya {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module {
                factory { mapPart(ModelsFactory::class.java, calls) }
                single { mapPart(LocationDataRepository::class.java, calls) }
            })
        }
        try {
            val map = OrderStatusMap(mapPart(PeyaMap::class.java, calls))
            val moving = Courier(name = "Luis", locations = listOf(Location(latitude = -34.9, longitude = -56.1)))

            map.animateCouriers(listOf(Courier(name = "Ana"), moving))

            assertTrue("startAnimation" in calls)
        } finally {
            stopKoin()
        }
    }
}
