package com.renretix.location_flows

import android.os.Looper
import com.renretix.location_core.SilentCountryReports
import com.renretix.location_core.services.apiclient.AreasServices
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepositoryImpl_Factory
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCodingImpl_Factory
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabled
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl_Factory
import com.renretix.location_flows.core.services.repositories.TrackingAttributesRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl_Factory
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesDataSourceImpl_Factory
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel.ValidationMapStatus
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel_Factory
import com.renretix.location_flows.validation_map.domain.usecases.LocationFlowValidationMap
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocationUseCase_Factory
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationRepositoryImpl_Factory
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationTrackingRepositoryImpl_Factory
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemote_Factory
import com.renretix.location_flows.validation_map.services.sources.remote.apiclient.GeoLocationService
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTrackingImpl_Factory
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.testing.appLocationData
import com.renretix.testing.recordTracking
import com.renretix.testing.retrofitOn
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The map pin's view model as the Hilt graph builds it: a pin the user drops is named through geo/reverse
 * (ReverseGeocodingLocationUseCase over GeoLocationService), its point is kept in the flow context and the location
 * method becomes reverse geocoding; a failed lookup says whether the user's gesture caused it.
 */
@RunWith(RobolectricTestRunner::class)
class ValidationMapViewModelTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val locationData = appLocationData()
    private val countries = CountryRepositoryImpl_Factory.newInstance(
        locationData,
        DraftCountryImpl_Factory.newInstance(),
        LocalCurrentLocationDataSourceImpl_Factory.newInstance(
            LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
        ),
        SilentCountryReports.reportHandler,
        SilentCountryReports.flags
    )
    private val flowContext = LocationFlowContextRepositoryImpl_Factory.newInstance(
        locationData, LocationFlowDataContextImpl_Factory.newInstance(), countries
    )
    private val retrofit = retrofitOn(server)
    private val areas = AreaRepositoryImpl_Factory.newInstance(
        AreasRemoteDataSourceImpl_Factory.newInstance(retrofit.create(AreasServices::class.java)),
        locationData,
        AreaResolutionDataSourceImpl_Factory.newInstance()
    )
    private val attributes = TrackingAttributesRepositoryImpl_Factory.newInstance(
        TrackingAttributesDataSourceImpl_Factory.newInstance(), areas, locationData
    )
    private val quickWinsOff = object : IsQuickWinsPYEnabled {
        override suspend fun invoke() = false
    }
    private val viewModel = ValidationMapViewModel_Factory.newInstance(
        ReverseGeocodingLocationUseCase_Factory.newInstance(
            GeoLocationRepositoryImpl_Factory.newInstance(
                GeoLocationRemote_Factory.newInstance(retrofit.create(GeoLocationService::class.java)), areas
            ),
            GeoLocationTrackingRepositoryImpl_Factory.newInstance(ValidationMapTrackingImpl_Factory.newInstance())
        ),
        locationData,
        flowContext,
        attributes,
        CanExecuteReverseGeoCodingImpl_Factory.newInstance(flowContext, quickWinsOff)
    )
    private val statuses = mutableListOf<ValidationMapStatus>().also { seen ->
        viewModel.reverseGeoCodingResult.observeForever { seen += it }
    }

    @After
    fun tearDown() = server.shutdown()

    @Before
    fun setUp() {
        // The failure and unnamed-road events are kept by no one.
        recordTracking(mutableListOf())
    }

    /** Runs the main looper until the lookup's answer arrives (the lookup runs on OkHttp's threads). */
    private fun awaitResult(): ValidationMapStatus {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            statuses.lastOrNull {
                it is ValidationMapStatus.OnGeoReverseSuccess || it is ValidationMapStatus.OnGeoReversFailure
            }?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no reverse geocoding result; statuses: $statuses")
    }

    @Test
    fun `a pin the user drops is named there and kept in the flow context`() {
        server.enqueue(MockResponse().setBody(
            """{"address":"Rivera 2020","area_id":17,"city_id":5,"country_id":3,"door":"2020",""" +
                """"latitude":-34.91,"longitude":-56.15,"street":"Rivera"}"""
        ))

        viewModel.onCameraIdle(LocationFlowValidationMap.MapCameraUpdate(-34.91, -56.15))
        val result = awaitResult()

        val request = server.takeRequest().requestUrl!!
        assertEquals("/geo/reverse", request.encodedPath)
        assertEquals("-34.91", request.queryParameter("lat"))
        assertEquals("Rivera", (result as ValidationMapStatus.OnGeoReverseSuccess).reverseGeoCodedAddress.streetName)
        assertTrue(statuses.contains(ValidationMapStatus.Resolving))
        assertEquals(-34.91, flowContext.coordinates.latitude, 0.0)
        assertEquals(-56.15, flowContext.coordinates.longitude, 0.0)
        assertEquals(LocationMethod.REVERSE_GEO_CODING, attributes.getLocationMethod())
    }

    @Test
    fun `a pin moved again before the first place is named keeps the later place`() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl!!.queryParameter("lat") == "-34.8") {
                    MockResponse().setBodyDelay(300, TimeUnit.MILLISECONDS).setBody(
                        """{"address":"Ellauri 520","area_id":11,"city_id":5,"country_id":3,"door":"520",""" +
                            """"latitude":-34.8,"longitude":-56.1,"street":"Ellauri"}"""
                    )
                } else {
                    MockResponse().setBody(
                        """{"address":"Rivera 2020","area_id":17,"city_id":5,"country_id":3,"door":"2020",""" +
                            """"latitude":-34.91,"longitude":-56.15,"street":"Rivera"}"""
                    )
                }
        }

        viewModel.onCameraIdle(LocationFlowValidationMap.MapCameraUpdate(-34.8, -56.1))
        viewModel.onCameraIdle(LocationFlowValidationMap.MapCameraUpdate(-34.91, -56.15))
        // Both answers arrive, the first one's last.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }

        assertEquals(2, server.requestCount)
        assertEquals(
            listOf("Rivera"),
            statuses.filterIsInstance<ValidationMapStatus.OnGeoReverseSuccess>().map { it.reverseGeoCodedAddress.streetName }
        )
        assertEquals(-34.91, flowContext.coordinates.latitude, 0.0)
    }

    @Test
    fun `a failed lookup tells whether the user's gesture placed the pin`() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))

        viewModel.onCameraIdle(LocationFlowValidationMap.MapCameraUpdate(-34.8, -56.1))
        val byGesture = awaitResult()
        statuses.clear()
        viewModel.onMapInit()
        val onOpening = awaitResult()

        assertEquals(ValidationMapStatus.OnGeoReversFailure(isFromGesture = true), byGesture)
        assertEquals(ValidationMapStatus.OnGeoReversFailure(isFromGesture = false), onOpening)
    }
}
