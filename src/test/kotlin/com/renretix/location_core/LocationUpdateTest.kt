@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl_Factory
import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl_Factory
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl_Factory
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepositoryImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedDataImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddresses
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.models.enums.SearchType
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.models.models.location.Street
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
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
 * A searched location handed to UpdateLocationManager: stored in LocationDataRepository by the
 * saver of its kind (the area service filling a city without id) and kept as the last used address.
 */
@RunWith(RobolectricTestRunner::class)
class LocationUpdateTest {

    private val server = MockWebServer()
    private var clock = 10_000L
    private val app = RuntimeEnvironment.getApplication()

    private val locationData = appLocationData()
    private val systemDateTime = object : SystemDateTime {
        override fun now() = clock
    }
    private val lastUsedRepository = LastUsedAddressRepositoryImpl_Factory.newInstance(
        LastUsedAddressDataSourceImpl_Factory.newInstance(
            LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app)), systemDateTime
        )
    )
    private val getLastUsed = GetLastUsedAddressImpl_Factory.newInstance(
        lastUsedRepository, CheckLocalAddressExpirationImpl_Factory.newInstance(systemDateTime)
    )

    @After
    fun tearDown() = server.shutdown()

    private fun updateLocationManager(): com.renretix.location_core.businesslogic.managers.UpdateLocationManager {
        val services = retrofitOn(server).create(AreasServices::class.java)
        val areaRepository = AreaRepositoryImpl_Factory.newInstance(
            AreasRemoteDataSourceImpl_Factory.newInstance(services), locationData,
            AreaResolutionDataSourceImpl_Factory.newInstance()
        )
        val tracking = LocationTrackingImpl_Factory.newInstance(locationData)
        val saveAddress = SaveAddressSearchedImpl_Factory.newInstance(
            locationData,
            SolveAreaForAddressImpl_Factory.newInstance(locationData, areaRepository),
            object : UpdateListOfUserAddresses {
                override suspend fun invoke(address: Address) {}
            }
        )
        val setLocation = SetLocationSearchedInLocationDataRepositoryImpl_Factory.newInstance(
            SaveDefaultLocationSearchedDataImpl_Factory.newInstance(locationData),
            saveAddress,
            SaveManualSearchedImpl_Factory.newInstance(locationData, areaRepository),
            SaveMatchingAddressImpl_Factory.newInstance(saveAddress, tracking),
            SaveLastUsedAddressSearchedImpl_Factory.newInstance(locationData, tracking, areaRepository)
        )
        return UpdateLocationManagerImpl_Factory.newInstance(
            locationData, setLocation, SaveLastUsedAddressImpl_Factory.newInstance(lastUsedRepository),
            DispatcherType.IO
        )
    }

    /** Waits for the last used address, the one saved at [savedAt] when given. */
    private fun awaitLastUsed(savedAt: Long? = null): LocationSearched = runBlocking {
        repeat(100) {
            getLastUsed.getLastUsedAddress(false)?.takeIf { savedAt == null || it.timestamp == savedAt }
                ?.let { return@runBlocking it }
            Thread.sleep(50)
        }
        throw AssertionError("no last used address was stored")
    }

    private fun country() = Country().apply { id = 3L }

    @Test
    fun `an entered street in a city without id gets the city of its area and is kept as last used`() {
        server.enqueue(MockResponse().setBody("""{"areas":[{"id":17,"name":"Centro","cityId":5,"cityName":"Montevideo"}]}"""))
        val street = Street(name = "Rivera", number = "2020", areaId = 17L)

        updateLocationManager().updateUserLocationSearchedNotNearLocation(
            LocationSearched.ManualSearched(street, null, Coordinates(-34.9, -56.2), City(), country())
        )

        val lastUsed = awaitLastUsed() as LocationSearched.ManualSearched
        assertEquals("Rivera", lastUsed.enteredStreet.name)
        assertEquals("/locations/areas", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(5L, locationData.getSelectedCity()!!.id)
        assertEquals("Montevideo", locationData.getSelectedCity()!!.name)
        assertEquals("Rivera", locationData.getEnteredStreet()!!.name)
        assertNull(locationData.getHomeAddress())
        assertEquals(17, locationData.getAreaId())
        assertEquals(SearchType.ENTERED_STREET, locationData.getLastSearchTpe())
        assertEquals(-34.9, locationData.getLatitude(), 0.0)
    }

    @Test
    fun `a matched saved address is stored as the address, and comes back as a match until it expires`() {
        val address = Address().apply {
            id = 41L
            street = "Rivera"
            area = Area().apply { id = 9L }
            latitude = "-34.9"
            longitude = "-56.2"
        }
        val city = City().apply { id = 5L; name = "Montevideo" }

        updateLocationManager().updateUserLocationSearchedNotNearLocation(
            LocationSearched.MatchingAddressSearched(address, city, country())
        )

        val lastUsed = awaitLastUsed()
        assertTrue(lastUsed is LocationSearched.MatchingAddressSearched)
        assertEquals(41L, locationData.getHomeAddress()!!.id)
        assertNull(locationData.getEnteredStreet())
        assertEquals(SearchType.SAVED_ADDRESS, locationData.getLastSearchTpe())
        assertEquals(9, locationData.getAreaId())
        assertEquals(0, server.requestCount)

        runBlocking {
            assertTrue(getLastUsed.getLastUsedAddress(true) is LocationSearched.MatchingAddressSearched)
            clock += 1_200_001L
            assertNull(getLastUsed.getLastUsedAddress(true))
        }
    }

    @Test
    fun `a last used street without area, picked after a saved address with one, gets the area of its own place`() {
        val address = Address().apply {
            id = 41L
            street = "Rivera"
            area = Area().apply { id = 9L }
            latitude = "-34.9"
            longitude = "-56.2"
        }
        val manager = updateLocationManager()
        manager.updateUserLocationSearchedNotNearLocation(
            LocationSearched.MatchingAddressSearched(address, City().apply { id = 5L; name = "Montevideo" }, country())
        )
        awaitLastUsed()
        assertEquals(9, locationData.getAreaId())

        // The user then picks a street used before in another city; the street carries no area.
        server.enqueue(MockResponse().setBody("""{"areas":[{"id":23,"name":"Centro","cityId":8,"cityName":"Salto"}]}"""))
        clock = 20_000L
        val city = City().apply { id = 8L; name = "Salto" }
        val lastUsed = LastUsedAddress(
            enteredStreet = Street(name = "Uruguay", number = "100"),
            coordinates = Coordinates(-31.4, -57.9),
            city = city,
            country = country()
        )
        manager.updateUserLocationSearchedNotNearLocation(LocationSearched.LastUsedAddressSearched(lastUsed, city, country()))
        awaitLastUsed(savedAt = 20_000L)

        assertEquals(23, locationData.getAreaId())
        assertEquals("/locations/areas", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals("Uruguay", locationData.getEnteredStreet()!!.name)
        assertEquals(8L, locationData.getSelectedCity()!!.id)
    }

    @Test
    fun `a searched address whose saved address is deleted comes back as its street`() = runBlocking {
        val address = Address().apply { id = 41L; street = "Rivera"; doorNumber = "2020" }
        lastUsedRepository.save(LocationSearched.AddressSearched(address, City(), country()))

        lastUsedRepository.convertAddressSearchedToManualById(40L)
        assertTrue(getLastUsed.getLastUsedAddress(false) is LocationSearched.AddressSearched)

        lastUsedRepository.convertAddressSearchedToManualById(41L)
        val manual = getLastUsed.getLastUsedAddress(false) as LocationSearched.ManualSearched
        assertEquals("Rivera", manual.enteredStreet.name)
    }
}
