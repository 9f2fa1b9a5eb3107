@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.google.gson.GsonBuilder
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.GetMatchingAddressImpl
import com.renretix.location_core.domain.entities.AddressRepositoryResult
import com.renretix.location_core.services.apiclient.UserAddressService
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.MatchingResolutionDataSourceImpl
import com.renretix.location_core.services.datasoruce.UserAddressesWithMatchingDataSourceImpl
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.MatchingRepositoryImpl
import com.renretix.location_core.services.repositories.UserAddressesWithMatchingRepositoryImpl
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import com.renretix.servicecore.internal.network.okhttp.OkHttpBuilder
import com.renretix.servicecore.internal.network.retrofit.RetrofitBuilderImpl_Factory
import com.renretix.testing.appLocationData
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
 * The saved address matching a point: GetMatchingAddressImpl -> MatchingRepositoryImpl (selected country) ->
 * UserAddressesWithMatchingRepositoryImpl -> UserAddressesWithMatchingDataSourceImpl -> UserAddressService (Retrofit).
 */
@RunWith(RobolectricTestRunner::class)
class MatchingAddressTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()
    private val preferences = LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
    private val resolutions = MatchingResolutionDataSourceImpl()
    private val service = RetrofitBuilderImpl_Factory.newInstance(
        object : OkHttpBuilder {
            override fun getBaseBuilder() = OkHttpClient.Builder()
            override fun getFullBuilder() = OkHttpClient.Builder()
        },
        GsonBuilder()
    ).getBaseBuilder().baseUrl(server.url("/")).build().create(UserAddressService::class.java)
    private val addresses = UserAddressesWithMatchingRepositoryImpl(
        UserAddressesWithMatchingDataSourceImpl(service), locationData, resolutions
    )
    private val matching = MatchingRepositoryImpl(
        CountryRepositoryImpl_Factory.newInstance(
            locationData, DraftCountryImpl_Factory.newInstance(),
            LocalCurrentLocationDataSourceImpl_Factory.newInstance(preferences),
            SilentCountryReports.reportHandler, SilentCountryReports.flags
        ),
        addresses,
        resolutions
    )

    private fun useCase(logged: Boolean) = GetMatchingAddressImpl(
        object : CheckIfUserIsLogged {
            override suspend fun invoke() = logged
        },
        matching
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a logged user gets the address the service matched to the point, and the addresses are kept`() = runBlocking {
        locationData.setSelectedCountry(Country().apply { id = 3L })
        server.enqueue(MockResponse().setBody(
            """{"addresses":{"addresses":[{"id":7,"street":"Rivera","latitude":-34.9,"longitude":-56.1},
               {"id":8,"street":"Colonia"}],"matching":{"index":1,"addressId":8,"zoneName":"Centro"}}}"""
        ))

        val matched = useCase(true).getMatchingAddress(Coordinates(latitude = -34.9, longitude = -56.1))

        val request = server.takeRequest().requestUrl!!
        assertEquals("/v5/users/myAddresses", request.encodedPath)
        assertEquals("3", request.queryParameter("countryId"))
        assertEquals("-34.9", request.queryParameter("lat"))
        assertEquals("-56.1", request.queryParameter("lng"))
        assertEquals("Colonia", matched!!.street)
        assertEquals(listOf(7L, 8L), locationData.myLocations!!.map { it.id })
        assertEquals("Centro", matching.getMatchingResolution()!!.zoneName)
    }

    @Test
    fun `no match, a failed reply, an anonymous user or no country give no address`() = runBlocking {
        val point = Coordinates(latitude = -34.9, longitude = -56.1)
        assertNull(useCase(true).getMatchingAddress(point))
        assertEquals(0, server.requestCount)

        locationData.setSelectedCountry(Country().apply { id = 3L })
        assertNull(useCase(false).getMatchingAddress(point))
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setBody("""{"addresses":{"addresses":[{"id":7,"street":"Rivera"}]}}"""))
        assertNull(useCase(true).getMatchingAddress(point))
        assertEquals(listOf(7L), locationData.myLocations!!.map { it.id })
        assertNull(matching.getMatchingResolution())

        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"SERVER_ERROR"}"""))
        assertNull(useCase(true).getMatchingAddress(point))
        assertEquals(listOf(7L), locationData.myLocations!!.map { it.id })
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `a disambiguation is validated by the address's uuid and a refusal is an error`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"code":"NOT_FOUND"}"""))

        val done = addresses.deleteUserAddressesWithMatching("uuid-1")
        val refused = addresses.deleteUserAddressesWithMatching("uuid-2")

        val request = server.takeRequest()
        assertEquals("PATCH", request.method)
        assertEquals("/addresses/validate-disambiguation/uuid-1", request.requestUrl!!.encodedPath)
        assertTrue(done is AddressRepositoryResult.Success)
        assertEquals(404, (refused as AddressRepositoryResult.Error).error!!.remoteCode)
    }
}
