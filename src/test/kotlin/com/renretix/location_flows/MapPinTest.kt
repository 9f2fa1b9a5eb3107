@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renretix.location_flows

import com.renretix.location_core.businesslogic.entities.AreaResolutionType
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepositoryImpl_Factory
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocationUseCase_Factory
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationRepositoryImpl_Factory
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationTrackingRepositoryImpl_Factory
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemote_Factory
import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTrackingImpl_Factory
import com.renretix.testing.appLocationData
import com.renretix.testing.recordTracking
import com.renretix.testing.retrofitOn
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The map pin: where the user drops it, geo/reverse (GeoLocationService -> GeoLocationRemote -> repository ->
 * ReverseGeocodingLocationUseCase) answers the address there; an unnamed road and a failed lookup are tracked.
 */
@RunWith(RobolectricTestRunner::class)
class MapPinTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val sent = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val locationData = appLocationData()
    private val retrofit = retrofitOn(server)
    private val areas = AreaRepositoryImpl_Factory.newInstance(
        AreasRemoteDataSourceImpl_Factory.newInstance(retrofit.create(AreasServices::class.java)),
        locationData,
        AreaResolutionDataSourceImpl_Factory.newInstance()
    )
    private val reverseGeocoding = ReverseGeocodingLocationUseCase_Factory.newInstance(
        GeoLocationRepositoryImpl_Factory.newInstance(GeoLocationRemote_Factory.newInstance(retrofit.create(GeoLocationService::class.java)), areas),
        GeoLocationTrackingRepositoryImpl_Factory.newInstance(ValidationMapTrackingImpl_Factory.newInstance())
    )

    @Before
    fun setUp() {
        recordTracking(sent)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the pin's point is answered with the address there and its area match`() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"address":"Rivera 2020","area_id":17,"area_name":"Pocitos","city_id":5,"country_id":3,"door":"2020",""" +
                """"latitude":-34.91,"longitude":-56.15,"street":"Rivera","optionalDoorNumber":"2021","area_matching_type":"approximate"}"""
        ))

        val result = reverseGeocoding(-34.91, -56.15)

        val request = server.takeRequest().requestUrl!!
        assertEquals("/geo/reverse", request.encodedPath)
        assertEquals("-34.91", request.queryParameter("lat"))
        assertEquals("-56.15", request.queryParameter("lng"))
        val address = (result as Result.Success).value
        assertEquals("Rivera", address.streetName)
        assertEquals("2020", address.streetNumber)
        assertEquals("2021", address.door)
        assertEquals(17L, address.areaId)
        assertEquals(AreaResolutionType.Approximate, areas.getAreaResolutionType())
        assertTrue(sent.isEmpty())
    }

    @Test
    fun `an unnamed road and a failed lookup are each tracked with the pin's point`() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"address":"","latitude":-34.91,"longitude":-56.15,"unnamedRoad":true}"""
        ))
        server.enqueue(MockResponse().setResponseCode(500))

        val unnamed = reverseGeocoding(-34.91, -56.15)
        val failed = reverseGeocoding(-34.8, -56.1)

        assertTrue((unnamed as Result.Success).value.isUnnamedRoad)
        assertEquals(500, (failed as Result.Failure).error!!.remoteCode)
        assertEquals(listOf("reverse_geocoding_failed", "reverse_geocoding_failed"), sent.map { it.first })
        assertEquals("(-34.91,-56.15)", sent[0].second["geoLatLng"])
        assertEquals(true, sent[0].second["unnamedRoad"])
        assertEquals("(-34.8,-56.1)", sent[1].second["geoLatLng"])
    }
}
