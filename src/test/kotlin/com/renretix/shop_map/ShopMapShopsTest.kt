@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.shop_map

import com.google.gson.GsonBuilder
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl_Factory
import com.renretix.models.location.datasources.LocationPreferences
import com.renretix.models.location.repositories.LocationChangeNotifierImpl_Factory
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.location.repositories.LocationDataRepositoryImpl_Factory
import com.renretix.models.location.state.LocationState
import com.renretix.models.models.location.Country
import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.shop_map.businesslogic.entities.ShopsPage
import com.renretix.shop_map.services.apiclient.ShopsApiClient
import com.renretix.shop_map.services.datasource.RemoteShopDataSource_Factory
import com.renretix.shop_map.services.repositories.ShopsRepository
import com.renretix.shop_map.services.repositories.ShopsRepositoryImpl_Factory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shops map's shops: asked of the shop list service around the user's point (GetShops through
 * the repository, data source and Retrofit client as the app builds them), placed by their
 * "lat,lng" coordinates, with the closed ones left out unless asked for.
 */
@RunWith(RobolectricTestRunner::class)
class ShopMapShopsTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private val locationData: LocationDataRepository = LocationDataRepositoryImpl_Factory.newInstance(
        LocationDataLocalDataSourceImpl_Factory.newInstance(
            LocationState(), LocationPreferences(RuntimeEnvironment.getApplication())
        ),
        LocationChangeNotifierImpl_Factory.newInstance()
    ).apply {
        latitude = -34.9
        longitude = -56.16
        areaId = 33
        setSelectedCountry(Country().apply { id = 3; currency = "$" })
    }

    private val paymentMethods = object : PaymentMethodsRepository {
        override fun getCardType(bin: String, countryCode: String, callback: AuthorizationAndCaptureCallback) = Unit
        override fun getIncludePaymentMethods() = "1,2"
    }

    // The shop map's classes are internal to it: the app builds them through their Dagger factories and
    // calls the use case from its view model; here the use case is reached the same way, by reflection.
    private fun repository(): ShopsRepository {
        val okHttp = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        val api = RetrofitBuilderImpl_Factory.newInstance(okHttp, GsonBuilder()).getBaseBuilder()
            .baseUrl(server.url("/")).build().create(ShopsApiClient::class.java)
        return ShopsRepositoryImpl_Factory.newInstance(RemoteShopDataSource_Factory.newInstance(api), locationData, paymentMethods)
    }

    private suspend fun getShops(vararg args: Any?): ShopsPage {
        val useCase = Class.forName("com.renretix.shop_map.businesslogic.usecases.GetShops")
            .getDeclaredConstructor(ShopsRepository::class.java).apply { isAccessible = true }
            .newInstance(repository())
        return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            useCase.javaClass.methods.first { it.name == "invoke" }.invoke(useCase, *args, continuation)
        } as ShopsPage
    }

    private fun shop(id: Long, coordinates: String?, opened: Int) = """
        {"id":$id,"name":"Shop $id","isNew":false,"coordinates":${coordinates?.let { "\"$it\"" }},"logo":"l$id.png",
         "generalScore":4.5,"discount":0,"shippingAmount":50.0,"deliveryTime":"20-30","isShippingVariable":false,
         "opened":$opened,"closedReason":null,"businessType":"RESTAURANT","nextHour":"2024-01-01T21:30:00",
         "isGoldVip":false,"validReviewsCount":10,"minDeliveryAmount":100.0,"allCategories":"Pizza",
         "infoCard":null,"vendorSponsoring":null,"favoriteByUser":true,"discounts":null,
         "paymentMethodsList":null,"acceptsPreOrder":false}"""

    @Test
    fun `shops around the user's point are placed by their coordinates, closed ones left out`() = runBlocking {
        val shops = listOf(shop(1, "-34.91,-56.15", 1), shop(2, null, 1), shop(3, "-34.92,-56.17", 5))
        server.enqueue(MockResponse().setResponseCode(200).setBody(
            """{"list":{"count":3,"max":50,"offset":0,"sort":"walking_distance","total":3,"data":[${shops.joinToString(",")}]}}"""
        ))

        // Business type, pick-up, keep closed shops, with discount, how many.
        val page = getShops("RESTAURANT", true, false, false, 50)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/search-and-discovery/v1/shoplist", request.encodedPath)
        assertEquals("-34.9,-56.16", request.queryParameter("point"))
        assertEquals("33", request.queryParameter("area"))
        assertEquals("3", request.queryParameter("country"))
        assertEquals("1,2", request.queryParameter("includePaymentMethods"))
        assertEquals("PICK_UP,ALL", request.queryParameter("deliveryTypes"))
        assertEquals("walking_distance", request.queryParameter("sortBy"))
        assertNull(request.queryParameter("withDiscount"))

        // Shop 2 has no coordinates and shop 3 is closed.
        val shop = page.shops.single()
        assertEquals(1L, shop.shopId)
        assertEquals(-34.91, shop.latitude, 0.0)
        assertEquals(-56.15, shop.longitude, 0.0)
        assertEquals("21:30", shop.openHour)
        assertTrue(shop.isFavorite)
        assertEquals("$", shop.currency)
    }

    @Test
    fun `a refused call fails the page`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"ERROR"}"""))

        val failure = runCatching {
            getShops("RESTAURANT", false, true, true, 10)
        }.exceptionOrNull()

        assertTrue(failure is Exception)
        val request = server.takeRequest().requestUrl!!
        assertNull(request.queryParameter("deliveryTypes"))
        assertEquals("true", request.queryParameter("withDiscount"))
    }
}
