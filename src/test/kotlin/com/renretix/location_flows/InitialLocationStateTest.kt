@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.SilentCountryReports
import com.renretix.location_core.businesslogic.entities.LastUsedAddress
import com.renretix.location_core.businesslogic.entities.locationsearch.LocationSearched
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl_Factory
import com.renretix.location_core.services.AddressLocalStorageServicesImpl_Factory
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl_Factory
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationStateImpl_Factory
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationStateImpl_Factory
import com.renretix.location_flows.core.services.repositories.InitialLocationStateRepositoryImpl_Factory
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSourceImpl_Factory
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl_Factory
import com.renretix.location_flows.deeplinks.GetInitialLocationStatusDeeplinkHandler
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Country
import com.renretix.testing.appLocationData
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The check-in's question before home, whether the user has saved addresses: SaveInitialLocationState asks the
 * server for the draft country's addresses, and the //location_flows/initial_location_status service handler
 * answers from what was saved.
 */
@RunWith(RobolectricTestRunner::class)
class InitialLocationStateTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private var logged = true
    private val locationData = appLocationData()
    private val countries = CountryRepositoryImpl_Factory.newInstance(
        locationData,
        DraftCountryImpl_Factory.newInstance(),
        LocalCurrentLocationDataSourceImpl_Factory.newInstance(LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))),
        SilentCountryReports.reportHandler,
        SilentCountryReports.flags
    )
    private val repository = run {
        val service = retrofitOn(server).create(UserAddressService::class.java)
        val addresses = UserAddressRepositoryImpl_Factory.newInstance(
            UserAddressRemoteDataSourceImpl_Factory.newInstance(service),
            locationData,
            AddressLocalStorageServicesImpl_Factory.newInstance(locationData),
            object : LastUsedAddressRepository {
                override suspend fun convertAddressSearchedToManualById(addressId: Long) = Unit
                override suspend fun save(lastUsedAddress: LocationSearched) = Unit
                override suspend fun get(): LastUsedAddress? = null
                override suspend fun remove() = Unit
            }
        )
        val loggedIn = object : CheckIfUserIsLogged {
            override suspend fun invoke() = logged
        }
        InitialLocationStateRepositoryImpl_Factory.newInstance(
            GetUserAddressesImpl_Factory.newInstance(loggedIn, addresses),
            LocationFlowContextRepositoryImpl_Factory.newInstance(locationData, LocationFlowDataContextImpl_Factory.newInstance(), countries),
            InitialLocationStateDataSourceImpl_Factory.newInstance()
        )
    }
    private val handler = GetInitialLocationStatusDeeplinkHandler(GetInitialLocationStateImpl_Factory.newInstance(repository))
    private val save = SaveInitialLocationStateImpl_Factory.newInstance(repository)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the saved answer follows the draft country's addresses on the server`() = runBlocking {
        locationData.availableCountries = mutableMapOf(3L to Country().apply { id = 3L; code = "UY" })
        countries.saveDraft(3L)
        server.enqueue(MockResponse().setBody("""{"addresses":{"addresses":[{"id":7,"street":"Rivera"}]}}"""))

        save()

        assertEquals("3", server.takeRequest().requestUrl!!.queryParameter("countryId"))
        assertTrue(handler.execute(emptyMap())!!.userHasAddresses)
    }

    @Test
    fun `nothing saved yet answers yes, and a user without addresses or signed out is answered no`() = runBlocking {
        assertTrue(handler.execute(emptyMap())!!.userHasAddresses)

        server.enqueue(MockResponse().setBody("""{"addresses":{"addresses":[]}}"""))
        save()
        assertFalse(handler.execute(emptyMap())!!.userHasAddresses)

        logged = false
        save()
        assertFalse(handler.execute(emptyMap())!!.userHasAddresses)
        assertEquals(1, server.requestCount)
    }
}
