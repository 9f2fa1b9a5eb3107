package com.renretix.location_flows

import android.os.Looper
import com.renretix.location_core.SilentCountryReports
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl_Factory
import com.renretix.location_core.services.datasoruce.DraftCountryImpl_Factory
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.CountryRepositoryImpl_Factory
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel_Factory
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValidImpl_Factory
import com.renretix.location_flows.address_search.tracking.SearchAddressTrackingImpl_Factory
import com.renretix.location_flows.commons.bus.LocationEventBusImpl_Factory
import com.renretix.location_flows.core.delivery.models.UiValidationData
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlaceImpl_Factory
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl_Factory
import com.renretix.location_flows.core.services.repositories.TrackingAttributesRepositoryImpl_Factory
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl_Factory
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesDataSourceImpl_Factory
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.models.location.datasources.LocalPersistence
import com.renretix.testing.appLocationData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The location search's check before the flow confirms a location (SearchViewModel as the Hilt graph builds it, with
 * CheckIfSearchLocationDataIsValidImpl): a place with its area and street goes on; one without a street asks for it;
 * one outside every delivery area shows the out-of-zone dialog and keeps its point for the tracking.
 */
@RunWith(RobolectricTestRunner::class)
class LocationSearchCheckTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    private val locationData = appLocationData()
    private val flowContext = LocationFlowContextRepositoryImpl_Factory.newInstance(
        locationData,
        LocationFlowDataContextImpl_Factory.newInstance(),
        CountryRepositoryImpl_Factory.newInstance(
            locationData,
            DraftCountryImpl_Factory.newInstance(),
            LocalCurrentLocationDataSourceImpl_Factory.newInstance(
                LocationCorePreferencesImpl_Factory.newInstance(LocalPersistence(app))
            ),
            SilentCountryReports.reportHandler,
            SilentCountryReports.flags
        )
    )
    private val attributes = TrackingAttributesRepositoryImpl_Factory.newInstance(
        TrackingAttributesDataSourceImpl_Factory.newInstance(), unused<AreaRepository>(), locationData
    )
    private val viewModel: SearchViewModel = SearchViewModel_Factory.newInstance(
        unused(),
        SearchAddressTrackingImpl_Factory.newInstance(unused(), unused(), attributes, unused()),
        unused(),
        CheckIfSearchLocationDataIsValidImpl_Factory.newInstance(),
        LocationEventBusImpl_Factory.newInstance(),
        unused(),
        unused(),
        flowContext,
        unused(),
        unused(),
        SaveSelectedPlaceImpl_Factory.newInstance(flowContext),
        unused(),
        DispatcherType.MAIN,
    )
    private val checks = mutableListOf<UiValidationData>().also { seen ->
        viewModel.uiValidationData.observeForever { seen += it }
    }

    private fun checkPlace(place: Place): UiValidationData {
        viewModel.changeSearchLocationFromAutocomplete(place)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.validateSearchLocation()
        return checks.last()
    }

    @Test
    fun `a place with its area and street is confirmed and kept as the flow's choice`() {
        val place = Place(id = "p1", areaId = 17L, cityId = 5L, street = "Rivera", door = "2020", latitude = -34.91, longitude = -56.15)

        val check = checkPlace(place)

        val location = (check as UiValidationData.SearchLocationIsValid).searchLocation
        assertEquals("Rivera", location.street.name)
        assertEquals(17L, location.areaId)
        assertEquals(place, flowContext.selectedPlace)
    }

    @Test
    fun `a place without a street asks for it, one outside every area keeps its point for the tracking`() {
        val noStreet = checkPlace(Place(id = "p2", areaId = 17L, latitude = -34.91, longitude = -56.15))
        val outOfZone = checkPlace(Place(id = "p3", street = "Ruta 5", latitude = -33.1, longitude = -56.2))

        assertEquals(UiValidationData.StreetIsNotValid, noStreet)
        assertEquals(UiValidationData.DeliveryOutOfZone, outOfZone)
        assertEquals(-33.1, attributes.getLatLonOutOfDeliveryZone().latitude, 0.0)
        assertEquals(-56.2, attributes.getLatLonOutOfDeliveryZone().longitude, 0.0)
    }
}
