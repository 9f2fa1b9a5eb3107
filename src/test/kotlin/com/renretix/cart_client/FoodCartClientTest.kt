@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.cart_client

import com.renretix.cart_client.businesslogic.models.CartItemUpdateData
import com.renretix.cart_client.businesslogic.models.InitCartRequest
import com.renretix.cart_client.businesslogic.repositories.remote.CartRepositoryImpl
import com.renretix.cart_client.businesslogic.usecases.DefaultAddCartItem
import com.renretix.cart_client.businesslogic.usecases.DefaultGetCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultRemoveCartItems
import com.renretix.cart_client.businesslogic.usecases.DefaultRepriceCart
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartInformation
import com.renretix.cart_client.businesslogic.usecases.DefaultUpdateCartItem
import com.renretix.cart_client.businesslogic.usecases.GetCoordinatesImpl
import com.renretix.cart_client.businesslogic.usecases.InitCartUseCaseImpl
import com.renretix.cart_client.presentation.DefaultFoodCartClient
import com.renretix.cart_client.presentation.DefaultGetFoodCartCartClientInformationProviderManager
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_client.services.apiclient.FoodBffApiService
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The food cart client's update, init and reprice calls against a local BFF. */
@RunWith(RobolectricTestRunner::class)
class FoodCartClientTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val flowManager = DefaultGetFoodCartCartClientInformationProviderManager()

    private val client: FoodCartClient by lazy {
        val here = GetCoordinatesImpl(object : DeeplinkServiceRouter {
            override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? =
                responseType.cast(Coordinates(-34.9, -56.1))
        })
        val service = retrofitOn(server).create(FoodBffApiService::class.java)
        val repository = CartRepositoryImpl(service)
        DefaultFoodCartClient(
            DefaultGetCartInformation(here, repository, ReportHandler),
            InitCartUseCaseImpl(here, repository, ReportHandler),
            DefaultUpdateCartItem(here, repository, ReportHandler),
            DefaultAddCartItem(here, repository, ReportHandler),
            DefaultRemoveCartItems(here, repository, ReportHandler),
            DefaultUpdateCartInformation(here, repository, ReportHandler),
            DefaultRepriceCart(here, repository, ReportHandler),
            flowManager,
        )
    }

    private fun cart(guid: String, quantity: Int) = """{"items":[{"guid":"i-1","quantity":$quantity}],
        "shop":{"id":7},"occasion":{"selected":"DELIVERY"},"cart":{"guid":"$guid"}}"""

    @Test
    fun `init then item update publish the new cart and its id`() = runBlocking {
        server.enqueue(MockResponse().setBody(cart("c-1", 1)))
        server.enqueue(MockResponse().setBody(cart("c-1", 3)))

        client.initCart(7L, "DELIVERY", InitCartRequest(addressId = 5L, businessType = "RESTAURANT"))
        val state = client.updateCartItem(7L, "c-1", "DELIVERY", CartItemUpdateData("i-1", "99", 3))

        val init = server.takeRequest()
        assertEquals("/v4/shops/carts?occasion=DELIVERY&restoreSavedCart=false", init.path)
        assertEquals(
            """{"shopId":7,"lat":-34.9,"lng":-56.1,"address":5,"pickUp":false,"businessType":"RESTAURANT"}""",
            init.body.readUtf8(),
        )
        val update = server.takeRequest()
        assertEquals("PUT", update.method)
        assertEquals("/v4/shops/7/carts/c-1/items?lat=-34.9&lng=-56.1&occasion=DELIVERY", update.path)
        assertEquals("""{"guid":"i-1","product":"99","quantity":3,"optionGroups":[]}""", update.body.readUtf8())
        assertEquals(3, state.products!!.single().quantity)
        assertEquals(state, flowManager.cartFlow().first())
        assertEquals("c-1", client.getCartId())
    }

    @Test
    fun `reprice sends the point and occasion in the body`() = runBlocking {
        server.enqueue(MockResponse().setBody(cart("c-2", 1)))

        client.repriceCart(7L, "c-2", "PICK_UP")

        val reprice = server.takeRequest()
        assertEquals("/v4/shops/7/carts/c-2/reprice", reprice.path)
        assertEquals("""{"lat":-34.9,"lng":-56.1,"occasion":"PICK_UP"}""", reprice.body.readUtf8())
        assertEquals("c-2", client.getCartId())
    }
}
