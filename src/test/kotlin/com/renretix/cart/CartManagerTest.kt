package com.renretix.cart

import org.robolectric.RuntimeEnvironment
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.adapter.CartAdapter
import com.renretix.cart.service.adapter.CartItemResultAdapter
import com.renretix.cart.service.adapter.MenuProductAdapter
import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.contract.CartPaymentDataContract
import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.event.CartEventNotifierImpl
import com.renretix.cart.service.implementation.session.utils.ContextWrapper
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.order.OrderContract
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.StartCartRequest
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.koin.repositoryModule
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import com.google.gson.Gson
import java.lang.reflect.Proxy

/**
 * The cart manager over the cart service's contract: a started cart is stored in the checkout
 * state (as the older result the screens read) and announced; clearing forgets it; a failed start
 * reaches the caller and leaves no cart.
 */
@RunWith(RobolectricTestRunner::class)
class CartManagerTest {

    private lateinit var koin: Koin
    private lateinit var state: CheckoutStateRepository
    private val startRequests = mutableListOf<StartCartRequest>()
    private var startAnswer: Result<GetCartResult> = Result.failure(IllegalStateException("unset"))

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private fun manager(): CartManager {
        val service = fake<CartServiceContract> { name, args ->
            if (name == "startCart") {
                startRequests += args!![0] as StartCartRequest
                @Suppress("UNCHECKED_CAST")
                startAnswer.fold(
                    { (args[1] as (GetCartResult) -> Unit)(it) },
                    { (args[2] as (Throwable, Any?) -> Unit)(it, null) }
                )
            }
            null
        }
        val location = fake<LocationDataRepository> { name, _ ->
            when (name) {
                "getCurrentLatitude" -> -34.9
                "getCurrentLongitude" -> -56.1
                else -> null
            }
        }
        val session = Session()
        return CartManager(
            cartService = service,
            cartPaymentData = fake<CartPaymentDataContract> { _, _ -> null },
            cartInfo = fake<CartInfo> { _, _ -> false },
            cartCostInfo = fake<CartCostInfo> { _, _ -> null },
            orderContract = fake<OrderContract> { _, _ -> null },
            adapter = CartAdapter(CartItemResultAdapter(session), MenuProductAdapter()),
            session = session,
            checkoutStateRepository = state,
            deliveryTimeHelper = DeliveryTimeHelper(ContextWrapper(RuntimeEnvironment.getApplication()), state),
            locationDataRepository = location,
            cartEventNotifier = CartEventNotifierImpl()
        )
    }

    @Before
    fun setUp() {
        koin = koinApplication { modules(repositoryModule) }.koin
        state = koin.get()
        state.selectedShop = Shop().apply { setId(42) }
    }

    @After
    fun tearDown() = koin.close()

    @Test
    fun aStartedCartIsStoredAndAnnouncedAndClearForgetsIt() = runBlocking {
        startAnswer = Result.success(Gson().fromJson(CART_JSON, GetCartResult::class.java))
        val cartManager = manager()
        var started: GetCartResult? = null

        cartManager.startCart(jokerToken = "joker", isPickup = true, onSuccess = { started = it })
        val created = withTimeout(2_000) { cartManager.cartEvents.first { it is CartEvent.Created } }

        assertEquals(42, startRequests.single().restaurantId)
        assertEquals("joker", startRequests.single().jokerToken)
        assertEquals(true, startRequests.single().pickUp)
        assertEquals("cart-9", started?.guid)
        assertEquals("cart-9", state.cartResult?.guid)
        assertTrue(cartManager.hasBeenStarted())
        assertEquals(CartEvent.Created("cart-9", 42L), created)

        cartManager.clear()
        val cleared = withTimeout(2_000) { cartManager.cartEvents.first { it is CartEvent.Cleared } }
        assertNull(state.cartResult)
        assertFalse(cartManager.hasBeenStarted())
        assertEquals(CartEvent.Cleared("cart-9"), cleared)
    }

    @Test
    fun aFailedStartReachesTheCallerAndLeavesNoCart() {
        startAnswer = Result.failure(IllegalStateException("closed"))
        val cartManager = manager()
        var failure: Throwable? = null

        cartManager.startCart(onSuccess = { }, onError = { error, _ -> failure = error })

        assertEquals("closed", failure?.message)
        assertNull(state.cartResult)
        assertFalse(cartManager.hasBeenStarted())
    }

    private companion object {
        /** A started cart as the cart service answers it. */
        const val CART_JSON = """{"guid": "cart-9", "restaurant": 42, "notes": "", "voucher": "", "addressPhone": "",
            "registeredDate": "", "businessType": "RESTAURANT", "tags": {}, "paymentMethod": {},
            "deliveryTime": {"description": "", "minMinutes": 20, "maxMinutes": 35}}"""
    }
}
