package com.renretix.cart_event_listener

import org.robolectric.RuntimeEnvironment
import cartevents.CartRepricedEvent
import com.renretix.cart_event_listener.entrypoint.FeatureModuleInitializable
import com.renretix.cart_event_listener.infra.listeners.CartEventListener
import com.renretix.commons.properties.UserProperties
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.eventbus.CartChangedEvent
import com.renretix.eventbus.CartDeletedEvent
import com.renretix.eventbus.EventBus
import com.renretix.groceries_cart_client.services.dtos.CartRepriceResponse
import com.renretix.groceries_cart_client.services.dtos.RepriceOperationResponse
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesCartsRemoteDataSource
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import usecases.CleanCacheForCartUseCase
import usecases.ClearCartsCacheUseCase
import usecases.EmitCartRepricedEventUseCase
import usecases.RepriceCartsUseCase
import usersession.UserSessionEvent

/**
 * The cart event listener as its module's initializer starts it, on the app's event bus: a cart change reprices the
 * user's carts on the carts service once per user, and only a reprice where some cart succeeded tells the screens the
 * carts were repriced; a deleted cart leaves the device's cache; signing out clears it.
 */
@RunWith(RobolectricTestRunner::class)
class CartEventListenerTest {

    private var repriceAnswer: ApiResult<RepriceOperationResponse?> =
        ApiResult.Success(RepriceOperationResponse(listOf(CartRepriceResponse("cart-1", "SUCCESS"))))
    private val reprices = mutableListOf<Unit>()
    private val cacheCalls = mutableListOf<String>()
    private val repriced = mutableListOf<Any>()
    private var userId: Long? = 7L
    private lateinit var repricedWatcher: Job

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    @Before
    fun start() {
        val remote = fake<GroceriesCartsRemoteDataSource> { name, _ -> if (name == "repriceCarts") repriceAnswer.also { reprices += Unit } else null }
        val repository = fake<GroceriesCartsRepository> { name, args ->
            when (name) {
                "deleteLocalCart" -> cacheCalls += "delete ${args!![0]}"
                "clearLocalCart" -> cacheCalls += "clear"
            }
            Unit
        }
        val user = fake<UserProperties> { name, _ -> if (name == "userId") userId else null }
        val listener = CartEventListener(
            Provider { RepriceCartsUseCase(remote) }, Provider { CleanCacheForCartUseCase(repository) },
            Provider { EmitCartRepricedEventUseCase() }, Provider { ClearCartsCacheUseCase(repository) },
            Provider { user }, DispatcherType.UNCONFINED,
        )
        FeatureModuleInitializable(Provider { listener }).initialize(RuntimeEnvironment.getApplication())
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        repricedWatcher = GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            EventBus.subscribe<Any>(CartRepricedEvent::class.java.name) { repriced += it }
        }
    }

    @After
    fun stop() = repricedWatcher.cancel()

    private fun publish(event: Any) = runBlocking { EventBus.publish(event::class.java.name, event) }

    // One test: the listener's subscriptions live on the app-wide event bus for the rest of the JVM.
    @Test
    fun cartChangesRepriceOncePerUserDeletedCartsLeaveTheCacheAndSigningOutClearsIt() {
        publish(CartChangedEvent)
        publish(CartChangedEvent)
        assertEquals(1, reprices.size)
        assertEquals(listOf<Any>(CartRepricedEvent), repriced)

        // Another user: a reprice where no cart succeeded, then (a third) a failed one, tell the screens nothing.
        userId = 8L
        repriceAnswer = ApiResult.Success(RepriceOperationResponse(listOf(CartRepriceResponse("cart-1", "ERROR"))))
        publish(CartChangedEvent)
        userId = 9L
        repriceAnswer = ApiResult.Failure(ApiError(null, 500))
        publish(CartChangedEvent)
        assertEquals(3, reprices.size)
        assertEquals(listOf<Any>(CartRepricedEvent), repriced)

        publish(CartDeletedEvent("cart-9"))
        publish(UserSessionEvent(true))
        publish(UserSessionEvent(false))
        assertEquals(listOf("delete cart-9", "clear"), cacheCalls)
    }
}
