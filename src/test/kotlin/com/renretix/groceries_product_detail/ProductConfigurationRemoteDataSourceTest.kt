package com.renretix.groceries_product_detail

import com.renretix.groceries_product_detail.services.apiclient.GroceriesProductConfigClient
import com.renretix.groceries_product_detail.services.datsource.ProductConfigurationRemoteDataSourceImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The product page's calls (GroceriesProductConfigClient -> remote data source): the page's first load, a
 * missing-items choice and a quantity change sent to the callback path the backend gave, and a failed call.
 */
class ProductConfigurationRemoteDataSourceTest {

    private val server = MockWebServer()
    private val dataSource = run {
        val retrofit = retrofitOn(server)
        ProductConfigurationRemoteDataSourceImpl(retrofit.create(GroceriesProductConfigClient::class.java))
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theFirstLoadAsksForTheProductOfTheVendorAndCart() = runBlocking {
        server.enqueue(MockResponse().setBody("{}"))

        val result = dataSource.getInitialData(shopId = 7L, productId = 1234L, cartGuid = "cart-1")

        assertEquals(
            "/groceries/product-configuration?productId=1234&vendorId=7&cartId=cart-1",
            server.takeRequest().path
        )
        assertTrue(result is ApiResult.Success)
    }

    @Test
    fun choicesAndQuantitiesGoToTheCallbackPath() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"missingItem":{"title":"If an item is missing","label":"Call me"}}"""))
        server.enqueue(MockResponse().setBody("""{"validationMessage":"Max 5"}"""))

        val choice = dataSource.sendSelectedMissingItemsOption("groceries/missing-items", "call_me")
        val choiceRequest = server.takeRequest()
        val quantity = dataSource.updateQuantityData("groceries/quantity", "hash-9", 3)
        val quantityRequest = server.takeRequest()

        assertEquals("POST", choiceRequest.method)
        assertEquals("/groceries/missing-items", choiceRequest.path)
        assertEquals("""{"selectedOption":"call_me"}""", choiceRequest.body.readUtf8())
        assertEquals("Call me", (choice as ApiResult.Success).value.missingItems.label)
        assertEquals("PUT", quantityRequest.method)
        assertEquals("""{"quantity":3,"hashKey":"hash-9"}""", quantityRequest.body.readUtf8())
        assertEquals("Max 5", (quantity as ApiResult.Success).value.validationMessage)
    }

    @Test
    fun aFailedCallIsAFailureWithItsStatus() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val result = dataSource.upsertInCart("groceries/upsert", 2, "no onions")

        assertEquals("""{"quantity":2,"notes":"no onions"}""", server.takeRequest().body.readUtf8())
        assertEquals(503, (result as ApiResult.Failure).error.statusCode)
    }
}
