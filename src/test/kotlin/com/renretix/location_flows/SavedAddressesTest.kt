@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.google.gson.GsonBuilder
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.SilentCountryReports
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl_Factory
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl_Factory
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl_Factory
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinatesImpl_Factory
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl_Factory as CoreGetUserAddressesImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepositoryImpl_Factory
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedDataImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearchedImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddressImpl_Factory
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddresses
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocationImpl_Factory
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl_Factory
import com.renretix.location_flows.user_addresses.domain.usecases.DeleteUserAddressByIdImpl_Factory
import com.renretix.location_flows.user_addresses.domain.usecases.GetListUserAddressesImpl_Factory
import com.renretix.location_flows.user_addresses.domain.usecases.SetSelectedAddressToContextImpl_Factory
import com.renretix.location_flows.user_addresses.domain.vo.DeleteState
import com.renretix.location_flows.user_addresses.services.helper.GetSortedAddressesImpl_Factory
import com.renretix.location_flows.user_addresses.services.helper.GetUserAddressesImpl_Factory
import com.renretix.location_flows.user_addresses.services.repositories.UserAddressesRepository_Factory
import com.renretix.location_flows.user_addresses.services.sources.local.UserAddressLocalDataSourceImpl_Factory
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl_Factory
import com.renretix.models.location.datasources.LocationPreferences
import com.renretix.models.location.repositories.LocationChangeNotifierImpl_Factory
import com.renretix.models.location.repositories.LocationDataRepositoryImpl_Factory
import com.renretix.models.location.state.LocationState
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The user's saved addresses screen: the list (UserAddressesRepository over the server's addresses, the home
 * address first), choosing one as the delivery location (ReportChangeLocationImpl through location_core's
 * UpdateLocationManager) and deleting one.
 */
@RunWith(RobolectricTestRunner::class)
class SavedAddressesTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val clock = object : SystemDateTime {
        override fun now() = 10_000L
    }
    private val locationData = LocationDataRepositoryImpl_Factory.newInstance(
        LocationDataLocalDataSourceImpl_Factory.newInstance(LocationState(), LocationPreferences(app)),
        LocationChangeNotifierImpl_Factory.newInstance()
    )
    private val preferences = LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
    private val lastUsed = LastUsedAddressRepositoryImpl_Factory.newInstance(
        LastUsedAddressDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val retrofit = run {
        val okHttpBuilder = object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        }
        RetrofitBuilderImpl_Factory.newInstance(okHttpBuilder, GsonBuilder()).getBaseBuilder().baseUrl(server.url("/")).build()
    }
    private val areas = AreaRepositoryImpl_Factory.newInstance(
        AreasRemoteDataSourceImpl_Factory.newInstance(retrofit.create(AreasServices::class.java)),
        locationData,
        AreaResolutionDataSourceImpl_Factory.newInstance()
    )
    private val coreAddresses = UserAddressRepositoryImpl_Factory.newInstance(
        UserAddressRemoteDataSourceImpl_Factory.newInstance(retrofit.create(UserAddressService::class.java)),
        locationData,
        AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
        lastUsed
    )
    private val repository = run {
        val updateLocation = run {
            val tracking = LocationTrackingImpl_Factory.newInstance(locationData)
            val saveAddress = SaveAddressSearchedImpl_Factory.newInstance(
                locationData,
                SolveAreaForAddressImpl_Factory.newInstance(locationData, areas),
                object : UpdateListOfUserAddresses {
                    override suspend fun invoke(address: Address) {}
                }
            )
            UpdateLocationManagerImpl_Factory.newInstance(
                locationData,
                SetLocationSearchedInLocationDataRepositoryImpl_Factory.newInstance(
                    SaveDefaultLocationSearchedDataImpl_Factory.newInstance(locationData),
                    saveAddress,
                    SaveManualSearchedImpl_Factory.newInstance(locationData, areas),
                    SaveMatchingAddressImpl_Factory.newInstance(saveAddress, tracking),
                    SaveLastUsedAddressSearchedImpl_Factory.newInstance(locationData, tracking, areas)
                ),
                SaveLastUsedAddressImpl_Factory.newInstance(lastUsed),
                DispatcherType.IO
            )
        }
        val flowContext = LocationFlowContextRepositoryImpl_Factory.newInstance(
            locationData,
            LocationFlowDataContextImpl_Factory.newInstance(),
            CountryRepositoryImpl_Factory.newInstance(
                locationData, DraftCountryImpl_Factory.newInstance(), LocalCurrentLocationDataSourceImpl_Factory.newInstance(preferences), SilentCountryReports.reportHandler, SilentCountryReports.flags
            )
        )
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

    @After
    fun tearDown() = server.shutdown()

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
