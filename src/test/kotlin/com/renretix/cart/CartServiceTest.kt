package com.renretix.cart

import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.di.hilt.CartServiceModule
import com.renretix.cart.service.implementation.service.CartServiceImplementation
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.models.AddItemToCartRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.type.PreOrderVersion
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.koin.repositoryModule
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.CartPreorderTimeSingle
import com.renretix.servicecore.internal.scheduler.TaskSchedulerImpl
import com.renretix.testing.apiClientOn
import com.renretix.testing.silentErrors
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.dsl.koinApplication
import org.robolectric.RuntimeEnvironment

/**
 * The cart service (CartServiceImplementation, as the cart's Hilt module builds it over the cart repository):
 * items go to the cart that the checkout state holds, and the server's answer or refusal reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
class CartServiceTest {

    private val server = MockWebServer()

    /** The checkout state holding the cart "cart-1" (the only member the cart service reads). */
    private val checkoutState = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutStateRepository::class.java)) { _, m, _ ->
        if (m.name == "getCartResult") com.renretix.models.results.GetCartResult(guid = "cart-1") else null
    } as CheckoutStateRepository

    private fun cartService(): CartServiceContract = CartServiceImplementation(cartRepository(), checkoutState)

    private fun cartRepository() = CartRepository(
        TaskSchedulerImpl(), apiClientOn(server), silentErrors(), Schedulers.trampoline(), Schedulers.trampoline()
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun addingAnItemPostsItToTheCurrentCartAndHandsOnTheUpdatedCart() {
        server.enqueue(MockResponse().setBody("""{"guid":"cart-1","restaurant":12,"items":[{"guid":"line-1","product":55,"quantity":2}]}"""))
        val results = mutableListOf<GetCartResult>()

        cartService().addItemToCart(AddItemToCartRequest(productId = 55, quantity = 2), { results += it }) { throwable, _ ->
            throw AssertionError(throwable)
        }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.path, request.path!!.endsWith("carts/cart-1/items"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"product\":55") && body.contains("\"quantity\":2"))
        assertEquals(1, results.size)
        assertEquals("cart-1", results[0].guid)
        assertEquals(12, results[0].restaurant)
    }

    @Test
    fun aRefusedItemReachesTheErrorCallbackWithItsConnectionError() {
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"code":"INVALID_PRODUCT","messages":["no stock"]}"""))
        val errors = mutableListOf<Pair<Throwable, ConnectionError?>>()

        cartService().addItemToCart(AddItemToCartRequest(productId = 55, quantity = 1), { throw AssertionError("no cart expected") }) { throwable, connectionError ->
            errors += throwable to connectionError
        }

        assertEquals(1, errors.size)
        assertEquals(400, errors[0].second?.code)
    }

    @Test
    fun theOlderPreorderTimesComeAsTheListOfThePair() {
        server.enqueue(MockResponse().setBody("""[{"from":"2026-12-14T20:00:00Z","to":"2026-12-14T20:30:00Z"}]"""))
        val results = mutableListOf<Pair<List<CartPreorderTimeSingle>?, Any?>>()

        cartService().callCartPreOrderTimes("cart-9", PreOrderVersion.V1, { results += it }) { throw AssertionError(it) }

        assertTrue(server.takeRequest().path!!.endsWith("preordertimes/cart-9"))
        assertEquals(listOf(CartPreorderTimeSingle("2026-12-14T20:00:00Z", "2026-12-14T20:30:00Z")), results.single().first)
        assertNull(results.single().second)
    }

    @Test
    fun theWalletBalanceIsSentWithWhetherToUseIt() {
        server.enqueue(MockResponse().setBody("""{"guid":"cart-1"}"""))

        cartService().updateCartWalletBalance(150.5, true, {}) { throw AssertionError(it) }

        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertTrue(request.path, request.path!!.endsWith("carts/cart-1"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"walletBalance\":150.5") && body.contains("\"useWalletBalance\":true"))
    }

    @Test
    fun aCartStartedThroughTheCartModulesManagerIsPostedAndStoredInTheCheckoutState() {
        server.enqueue(MockResponse().setBody(STARTED_CART_JSON))
        val koin = koinApplication { modules(repositoryModule) }.koin
        try {
            val state = koin.get<CheckoutStateRepository>()
            state.selectedShop = Shop().apply { setId(42) }
            val location = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, m, _ ->
                when (m.name) {
                    "getCurrentLatitude" -> -34.9
                    "getCurrentLongitude" -> -56.1
                    else -> null
                }
            } as LocationDataRepository
            // As the app's singleton component builds the cart manager from the cart's Hilt module.
            val hilt = CartServiceModule()
            val repository = cartRepository()
            val session = Session()
            val times = hilt.providesDeliveryTimeHelper(RuntimeEnvironment.getApplication(), state)
            val cartManager = hilt.providesCartManager(
                hilt.providesCartService(repository, state), repository, hilt.providesCartStateHolder(state, session, times),
                session, state, times, location, hilt.providesCartNotifier()
            )
            var started: GetCartResult? = null

            cartManager.startCart(onSuccess = { started = it })

            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertTrue(request.path, request.path!!.endsWith("/carts"))
            val body = request.body.readUtf8()
            assertTrue(body, body.contains("\"restaurant\":42"))
            assertEquals("cart-9", started?.guid)
            assertEquals("cart-9", state.cartResult?.guid)
            assertTrue(cartManager.hasBeenStarted())
        } finally {
            koin.close()
        }
    }

    private companion object {
        /** A started cart as the cart service answers it (the fields the checkout state's older result reads). */
        const val STARTED_CART_JSON = """{"guid": "cart-9", "restaurant": 42, "notes": "", "voucher": "", "addressPhone": "",
            "registeredDate": "", "businessType": "RESTAURANT", "tags": {}, "paymentMethod": {},
            "deliveryTime": {"description": "", "minMinutes": 20, "maxMinutes": 35}}"""
    }
}
