@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.cart_client

import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.cart_client.services.dtos.AddItemDTO
import com.renretix.cart_client.services.dtos.CartInformationDTO
import com.renretix.cart_client.services.dtos.RemovedItemsDTO
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.testing.retrofitOn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The food cart's BFF calls (Retrofit as servicecore builds it): add an item, remove items, and a refused call. */
@RunWith(RobolectricTestRunner::class)
class FoodBffApiServiceTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    // FoodBffApiService is internal to the cart client: its calls are made through the Retrofit proxy's methods.
    private suspend fun Any.call(name: String, vararg args: Any?): ApiResult<*> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            javaClass.methods.first { it.name == name }.invoke(this, *args, continuation)
        } as ApiResult<*>

    private fun service(): Any {
        return retrofitOn(server).create(FoodBffApiService::class.java)
    }

    private val cartReply = """{"items":[{"guid":"i-1","name":"Pizza","quantity":2}],"cart":{"guid":"c-1","totalItemsPrice":20.5}}"""

    @Test
    fun `an added item comes back in the cart`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200).setBody(cartReply))

        val result = service().call("addItem", 7L, "c-1", -34.9, -56.1, "DELIVERY", AddItemDTO(99L, 2, emptyList(), "no onion"))

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/v4/shops/7/carts/c-1/items?lat=-34.9&lng=-56.1&occasion=DELIVERY", request.path)
        assertTrue(request.body.readUtf8().contains("\"product\":99"))
        val cart = (result as ApiResult.Success<*>).value as CartInformationDTO
        assertEquals(2, cart.items.single().quantity)
        assertEquals(20.5, cart.cart!!.totalItemsPrice, 0.0)
    }

    @Test
    fun `removed items go in a DELETE body, a refused call comes back as a failure`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(200).setBody("""{"items":[],"cart":{"guid":"c-1","totalItemsPrice":0}}"""))
        server.enqueue(MockResponse().setResponseCode(409).setBody("""{"code":"CART_CLOSED"}"""))
        val service = service()

        val emptied = service.call("removeItems", 7L, "c-1", 1.0, 2.0, "DELIVERY", RemovedItemsDTO(listOf("i-1")))
        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("""{"items":["i-1"]}""", request.body.readUtf8())
        assertTrue(((emptied as ApiResult.Success<*>).value as CartInformationDTO).items.isEmpty())

        val refused = service.call("removeItems", 7L, "c-1", 1.0, 2.0, "DELIVERY", RemovedItemsDTO(listOf("i-2")))
        assertEquals(409, (refused as ApiResult.Failure).error.statusCode)
    }
}
