@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_core

import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinatesImpl
import com.renretix.location_core.services.apiclient.LocationService
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.services.repositories.LocationCitiesRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.testing.retrofitOn
import java.lang.reflect.Proxy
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

/** City and country of a point, and cities of a country: LocationService (Retrofit) -> data source -> repository. */
@RunWith(RobolectricTestRunner::class)
class LocationCitiesTest {

    private val server = MockWebServer()
    private var currentCountry: Country? = null
    private var selectedCountryCities: List<City>? = null

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): LocationCitiesRepository {
        val service = retrofitOn(server).create(LocationService::class.java)
        val locationData = Proxy.newProxyInstance(
            LocationDataRepository::class.java.classLoader, arrayOf(LocationDataRepository::class.java)
        ) { _, method, _ ->
            if (method.name == "getCountryId") 3L else throw UnsupportedOperationException(method.name)
        } as LocationDataRepository
        val countries = Proxy.newProxyInstance(
            CountryRepository::class.java.classLoader, arrayOf(CountryRepository::class.java)
        ) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            when (method.name) {
                "saveCountryFromCurrentLocation" -> currentCountry = args[0] as Country
                "saveCitiesWithinSelectedCountry" -> selectedCountryCities = args[0] as List<City>
                else -> throw UnsupportedOperationException(method.name)
            }
            null
        } as CountryRepository
        return LocationCitiesRepositoryImpl_Factory.newInstance(
            LocationCitiesRemoteDataSourceImpl_Factory.newInstance(service), locationData, countries
        )
    }

    @Test
    fun `the city and country of the current point are found and the country is kept as the current one`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"country":{"id":3,"name":"Uruguay"},"city":{"id":5,"name":"Montevideo"}}"""))

        val result = GetLocationDataForCoordinatesImpl(repository())(-34.9, -56.2)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/locations/city", request.encodedPath)
        assertEquals("-34.9", request.queryParameter("lat"))
        assertEquals("-56.2", request.queryParameter("lng"))
        val data = (result as Result.Success<LocationDataForCoordinates>).value
        assertEquals("Montevideo", data.city!!.name)
        assertEquals(3L, data.country!!.id)
        assertEquals(3L, currentCountry!!.id)
    }

    @Test
    fun `a city is found by name among the selected country's cities`() = runBlocking {
        val cities = """{"cities":[{"id":5,"name":"Montevideo"},{"id":6,"name":"Salto"}]}"""
        server.enqueue(MockResponse().setBody(cities))
        server.enqueue(MockResponse().setBody(cities))

        val found = repository().getCityByName(null, " salto ")
        val missing = repository().getCityByName(null, "Paysandu")

        assertEquals("/countries/3/cities", server.takeRequest().requestUrl!!.encodedPath)
        assertEquals(6L, (found as Result.Success<City>).value.id)
        assertEquals(2, selectedCountryCities!!.size)
        assertTrue(missing is Result.Failure)
    }

    @Test
    fun `an error reply is a failure and keeps no country`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"LOCATION_ERROR"}"""))

        val result = repository().getLocationDataForCoordinates("-34.9", "-56.2")

        assertEquals(500, (result as Result.Failure).error!!.remoteCode)
        assertNull(currentCountry)
    }
}
