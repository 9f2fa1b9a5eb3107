package com.renretix.order_confirmation

import com.google.gson.GsonBuilder
import com.renretix.order_confirmation.services.apiclient.OrderConfirmationApiClient
import com.renretix.order_confirmation.utils.OrderConfirmationPreferences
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order confirmation's animation: the country's resources are asked of the order status
 * service, and the ding-dong Lottie address among them is saved where the confirmation screen reads it;
 * a failed call saves none, so the bundled animation plays.
 */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationAnimationTest {

    private companion object {
        const val PACKAGE = "com.renretix.order_confirmation"
    }

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        OrderConfirmationPreferences.animationUrl = null
    }

    /**
     * Runs the save use case for a country over the repository and the Retrofit client the
     * generator builds. The use case and repository are internal to the app module, so a test
     * compiled outside it builds and calls them by their JVM names.
     */
    private fun save(country: String) {
        val urlBuilder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UrlBuilder::class.java)) { _, _, args ->
            server.url("/gw/").toString() + (args?.firstOrNull()?.let { "v$it/" } ?: "")
        } as UrlBuilder
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val generator = RetrofitGenerator(
            GsonBuilder(),
            okHttpBuilder.getFullBuilder(),
            RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()),
            CustomCache(Files.createTempDirectory("oc-cache").toFile(), FileUtils()),
            NetworkUtils(RuntimeEnvironment.getApplication()),
            UrlProvider_Factory.newInstance(urlBuilder),
        )
        val client = generator.createRetrofit(OrderConfirmationApiClient::class.java)
        val repositoryClass = Class.forName("$PACKAGE.services.repositories.OrderConfirmationRepositoryImpl")
        val repository = repositoryClass.getConstructor(OrderConfirmationApiClient::class.java).newInstance(client)
        val useCaseClass = Class.forName("$PACKAGE.businesslogic.usecases.SaveAnimationUrlUseCase")
        val useCase = useCaseClass.getConstructor(repositoryClass).newInstance(repository)
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                useCaseClass.getMethod("invoke", String::class.java, Continuation::class.java).invoke(useCase, country, cont)
            }
        }
    }

    @Test
    fun `the ding-dong animation of the country's resources is saved and shown`() {
        server.enqueue(
            MockResponse().setBody(
                """{"resources":[{"key":"CONFETTI","value":"https://cdn.example/c.json"},""" +
                    """{"key":"DING_DONG_LOTTIE","value":"https://cdn.example/ding.json"}]}"""
            )
        )

        save("ar")

        assertEquals("https://cdn.example/ding.json", OrderConfirmationPreferences.animationUrl)
        assertEquals("/gw/v1/order-status/resources?origin=order-confirmation&countryCode=ar", server.takeRequest().path)
    }

    @Test
    fun `a failed call or a country without the animation saves no address`() {
        OrderConfirmationPreferences.animationUrl = "https://cdn.example/old.json"
        server.enqueue(MockResponse().setResponseCode(500))
        save("uy")
        assertNull(OrderConfirmationPreferences.animationUrl)

        OrderConfirmationPreferences.animationUrl = "https://cdn.example/old.json"
        server.enqueue(MockResponse().setBody("""{"resources":[{"key":"CONFETTI","value":"x"}]}"""))
        save("cl")
        assertNull(OrderConfirmationPreferences.animationUrl)
    }
}
