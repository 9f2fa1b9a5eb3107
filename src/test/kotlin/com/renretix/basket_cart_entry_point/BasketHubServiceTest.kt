package com.renretix.basket_cart_entry_point

import com.renretix.basket_cart_entry_point.services.apiclient.BasketHubService
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.testing.retrofitGeneratorOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart entry point's count from the basket hub BFF, through the client the app's generator builds: the call
 * goes to the endpoint's own gateway (v2, over its interface's v1) with the origin and the user's point and
 * country, and the answer carries the items' quantity and the link of the basket hub; a failed call is a failure
 * with its status.
 */
@RunWith(RobolectricTestRunner::class)
class BasketHubServiceTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun service(): BasketHubService {
        return retrofitGeneratorOn(server, "/gw/", versioned = true).createRetrofit(BasketHubService::class.java)
    }

    @Test
    fun `the entry point's count and link come from the basket hub for the user's point`() {
        server.enqueue(MockResponse().setBody("""{"quantity":5,"deeplink":"renretix://basket_hub?origin=home"}"""))

        val result = runBlocking { service().getBasketInfo("home", -34.9, -56.16, 3L) }

        val data = (result as ApiResult.Success).data
        assertEquals(5, data.quantity)
        assertEquals("renretix://basket_hub?origin=home", data.deeplink)
        assertEquals(
            "/gw/v2/basket-hub-bff/baskets?origin=home&latitude=-34.9&longitude=-56.16&countryId=3",
            server.takeRequest().path
        )
    }

    @Test
    fun `a failed call is a failure with its status`() {
        server.enqueue(MockResponse().setResponseCode(503))

        val result = runBlocking { service().getBasketInfo("home", 0.0, 0.0, 3L) }

        assertTrue(result is ApiResult.Failure)
        assertEquals(503, (result as ApiResult.Failure).error.code)
    }
}
