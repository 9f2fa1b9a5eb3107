@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl_Factory
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinatesImpl_Factory
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl_Factory as CoreGetUserAddressesImpl_Factory
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocationImpl_Factory
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressByIdImpl_Factory
import com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl_Factory
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContextImpl_Factory
import com.renretix.location_flows.user_addresses.domain.vo.DeleteState
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddressesImpl_Factory
import com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl_Factory
import com.renretix.location_flows.user_addresses.services.repositories.UserAddressesRepository_Factory
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSourceImpl_Factory
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Country
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The user's saved addresses screen: the list (UserAddressesRepository over the server's addresses, the home
 * address first), choosing one as the delivery location (ReportChangeLocationImpl through location_core's
 * UpdateLocationManager) and deleting one.
 */
class SavedAddressesTest : LocationOnMockServer() {

    private val coreAddresses = UserAddressRepositoryImpl_Factory.newInstance(
        UserAddressRemoteDataSourceImpl_Factory.newInstance(retrofit.create(UserAddressService::class.java)),
        locationData,
        AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
        lastUsed
    )
    private val repository = run {
        val logged = object : CheckIfUserIsLogged {
            override suspend fun invoke() = true
        }
        // The flag answer only picks the screen's style; this job never asks for it.
        val flags = Proxy.newProxyInstance(
            LocationFwfRepository::class.java.classLoader, arrayOf(LocationFwfRepository::class.java)
        ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as LocationFwfRepository
        UserAddressesRepository_Factory.newInstance(
            flags,
            GetUserAddressesImpl_Factory.newInstance(CoreGetUserAddressesImpl_Factory.newInstance(logged, coreAddresses), locationData),
            GetSortedAddressesImpl_Factory.newInstance(locationData),
            coreAddresses,
            ReportChangeLocationImpl_Factory.newInstance(
                locationData, GetCityByCoordinatesImpl_Factory.newInstance(areas), updateLocation, flowContext
            ),
            UserAddressLocalDataSourceImpl_Factory.newInstance(LocalPersistence(app))
        )
    }

    private fun address(id: Long, street: String) = Address().apply {
        this.id = id
        this.street = street
        doorNumber = "1234"
        latitude = "-34.9"
        longitude = "-56.2"
        area = Area().apply { this.id = 17L }
    }

    @Test
    fun `the saved addresses are listed with the home address first and marked`() = runBlocking {
        locationData.setSelectedCountry(Country().apply { id = 3L })
        locationData.homeAddress = address(8L, "Colonia")
        server.enqueue(MockResponse().setBody(
            """{"addresses":{"addresses":[{"id":7,"street":"Rivera","doorNumber":"1234","alias":"Work"},""" +
                """{"id":8,"street":"Colonia","doorNumber":"10","complement":"2B"},{"id":9,"street":"Mercedes"}]}}"""
        ))

        val list = GetListUserAddressesImpl_Factory.newInstance(repository).invoke()

        assertEquals("3", server.takeRequest().requestUrl!!.queryParameter("countryId"))
        assertEquals(listOf("8", "7", "9"), list.map { it.id })
        assertTrue(list[0].isSelectedLocation)
        assertFalse(list[1].isSelectedLocation)
        assertEquals("2B", list[0].additionalInformation)
        assertEquals("Work", list[1].alias)
    }

    @Test
    fun `a chosen address becomes the delivery location, with its area's city, and the last used address`() = runBlocking {
        locationData.setMyLocations(mutableListOf(address(7L, "Rivera"), address(8L, "Colonia")))
        locationData.temporaryAddress = address(99L, "Temporal")
        server.enqueue(MockResponse().setBody("""{"areas":[{"id":17,"name":"Centro","cityId":5,"cityName":"Montevideo"}]}"""))

        SetSelectedAddressToContextImpl_Factory.newInstance(repository).invoke("8")

        assertEquals("/locations/areas", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(8L, locationData.homeAddress!!.id)
        assertNull(locationData.temporaryAddress)
        val getLastUsed = GetLastUsedAddressImpl_Factory.newInstance(lastUsed, CheckLocalAddressExpirationImpl_Factory.newInstance(clock))
        var stored: LocationSearched? = null
        repeat(100) {
            stored = getLastUsed.getLastUsedAddress(false)
            if (stored != null) return@repeat
            Thread.sleep(50)
        }
        val searched = stored as LocationSearched.AddressSearched
        assertEquals(8L, searched.address.id)
        assertEquals("Montevideo", searched.city.name)
    }

    @Test
    fun `an unknown address changes nothing, and a deletion reports its id or the server failure`() = runBlocking {
        locationData.setMyLocations(mutableListOf(address(7L, "Rivera"), address(8L, "Colonia")))
        server.enqueue(MockResponse().setBody("""{"ids":[7]}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        SetSelectedAddressToContextImpl_Factory.newInstance(repository).invoke("41")
        val deleted = DeleteUserAddressByIdImpl_Factory.newInstance(repository).invoke("7")
        val failed = DeleteUserAddressByIdImpl_Factory.newInstance(repository).invoke("8")

        assertNull(locationData.homeAddress)
        assertEquals(DeleteState.Success("7"), deleted)
        assertEquals("7", server.takeRequest().requestUrl!!.queryParameter("addresses"))
        assertTrue(failed is DeleteState.Error)
        assertEquals(listOf(8L), locationData.myLocations!!.map { it.id })
    }
}
