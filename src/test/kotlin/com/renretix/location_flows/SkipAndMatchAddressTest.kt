@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinatesImpl_Factory
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.address_form.domain.usecases.SetSkipAddressToContextImpl_Factory
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepositoryImpl_Factory
import com.renretix.location_flows.address_form.services.sources.local.TemporaryAddressLocal_Factory
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountryImpl_Factory
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocationImpl_Factory
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountryImpl_Factory
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Country
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Two location jobs of the on-boarding, as the Hilt graph builds them: skipping the address form keeps the address
 * as the temporary address and a recent search and moves the delivery location to it (SetSkipAddressToContextImpl,
 * the city asked of locations/areas), and a GPS point that lands on a saved address chooses that address
 * (MatchingAddressChangeCountryImpl through ReportChangeLocationImpl).
 */
class SkipAndMatchAddressTest : LocationOnMockServer() {

    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val temporary = TemporaryAddressRepositoryImpl_Factory.newInstance(TemporaryAddressLocal_Factory.newInstance())
    private val getCity = GetCityByCoordinatesImpl_Factory.newInstance(areas)


    private fun inUruguay() {
        val uruguay = Country().apply { id = 3L; code = "UY"; name = "Uruguay" }
        locationData.availableCountries = mutableMapOf(3L to uruguay)
        locationData.setSelectedCountry(uruguay)
        countries.saveDraft(3L)
    }

    private fun address(id: Long, street: String, latitude: String, longitude: String) = Address().apply {
        this.id = id
        this.street = street
        doorNumber = "2020"
        this.latitude = latitude
        this.longitude = longitude
        area = Area().apply { this.id = 17L }
    }

    private fun areasReply() =
        MockResponse().setBody("""{"areas":[{"id":17,"name":"Pocitos","cityId":5,"cityName":"Montevideo"}]}""")

    @Test
    fun `a skipped address becomes the temporary address, a recent search and the entered street`() = runBlocking {
        inUruguay()
        server.enqueue(areasReply())
        val skipped = address(0L, "Rivera", "-34.9", "-56.2").apply { notes = "Ring twice" }

        SetSkipAddressToContextImpl_Factory.newInstance(temporary, recent, flowContext, getCity, updateLocation).invoke(skipped)

        assertSame(skipped, temporary.getTemporaryAddress())
        val saved = (recent.getList() as Result.Success).value.single()
        assertEquals("Rivera", saved.street)
        assertEquals("2020", saved.door)
        assertEquals(17L, saved.areaId)
        assertEquals(3L, saved.countryId)
        assertEquals(-34.9, saved.latitude, 0.0)
        assertEquals(-56.2, saved.longitude, 0.0)
        assertEquals("Ring twice", saved.note)
        assertEquals("/locations/areas", server.takeRequest().requestUrl!!.encodedPath)
        // The location update runs on the IO dispatcher.
        repeat(100) {
            if (locationData.enteredStreet?.name == "Rivera") return@repeat
            Thread.sleep(50)
        }
        assertEquals("Rivera", locationData.enteredStreet?.name)
        assertEquals("Montevideo", locationData.selectedCity?.name)
        assertNull(locationData.homeAddress)
    }

    @Test
    fun `a GPS point on a saved address chooses it, and a point far from every address chooses none`() = runBlocking {
        inUruguay()
        locationData.setMyLocations(
            mutableListOf(address(7L, "Rivera", "-34.9", "-56.2"), address(8L, "Colonia", "-34.5", "-55.9"))
        )
        val logged = object : CheckIfUserIsLogged {
            override suspend fun invoke() = true
        }
        val userAddresses = UserAddressRepositoryImpl_Factory.newInstance(
            UserAddressRemoteDataSourceImpl_Factory.newInstance(retrofit.create(UserAddressService::class.java)),
            locationData,
            AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
            lastUsed
        )
        val matching = MatchingAddressChangeCountryImpl_Factory.newInstance(
            GetUserAddressesForCurrentCountryImpl_Factory.newInstance(userAddresses, flowContext, logged),
            flowContext,
            ReportChangeLocationImpl_Factory.newInstance(locationData, getCity, updateLocation, flowContext)
        )
        server.enqueue(areasReply())

        flowContext.setLatitude(10.0)
        flowContext.setLongitude(10.0)
        val far = matching.invoke()
        flowContext.setLatitude(-34.5)
        flowContext.setLongitude(-55.9)
        val near = matching.invoke()

        assertFalse(far)
        assertTrue(near)
        assertEquals(8L, locationData.homeAddress!!.id)
        assertEquals("/locations/areas", server.takeRequest().requestUrl!!.encodedPath)
    }
}
