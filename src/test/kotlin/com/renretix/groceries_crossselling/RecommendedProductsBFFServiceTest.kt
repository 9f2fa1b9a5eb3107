package com.renretix.groceries_crossselling

import com.renretix.groceries_crossselling.services.apiclient.recommendationBFF.RecommendedProductsBFFService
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
 * The basket's cross-selling call (RecommendedProductsBFFService on the app's Retrofit builder): the suggestions
 * are asked for at the callback path the basket got, with its parameters, and come back as groups of products with
 * their prices, campaign tags, age check, actions and tooltip; a failed call is a failure with its status.
 */
class RecommendedProductsBFFServiceTest {

    private val server = MockWebServer()
    private val service = run {
        retrofitOn(server)
            .create(RecommendedProductsBFFService::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the basket's suggestions come as groups of products to add`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"response":[{"title":"You may also like","type":"UP_SELLING","shapeColor":"#FFEEDD",
                   "tracking":{},"tooltip":{"text":"New for you"},
                   "action":{"text":"See all","deeplink":"shop://groceries/cross","enabled":true,"tracking":{}},
                   "items":[{"id":55,"name":"Sparkling water","finalPrice":"${'$'} 1,50","originalPrice":"${'$'} 2,00",
                     "image":"water.png","measurement":"500 ml","campaigns":[{"text":"-25%","textColor":"#FFFFFF",
                     "backgroundColor":"#E00000"}],"actions":[{"action":"ONE_CLICK","callback":"groceries/cart/add"}],
                     "tracking":{}},
                    {"id":56,"name":"Red wine","finalPrice":"${'$'} 9,00","requiresAgeCheck":true,"tracking":{}}]}],
                  "tracking":{"LOADED":[{"event":"cross_selling.loaded","data":{"count":2}}]}}"""
            )
        )

        val result = service.getRecommendedProducts(
            "groceries/basket/cart-1/recommendations", mapOf("vendorId" to "7", "origin" to "basket")
        )

        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertEquals("/groceries/basket/cart-1/recommendations?vendorId=7&origin=basket", request.path)
        val data = (result as ApiResult.Success).value
        val group = data.response.single()
        assertEquals("You may also like", group.title)
        assertEquals("UP_SELLING", group.type)
        assertEquals("See all", group.action!!.text)
        assertEquals("New for you", group.tooltip!!.text)
        val (water, wine) = group.items
        assertEquals(55L, water.id)
        assertEquals("\$ 1,50", water.finalPrice)
        assertEquals("\$ 2,00", water.originalPrice)
        assertEquals("-25%", water.tags!!.single().text)
        assertEquals("ONE_CLICK", water.actions!!.single().type)
        assertEquals("groceries/cart/add", water.actions!!.single().callback)
        assertTrue(wine.requiresAgeCheck)
        assertEquals("cross_selling.loaded", data.tracking!!.getValue("LOADED").single().event)
    }

    @Test
    fun `a failed call is a failure with its status`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(503))

        val result = service.getRecommendedProducts("groceries/basket/cart-1/recommendations", emptyMap())

        assertEquals(503, (result as ApiResult.Failure).error.statusCode)
    }
}
