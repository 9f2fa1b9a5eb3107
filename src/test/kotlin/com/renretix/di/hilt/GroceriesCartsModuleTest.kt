@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.di.hilt

import android.content.Context
import com.renretix.fwf.businesslogic.executor.FwfExecutorImpl_Factory
import com.renretix.groceries_cart_client.businesslogic.models.SavedCart
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.groceries_cart_client.services.shared_preferences.SharedPreferencesStorageImpl
import com.renretix.logger.businesslogic.report.ReportHandlerImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.retrofitGeneratorOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The groceries carts repository that the shop list reads through its LocationComponent entry point, as
 * GroceriesCartsModule builds it for the singleton component: the device's saved carts, the carts service and the
 * location source joined into one repository.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesCartsModuleTest {

    private val server = MockWebServer()

    private val preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("groceries_carts_module", Context.MODE_PRIVATE)

    @After
    fun tearDown() = server.shutdown()

    /** The module's bindings in the order the component calls them, on a Retrofit generator that points at [server]. */
    private fun repository(): GroceriesCartsRepository {
        val generator = retrofitGeneratorOn(server)
        val router = object : DeeplinkServiceRouter {
            override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? = null
        }
        val locations = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LocationDataRepository::class.java)) { _, _, _ ->
            null
        } as LocationDataRepository
        return GroceriesCartsModule.providesGroceriesCartsRepository(
            GroceriesCartsModule.providesGroceriesCartsRemoteDataSource(GroceriesCartsModule.providesGroceriesCartClient(generator)),
            GroceriesCartsModule.providesLocalGroceriesCartsStore(preferences, FwfExecutorImpl_Factory.newInstance(ReportHandlerImpl())),
            GroceriesCartsModule.providesGroceriesLocationDataSource(router, locations),
        )
    }

    @Test
    fun `a cart saved on the device is fetched from the carts service by its guid`() = runBlocking {
        SharedPreferencesStorageImpl(preferences).setSavedCarts(mapOf(12L to SavedCart(12L, "g-12", 4_102_444_800L, "Market")))
        server.enqueue(
            MockResponse().setBody(
                """{"id":"g-12","vendorId":12,"vendorName":"Market","ttl":4102444800,"items":[{"id":"line-1","product":100,"quantity":2}]}"""
            )
        )

        val found = repository().getCart(12L) as CartResult.Found

        assertEquals("/groceries-carts/g-12", server.takeRequest().path)
        assertEquals("g-12", found.cart.cartGuid)
        assertEquals(listOf(100L), found.cart.items!!.map { it.id })
    }

    @Test
    fun `with no cart on the device no service is asked and there is no cart`() = runBlocking {
        assertEquals(CartResult.NoCart(null), repository().getCart())
        assertEquals(0, server.requestCount)
    }
}
