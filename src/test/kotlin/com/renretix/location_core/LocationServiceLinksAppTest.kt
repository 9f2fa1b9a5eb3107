package com.renretix.location_core

import com.renretix.activities.RenreTix
import com.renretix.cart_client.businesslogic.exceptions.InvalidCoordinatesException
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.fintech_checkout.summary.domain.actions.GetAvailableCountries
import com.renretix.location_core.deeplinks.HomeAddressDeeplinkHandler.HomeAddress
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * location_core's service links (LocationCoreDI's loader registers them with the app's router, its deeplinks module
 * builds their handlers) routed by the app's deeplink service router: the user's point, saved home address and the
 * countries served as the app's location data holds them; without a point the link answers nothing and the food cart client refuses to call.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class LocationServiceLinksAppTest {

    @Before
    fun setUp() {
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun <T> route(link: String, type: Class<T>): T? = runBlocking {
        PeyaKoinJavaComponent.get(DeeplinkServiceRouter::class.java)(link, type)
    }

    @Test
    fun theUsersPointAndHomeAddressAreAnswered() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9
            longitude = -56.16
            homeAddress = Address().apply { id = 7L }
        }

        assertEquals(Coordinates(-34.9, -56.16), route("renretix://location/current_coordinates", Coordinates::class.java))
        assertEquals(HomeAddress(7L), route("renretix://location/home_address", HomeAddress::class.java))
    }

    @Test
    fun withoutAPointNothingIsAnsweredAndTheCartClientRefusesToCall() {
        assertNull(route("renretix://location/current_coordinates", Coordinates::class.java))
        val cartClient = PeyaKoinJavaComponent.get(FoodCartClient::class.java)
        assertThrows(InvalidCoordinatesException::class.java) { runBlocking { cartClient.repriceCart(101L, "guid", "DELIVERY") } }
    }

    @Test
    fun theCheckoutFindsAServedCountryByItsCode() {
        val uruguay = Country().apply { id = 3L; code = "UY" }
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).availableCountries = mutableMapOf(3L to uruguay)

        val country = runBlocking { PeyaKoinJavaComponent.get(GetAvailableCountries::class.java).getCountryFromCode("uy") }

        assertEquals(3L, country?.id)
    }
}
