@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.groceries_product_detail

import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_product_detail.businesslogic.entities.Message
import com.renretix.groceries_product_detail.businesslogic.entities.ToastType
import com.renretix.groceries_product_detail.businesslogic.entities.wrappers.UpsertInCartResult
import com.renretix.groceries_product_detail.services.apiclient.GroceriesProductConfigClient
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationLocalDataSourceImpl
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSourceImpl
import com.renretix.groceries_product_detail.services.repositories.ProductConfigurationRepositoryImpl
import com.renretix.models.response.Response
import com.renretix.testing.retrofitOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The product page's repository as GroceriesProductDetailDI builds it (remote data source on the Retrofit client,
 * the in-memory local data source, the groceries cart): the first load and the callbacks it keeps for the quantity
 * changes and the upsert that follow, the cart fetched again after a successful upsert, and the failure paths.
 */
class ProductConfigurationRepositoryTest {

    private val server = MockWebServer()
    private val fetchedCarts = mutableListOf<Any?>()

    private val repository = run {
        val retrofit = retrofitOn(server)
        val cartRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GroceriesCartRepository::class.java)) { _, method, args ->
            if (method.name == "fetchRemoteCart") fetchedCarts += args?.firstOrNull()
            null
        } as GroceriesCartRepository
        ProductConfigurationRepositoryImpl(
            ProductConfigurationRemoteDataSourceImpl(retrofit.create(GroceriesProductConfigClient::class.java)),
            ProductConfigurationLocalDataSourceImpl(),
            cartRepository
        )
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theFirstLoadGivesTheProductAndItsCallbacksServeTheQuantityChanges() = runBlocking {
        server.enqueue(MockResponse().setBody(INITIAL))
        server.enqueue(
            MockResponse().setBody(
                """{"quantity":{"units":3,"maxQuantity":5,"callBackUrl":"groceries/quantity/2","hashKey":"hash-2"},
                   "cartButton":{"label":"Add $ 3.60","callBackUrl":"groceries/upsert/1"},"validationMessage":"Only 5 per order"}"""
            )
        )
        server.enqueue(MockResponse().setBody("""{"quantity":{"units":4,"maxQuantity":5},"cartButton":{"label":"Add $ 4.80","callBackUrl":"groceries/upsert/1"}}"""))

        val product = repository.getInitialData(shopId = 7L, productId = 1234L, cartGuid = "cart-1")
        server.takeRequest()
        val firstChange = repository.updateQuantity(3)
        val firstRequest = server.takeRequest()
        repository.updateQuantity(4)
        val secondRequest = server.takeRequest()

        val data = (product as Response.Success).output
        assertEquals("Milk 1L", data.staticBaseInformation.basicInfo.title)
        assertEquals("Add $ 1.20", data.dynamicBaseInformation.upsertCartButtonLabel)
        assertEquals("Call me", data.productOptionsData.missingItemsCard?.label)
        assertEquals("/groceries/quantity/1", firstRequest.path)
        assertEquals("""{"quantity":3,"hashKey":"hash-1"}""", firstRequest.body.readUtf8())
        val update = (firstChange as Response.Success).output
        assertEquals(3, update.dynamicBaseInformation.quantityData.units)
        assertEquals("Only 5 per order", update.toastMessage)
        // The answer's callback and hash key replace the first load's.
        assertEquals("/groceries/quantity/2", secondRequest.path)
        assertEquals("""{"quantity":4,"hashKey":"hash-2"}""", secondRequest.body.readUtf8())
    }

    @Test
    fun anAnswerWithoutACallbackLeavesTheNextQuantityChangeOnTheLastOne() = runBlocking {
        server.enqueue(MockResponse().setBody(INITIAL))
        server.enqueue(MockResponse().setBody("""{"quantity":{"units":2,"maxQuantity":5},"cartButton":{"label":"Add $ 2.40","callBackUrl":"groceries/upsert/1"}}"""))
        server.enqueue(MockResponse().setBody("""{"quantity":{"units":3,"maxQuantity":5},"cartButton":{"label":"Add $ 3.60","callBackUrl":"groceries/upsert/1"}}"""))

        repository.getInitialData(7L, 1234L, "cart-1")
        server.takeRequest()
        repository.updateQuantity(2)
        server.takeRequest()
        val secondChange = repository.updateQuantity(3)
        val secondRequest = server.takeRequest()

        assertEquals("/groceries/quantity/1", secondRequest.path)
        assertEquals("""{"quantity":3,"hashKey":"hash-1"}""", secondRequest.body.readUtf8())
        assertEquals(3, (secondChange as Response.Success).output.dynamicBaseInformation.quantityData.units)
    }

    @Test
    fun aSuccessfulUpsertFetchesTheCartAgainAndReportsItsTracking() = runBlocking {
        server.enqueue(MockResponse().setBody(INITIAL))
        server.enqueue(
            MockResponse().setBody(
                """{"operationResult":{"result":"SUCCESS"},"basket":{"id":"basket-9","vendorId":7,"ttl":3600},
                   "tracking":[{"event":"add_cart.clicked","data":{"productId":"1234"}}]}"""
            )
        )

        repository.getInitialData(7L, 1234L, "cart-1")
        server.takeRequest()
        val result = repository.upsertInCart(2, "no onions")
        val request = server.takeRequest()

        assertEquals("/groceries/upsert/1", request.path)
        assertEquals("""{"quantity":2,"notes":"no onions"}""", request.body.readUtf8())
        assertEquals(listOf<Any?>("basket-9"), fetchedCarts)
        assertEquals("add_cart.clicked", (result as UpsertInCartResult.OperationSuccess).trackingGenerated.single().event)
    }

    @Test
    fun aRefusedUpsertCarriesTheServersMessageAndLeavesTheCart() = runBlocking {
        server.enqueue(MockResponse().setBody(INITIAL))
        server.enqueue(
            MockResponse().setBody(
                """{"operationResult":{"result":"ERROR","message":{"messageType":"TOAST","title":"","message":"Out of stock",
                   "toastType":"NEGATIVE","actionButton":{"action":"close_dialog","text":"OK"}}},"tracking":[]}"""
            )
        )

        repository.getInitialData(7L, 1234L, "cart-1")
        val result = repository.upsertInCart(2, "")

        assertEquals(Message.Toast("Out of stock", ToastType.NEGATIVE), (result as UpsertInCartResult.OperationFailed).message)
        assertTrue(fetchedCarts.isEmpty())
    }

    @Test
    fun aFailedFirstLoadIsAFailureWithItsStatusAndKeepsNoCallbacks() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val result = repository.getInitialData(7L, 1234L, "cart-1")
        val quantityWithoutLoad = runCatching { repository.updateQuantity(2) }

        assertEquals(503, (result as Response.Failed).error.remoteCode)
        assertTrue(quantityWithoutLoad.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun aFailedUpsertCallIsAServiceError() = runBlocking {
        server.enqueue(MockResponse().setBody(INITIAL))
        server.enqueue(MockResponse().setResponseCode(500))

        repository.getInitialData(7L, 1234L, "cart-1")
        val result = repository.upsertInCart(1, "")

        assertEquals(UpsertInCartResult.ServiceError, result)
    }

    private companion object {
        const val INITIAL = """{"basicInfo":{"title":"Milk 1L","description":"Whole milk","image":"milk.png"},
            "pricing":{"price":"$ 1.20","oldPrice":"$ 1.50","strike":true},
            "quantity":{"label":"Units","description":"Per unit","maxQuantityMessage":"Only 5 per order","units":1,
                "maxQuantity":5,"callBackUrl":"groceries/quantity/1","hashKey":"hash-1"},
            "missingItem":{"title":"If it is missing","label":"Call me","edit":{"action":"bottom_sheet","text":"Change",
                "callBackUrl":"groceries/missing/1","dataType":"simple","options":[{"id":"call_me","text":"Call me","selected":true}],
                "title":"If it is missing"}},
            "notes":{"enabled":true,"label":"Notes","placeholder":"Write a note","input":""},
            "cartButton":{"label":"Add $ 1.20","callBackUrl":"groceries/upsert/1"},
            "tracking":[]}"""
    }
}
