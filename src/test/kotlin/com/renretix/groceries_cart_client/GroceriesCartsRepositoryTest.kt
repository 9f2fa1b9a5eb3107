@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.groceries_cart_client

import android.content.Context
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.groceries_cart_client.businesslogic.managers.SuspendFlagChecker
import com.renretix.groceries_cart_client.businesslogic.models.CartItemRequest
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart
import com.renretix.groceries_cart_client.businesslogic.usecases.DeleteItemUseCase
import com.renretix.groceries_cart_client.handlers.OrderCompletedDeeplinkServiceHandler
import com.renretix.groceries_cart_client.services.apiclient.GroceriesCartClient
import com.renretix.groceries_cart_client.services.local_store.LocalGroceriesCartsStoreImpl
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepositoryImpl
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSourceImpl
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSource
import com.renretix.groceries_cart_client.services.shared_preferences.SharedPreferencesStorageImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.models.location.Coordinates
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The groceries carts repository over the device's saved carts and a local carts service: a
 * saved cart's contents are fetched by its guid, a line is removed by its item guid, and a
 * completed order drops the cart.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesCartsRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val storage = SharedPreferencesStorageImpl(
        RuntimeEnvironment.getApplication().getSharedPreferences("groceries_carts", Context.MODE_PRIVATE)
    )

    private val repository by lazy {
        val client = retrofitOn(server).create(GroceriesCartClient::class.java)
        val here = object : GroceriesLocationDataSource {
            override suspend fun getAddressId() = 5L
            override suspend fun getCurrentLocation() = Coordinates(-34.9, -56.1)
        }
        GroceriesCartsRepositoryImpl(
            GroceriesCartsRemoteDataSourceImpl(client),
            LocalGroceriesCartsStoreImpl(storage, SuspendFlagChecker(FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl()))),
            here,
        )
    }

    private fun basket(vararg lines: Pair<String, Long>) = """{"id":"g-12","vendorId":12,"vendorName":"Market","ttl":4102444800,
        "items":[${lines.joinToString { """{"id":"${it.first}","product":${it.second},"quantity":2}""" }}]}"""

    private fun saveCart() = storage.setSavedCarts(mapOf(12L to SavedCart(12L, "g-12", 4_102_444_800L, "Market")))

    @Test
    fun `a saved cart is fetched by guid and a line is removed by its item guid`() = runBlocking {
        saveCart()
        server.enqueue(MockResponse().setBody(basket("line-1" to 100L, "line-2" to 200L)))
        server.enqueue(MockResponse().setBody("""{"basket":${basket("line-2" to 200L)}}"""))

        val found = repository.getCart(12L) as CartResult.Found
        val afterDelete = DeleteItemUseCase(repository)(CartItemRequest(cartId = 12L, sku = "line-1")) as CartResult.Found

        assertEquals("/groceries-carts/g-12", server.takeRequest().path)
        val delete = server.takeRequest()
        assertEquals("DELETE /groceries-carts/g-12/items/line-1", "${delete.method} ${delete.path}")
        assertEquals(listOf(100L, 200L), found.cart.items!!.map { it.id })
        assertEquals(listOf(200L), afterDelete.cart.items!!.map { it.id })
        assertEquals("Market", afterDelete.cart.vendorName)
    }

    @Test
    fun `a failed fetch keeps the saved guid and a completed order drops the cart`() = runBlocking {
        saveCart()
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(CartResult.Saved(12L, "g-12"), repository.getCart(12L))

        server.enqueue(MockResponse().setBody(basket("line-1" to 100L)))
        repository.getCart(12L)
        OrderCompletedDeeplinkServiceHandler(repository).execute(mapOf(OrderCompletedDeeplinkServiceHandler.GUID to "g-12"))

        assertEquals(CartResult.NoCart(12L), repository.getCart(12L))
        assertEquals(2, server.requestCount)
    }
}
