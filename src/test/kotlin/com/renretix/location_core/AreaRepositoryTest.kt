package com.renretix.location_core

import com.renretix.location_core.businesslogic.entities.AreaForAddress
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSource
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.AreaRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.testing.retrofitOn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Area lookup by coordinates: AreasServices (Retrofit as servicecore builds it) -> data source -> repository. */
@RunWith(RobolectricTestRunner::class)
class AreaRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): AreaRepository {
        val services = retrofitOn(server).create(AreasServices::class.java)
        val dataSource: AreasRemoteDataSource = AreasRemoteDataSourceImpl_Factory.newInstance(services)
        // Only the country id is read by this job; any other call fails the test.
        val locationData = Proxy.newProxyInstance(
            LocationDataRepository::class.java.classLoader, arrayOf(LocationDataRepository::class.java)
        ) { _, method, _ ->
            if (method.name == "getCountryId") 3L else throw UnsupportedOperationException(method.name)
        } as LocationDataRepository
        return AreaRepositoryImpl_Factory.newInstance(dataSource, locationData, AreaResolutionDataSourceImpl_Factory.newInstance())
    }

    @Test
    fun `the first area of the reply is returned with its city`() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"areas":[{"id":17,"name":"Centro","cityId":5,"cityName":"Montevideo"},""" +
                    """{"id":18,"name":"Cordon","cityId":5,"cityName":"Montevideo"}]}"""
            )
        )

        val result = repository().getAreaByCoordinates(-34.9, -56.2)

        val request = server.takeRequest()
        assertEquals("/locations/areas", request.requestUrl!!.encodedPath)
        assertEquals("-34.9", request.requestUrl!!.queryParameter("lat"))
        assertEquals("-56.2", request.requestUrl!!.queryParameter("lng"))
        assertEquals("3", request.requestUrl!!.queryParameter("countryId"))
        val area = (result as Result.Success<AreaForAddress>).value
        assertEquals(17L, area.area.id)
        assertEquals("Centro", area.area.name)
        assertEquals(5L, area.cityId)
        assertEquals("Montevideo", area.cityName)
    }

    @Test
    fun `an error reply gives a failure with the status`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":"AREA_ERROR"}"""))

        val result = repository().getAreaByCoordinates(-34.9, -56.2)

        assertTrue(result is Result.Failure)
        val error = (result as Result.Failure).error!!
        assertEquals(500, error.remoteCode)
        assertEquals("""{"code":"AREA_ERROR"}""", error.errorResponse)
    }
}
