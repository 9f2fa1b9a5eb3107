package com.renretix.basket_cart_entry_point

import com.google.gson.GsonBuilder
import com.renretix.basket_cart_entry_point.services.apiclient.BasketHubService
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
            server.url("/gw/").toString() + (args?.firstOrNull()?.let { "v$it/" } ?: "")
        } as UrlBuilder
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        return RetrofitGenerator(
            GsonBuilder(),
            okHttpBuilder.getFullBuilder(),
            RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("basket-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        ).createRetrofit(BasketHubService::class.java)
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
