@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.cart_client

import com.renretix.cart_client.businesslogic.exceptions.ApiErrorException
import com.renretix.cart_client.businesslogic.models.AddCartItemRequest
import com.renretix.cart_client.businesslogic.repositories.remote.CartRepositoryImpl
import com.renretix.cart_client.businesslogic.usecases.DefaultAddCartItem
import com.renretix.cart_client.businesslogic.usecases.DefaultGetCartInformation
import com.renretix.cart_client.businesslogic.usecases.GetCoordinatesImpl
import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.DefaultGetFoodCartCartClientInformationProviderManager
import com.renretix.cart_client.presentation.models.mapToModel
import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart's state flow: BFF reply -> CartRepositoryImpl -> the cart use cases -> CartState, published
 * on the flow manager the way the cart client publishes each call's result.
 */
@RunWith(RobolectricTestRunner::class)
class CartStateFlowTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val here = object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? =
            responseType.cast(Coordinates(-34.9, -56.1))
    }

    private val repository by lazy {
        val service = retrofitOn(server).create(FoodBffApiService::class.java)
        CartRepositoryImpl(service)
    }
    private val getCart by lazy { DefaultGetCartInformation(GetCoordinatesImpl(here), repository, ReportHandler) }
    private val addItem by lazy { DefaultAddCartItem(GetCoordinatesImpl(here), repository, ReportHandler) }
    private val flowManager = DefaultGetFoodCartCartClientInformationProviderManager()
    private val cartEventFlow: CartEventFlow = flowManager

    private fun cart(vararg products: String) = """{"items":[${products.joinToString { """{"guid":"$it","quantity":1}""" }}],
        "shop":{"id":7,"name":"Pizzas","businessType":"RESTAURANT"},"occasion":{"selected":"DELIVERY","zoneDelay":"0"},
        "cart":{"guid":"c-1","totalItemsPrice":10}}"""

    private suspend fun loadCart() {
        server.enqueue(MockResponse().setBody(cart("i-1")))
        flowManager.update(getCart(7L, "c-1", "DELIVERY").mapToModel())
    }

    @Test
    fun `adding an item publishes the new cart state`() = runBlocking {
        loadCart()
        server.enqueue(MockResponse().setBody(cart("i-1", "i-2")))

        flowManager.update(addItem(7L, "c-1", "DELIVERY", AddCartItemRequest(productId = 99L, quantity = 1)).mapToModel())

        server.takeRequest()
        assertEquals("/v4/shops/7/carts/c-1/items?lat=-34.9&lng=-56.1&occasion=DELIVERY", server.takeRequest().path)
        val state = cartEventFlow.cartFlow().first()
        assertEquals(listOf("i-1", "i-2"), state.products!!.map { it.guid })
        assertEquals(7L, state.shop!!.id)
        assertEquals("c-1", state.cartInfo!!.guid)
        assertEquals("DELIVERY", state.occasionInfo!!.occasion)
    }

    @Test
    fun `a refused add throws and the flow keeps the old cart`() = runBlocking {
        loadCart()
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"code":"CART_CLOSED"}"""))

        val error = assertThrows(ApiErrorException::class.java) {
            runBlocking { flowManager.update(addItem(7L, "c-1", "DELIVERY", AddCartItemRequest(99L, 1)).mapToModel()) }
        }

        assertEquals(409, error.errorInfo!!.statusCode)
        assertEquals(listOf("i-1"), cartEventFlow.cartFlow().first().products!!.map { it.guid })
    }
}
