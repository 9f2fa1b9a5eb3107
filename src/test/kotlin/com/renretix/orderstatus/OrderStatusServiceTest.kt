@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.orderstatus

import android.os.Looper
import com.renretix.orderstatus.businesslogic.usecases.GetCurrentOrdersUseCase
import com.renretix.orderstatus.services.dtos.OrderStatusResponse
import com.renretix.orderstatus.services.dtos.OrderTrackingResponse
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The order status service as the order status module reaches it (OrderRepositoryImpl on the app's
 * ApiClient and ApiManager): an order's status is found among the user's current orders, its
 * tracking feeds the map, and the orders carousel's cards are built from the current orders.
 */
class OrderStatusServiceTest : OrderRepositoryOnMockServer() {

    private val currentOrders = """[
        {"id":41,"code":"A-41","state":"COMPLETED","type":"OWN_DELIVERY","business":"RESTAURANT","actions":[],
         "vendor":{"id":3,"name":"Sushi Bar"},"steps":[]},
        {"id":42,"code":"A-42","state":"IN_PROGRESS","type":"OWN_DELIVERY","business":"RESTAURANT","actions":[],
         "vendor":{"id":5,"name":"Pizza Place"},
         "steps":[{"code":"QUEUED","state":"DONE"},{"code":"ON_ITS_WAY","state":"IN_PROGRESS","description":"On its way","date":"12:30"}]}
    ]"""

    @Test
    fun `an order's status is the one with its id among the user's current orders`() = runBlocking {
        server.enqueue(MockResponse().setBody(currentOrders))

        val found = CompletableFuture<OrderStatusResponse?>()
        repository.getOrderStatus(7L, 42L, onError = { found.completeExceptionally(Exception(it.message)) }) { found.complete(it) }

        val order = found.await()
        assertEquals("Pizza Place", order?.vendor?.name)
        assertEquals("GET" to "/orders/inProcess?userId=7", server.takeRequest().let { it.method to it.path })
    }

    @Test
    fun `an order no longer among the current ones is answered as null`() = runBlocking {
        server.enqueue(MockResponse().setBody(currentOrders))

        val found = CompletableFuture<OrderStatusResponse?>()
        repository.getOrderStatus(7L, 99L, onError = { found.completeExceptionally(Exception(it.message)) }) { found.complete(it) }

        assertNull(found.await())
    }

    @Test
    fun `the map's tracking brings the order's couriers and way points`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"orderId":42,
                    "couriers":[{"name":"Ana","locations":[{"latitude":-34.9,"longitude":-56.1,"timestamp":"2024-05-04T12:00:00-0300"}]}],
                    "waypoints":[{"type":"END","latitude":-34.91,"longitude":-56.16}]}"""
            )
        )

        val tracking = CompletableFuture<OrderTrackingResponse>()
        repository.getOrderTracking(42L, onError = { tracking.completeExceptionally(Exception(it.message)) }) { tracking.complete(it) }

        val answer = tracking.await()
        assertEquals("Ana", answer.couriers.single().name)
        assertEquals(-56.1, answer.couriers.single().locations.single().longitude, 0.0)
        assertEquals("END", answer.wayPoints.single().type)
        assertEquals("/orders/42/tracking", server.takeRequest().path)
    }

    @Test
    fun `the carousel's cards show each current order's step in progress and its shop`() {
        server.enqueue(MockResponse().setBody(currentOrders))

        val orders = runBlocking {
            val pending = async(Dispatchers.Default) { GetCurrentOrdersUseCase(repository).execute(7L) }
            while (!pending.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            pending.await()
        }

        assertEquals(listOf(41L, 42L), orders?.map { it.id })
        val inProgress = orders!![1]
        assertEquals("ON_ITS_WAY", inProgress.currentStep)
        assertEquals("On its way", inProgress.description)
        assertEquals("Pizza Place", inProgress.vendor)
    }

    @Test
    fun `the carousel gets no orders when the service fails`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"INTERNAL"}"""))

        val orders = runBlocking {
            val pending = async(Dispatchers.Default) { GetCurrentOrdersUseCase(repository).execute(7L) }
            while (!pending.isCompleted) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            pending.await()
        }

        assertNull(orders)
    }
}
