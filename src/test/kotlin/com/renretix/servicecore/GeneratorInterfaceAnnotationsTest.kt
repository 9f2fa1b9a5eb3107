package com.renretix.servicecore

import com.google.gson.GsonBuilder
import com.renretix.loyalty_program.services.plans.LoyaltyProgramPlansClient
import com.renretix.loyalty_program.services.subscriptions.LoyaltyProgramSubscriptionsClient
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.servicecore.internal.utils.FileUtils
import com.renretix.servicecore.internal.utils.Generator
import com.renretix.servicecore.internal.utils.NetworkUtils
import com.renretix.servicecore.internal.utils.UrlBuilder
import com.renretix.servicecore.internal.utils.UrlProvider_Factory
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * servicecore's Generator (ApiClientImpl.create) builds a client from the annotations of the method it is given and of
 * the interface declaring it: a method's EndpointInfo, its interface's ServiceClient (the loyalty clients, which threw
 * UrlException when only method-level ServiceInfo/EndpointUrl/ServiceEndpoint were read).
 */
@RunWith(RobolectricTestRunner::class)
class GeneratorInterfaceAnnotationsTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun generator(): Generator {
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        // Each backend's base is named after the UrlBuilder method that gives it.
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, method, _ ->
            server.url("/${method.name}/").toString()
        } as UrlBuilder
        return Generator(
            GsonBuilder(),
            okHttp,
            RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()),
            CustomCache(Files.createTempDirectory("generator-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        )
    }

    @Test
    fun `a client named only by its interface's ServiceClient and one whose method names its EndpointInfo reach the same backend`() {
        server.enqueue(MockResponse().setBody("""{}"""))
        server.enqueue(MockResponse().setBody("""{}"""))
        val generator = generator()
        val plans = generator.provideRetrofit(LoyaltyProgramPlansClient::getPlans).build().create(LoyaltyProgramPlansClient::class.java)
        val subscriptions = generator.provideRetrofit(LoyaltyProgramSubscriptionsClient::getLatestSubscription).build()
            .create(LoyaltyProgramSubscriptionsClient::class.java)

        runBlocking {
            runCatching { plans.getPlans(3L, null, null) }
            runCatching { subscriptions.getLatestSubscription() }
        }

        val plansPath = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath
        val subscriptionsPath = server.takeRequest(5, TimeUnit.SECONDS)!!.requestUrl!!.encodedPath
        assertEquals("loyalty-program/plans", plansPath.substringAfter('/').substringAfter('/'))
        assertEquals("loyalty-program/subscriptions/latest", subscriptionsPath.substringAfter('/').substringAfter('/'))
        assertEquals(plansPath.split('/')[1], subscriptionsPath.split('/')[1])
    }
}
