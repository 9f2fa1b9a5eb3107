@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.food_cross_selling

import android.os.Looper
import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_cross_selling.businesslogic.managers.PCCrossSellingManagerImpl_Factory
import com.renretix.food_cross_selling.di.ProvidersModule
import com.renretix.food_cross_selling.services.apiclient.PCCrossSellingProductsApiClientImpl_Factory
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.testing.retrofitGeneratorOn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Cross-selling on the product configuration: the selections' running total that the manager
 * publishes, and the products call as the Hilt module builds its service.
 */
@RunWith(RobolectricTestRunner::class)
class CrossSellingTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun product(id: Long, price: Double) = MenuProduct().apply {
        this.id = id
        this.price = price
    }

    @Test
    fun `the running total sums price times amount and an update replaces the amount`() {
        val manager = PCCrossSellingManagerImpl_Factory.newInstance()
        val totals = mutableListOf<CrossSellingTotal>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            manager.getTotalPriceWithAmount().collect { totals += it }
        }
        val fries = product(1, 120.5)
        val soda = product(2, 40.0)

        manager.updateProduct(fries, 2)
        shadowOf(Looper.getMainLooper()).idle()
        manager.updateProduct(soda, 1)
        shadowOf(Looper.getMainLooper()).idle()
        manager.updateProduct(fries, 3)
        shadowOf(Looper.getMainLooper()).idle()
        manager.deleteProdcut(soda)
        shadowOf(Looper.getMainLooper()).idle()
        // a product that is not selected changes nothing and publishes nothing
        manager.deleteProdcut(product(9, 10.0))
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertEquals(
            listOf(CrossSellingTotal(241.0, 2), CrossSellingTotal(281.0, 3), CrossSellingTotal(401.5, 4), CrossSellingTotal(361.5, 3)),
            totals,
        )
        assertEquals(listOf(3), manager.getProducts().map { it.amount })
    }

    @Test
    fun `the products call asks the gateway for the shop's item and cart, and a server error is a failure`() {
        val generator = retrofitGeneratorOn(server, "/gw/", versioned = true)
        val apiClient = PCCrossSellingProductsApiClientImpl_Factory.newInstance(ProvidersModule().providesService(generator))
        server.enqueue(
            MockResponse().setBody(
                """{"section":{"id":"s-1","legacyId":7,"index":0,"name":"Drinks","requiresAgeCheck":false,"images":[],"products":[]}}"""
            )
        )
        server.enqueue(MockResponse().setResponseCode(500))

        val found = runBlocking { apiClient(12L, "item-3", "cart-9") }
        val failed = runBlocking { apiClient(12L, "item-3", "cart-9") }

        assertEquals("Drinks", (found as ApiResult.Success).data.section.name)
        assertEquals(
            "/gw/v1/cross-selling/partners/12?excludeWithConfiguration=true&itemId=item-3&cart=cart-9",
            server.takeRequest().path,
        )
        assertTrue(failed is ApiResult.Failure)
    }
}
