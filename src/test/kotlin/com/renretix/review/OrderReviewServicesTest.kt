@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.review

import com.renretix.review.di.networkModule
import com.renretix.review.services.repositories.OrderStatusRepository
import com.renretix.review.services.repositories.ReviewRepository
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.testing.apiClientOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * Reviewing an order: the review module's network Koin module (its APIs through servicecore's
 * ApiClient, data sources and repositories) against a local server, reading the review an order
 * got and the order being reviewed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderReviewServicesTest {

    private val server = MockWebServer()

    private val apiClient = apiClientOn(server)

    private val koinApp = koinApplication { modules(module { single { apiClient } }, networkModule) }
    private val koin = koinApp.koin

    @After
    fun tearDown() {
        // Closing unloads networkModule, so the next test's application loads it again.
        koinApp.close()
        server.shutdown()
    }

    @Test
    fun `the review of an order is read by its hash and mapped for the screen`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"description":"Great","food":5,"speed":4,"service":3,"generalScore":4.0,
                   "registeredDate":"2024-05-01","restaurant":{"id":9,"name":"Pizza Uno","logo":"uno.png"}}"""
            )
        )

        val review = koin.get<ReviewRepository>().getOrderReview("abc123")

        assertEquals("/reviews/byOrderHash/abc123", server.takeRequest().path)
        assertEquals("Great", review.comment)
        assertEquals(listOf(5, 4, 3), listOf(review.food, review.speed, review.service))
        assertEquals("2024-05-01", review.reviewDate)
        assertEquals("Pizza Uno" to "uno.png", review.restaurantName to review.restaurantImage)
    }

    @Test
    fun `the order under review dates from its queued step, else its pending one`() = runBlocking {
        val order = """{"id":77,"type":"DELIVERY","business":"RESTAURANT","state":"DELIVERED","totalAmount":"350",
            "riderName":"Ana","deliveryAt":{"from":"12:00","to":"12:30"},"vendor":{"id":9,"name":"Pizza Uno"},
            "payment":{"id":3,"online":true},"steps":%s}"""
        server.enqueue(MockResponse().setBody(order.format(
            """[{"code":"PENDING","date":"p-date"},{"code":"QUEUED","date":"q-date"}]"""
        )))
        server.enqueue(MockResponse().setBody(order.format("""[{"code":"PENDING","date":"p-date"}]""")))
        val repository = koin.get<OrderStatusRepository>()

        val queued = repository.getOrderStatus(77L)
        // Another order: the status call is cached for an hour by its URL.
        val pendingOnly = repository.getOrderStatus(78L)

        assertEquals("/order-status/orders/77", server.takeRequest().path)
        assertEquals("q-date", queued.dateFrom)
        assertEquals("p-date", pendingOnly.dateFrom)
        assertEquals("Online-3", queued.paymentMethod)
        assertEquals(9L to "Pizza Uno", queued.shopId to queued.shopName)
        assertEquals("12:30", queued.dateTo)
    }
}
