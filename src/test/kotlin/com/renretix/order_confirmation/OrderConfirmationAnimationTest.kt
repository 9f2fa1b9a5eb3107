package com.renretix.order_confirmation

import com.renretix.order_confirmation.services.apiclient.OrderConfirmationApiClient
import com.renretix.order_confirmation.utils.OrderConfirmationPreferences
import com.renretix.testing.retrofitGeneratorOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val generator = retrofitGeneratorOn(server, "/gw/", versioned = true)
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
