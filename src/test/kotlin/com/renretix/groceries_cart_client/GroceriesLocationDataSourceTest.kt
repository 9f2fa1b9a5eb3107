package com.renretix.groceries_cart_client

import com.renretix.groceries_cart_client.services.repositories.datasource.GroceriesLocationDataSourceImpl
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.testing.appLocationData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The groceries carts' address id and point: asked of the location service through the routing
 * DeeplinkBuilder's renretix://location/... deeplinks, else read from LocationDataRepository.
 */
@RunWith(RobolectricTestRunner::class)
class GroceriesLocationDataSourceTest {

    private val asked = mutableListOf<String>()
    private val locationData: LocationDataRepository = appLocationData()

    private fun source(answer: Any?) = GroceriesLocationDataSourceImpl(object : DeeplinkServiceRouter {
        override suspend fun <T> invoke(deeplink: String, responseType: Class<T>): T? {
            asked += deeplink
            return answer?.takeIf { responseType.isInstance(it) }?.let { responseType.cast(it) }
        }
    }, locationData)

    @Test
    fun addressIdAndPointComeFromTheLocationDeeplinks() = runBlocking {
        assertEquals(7L, source(GroceriesLocationDataSourceImpl.Address(7L)).getAddressId())
        assertEquals(Coordinates(-34.6, -58.4), source(Coordinates(-34.6, -58.4)).getCurrentLocation())
        assertEquals(
            listOf("renretix://location/home_address", "renretix://location/current_coordinates"),
            asked
        )
    }

    @Test
    fun noAnswerOrAZeroAxisFallsBackToTheStoredLocation() = runBlocking {
        assertEquals(0L, source(null).getAddressId())
        locationData.homeAddress = Address().apply { id = 12L }
        assertEquals(12L, source(GroceriesLocationDataSourceImpl.Address(null)).getAddressId())

        locationData.latitude = -31.4
        locationData.longitude = -64.2
        assertEquals(Coordinates(-31.4, -64.2), source(Coordinates(0.0, -58.4)).getCurrentLocation())
    }
}
