package com.renretix.location_flows

import android.os.Looper
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_flows.address_form.tracking.OnBoardingSaveTracking
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressByIdImp_Factory
import com.renretix.location_flows.commons.bus.LocationEventBusImpl_Factory
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlaceImpl_Factory
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocation
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQueryImp_Factory
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearchedImpl_Factory
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel
import com.renretix.location_flows.home_header.delivery.viewmodels.NewAddressHomeHeaderViewModel_Factory
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The home header's new address (NewAddressHomeHeaderViewModel as the Hilt graph builds it): the user's recent searches
 * are listed under the current-location shortcut, and a chosen one becomes the flow's place before the map opens.
 */
class HeaderNewAddressTest : LocationOnMockServer() {

    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val trackedOrigins = mutableListOf<Origins>()
    private val tracking = object : OnBoardingSaveTracking {
        override fun trackCurrentLocationClicked(origin: ActivateLocationOrigin) = Unit
        override suspend fun saveLocationOrigins(origins: Origins) {
            trackedOrigins += origins
        }
        override suspend fun sendLocationSubmissionStarted() = Unit
    }
    private val gpsOffered = object : ShouldShowEntryPointFetchCurrentLocation {
        override suspend fun invoke() = true
    }
    private val viewModel = NewAddressHomeHeaderViewModel_Factory.newInstance(
        LocationEventBusImpl_Factory.newInstance(),
        GetPredictionsFromRecentlySearchedImpl_Factory.newInstance(RecentlySearchedByQueryImp_Factory.newInstance(recent)),
        GetRecentlySearchedAddressByIdImp_Factory.newInstance(recent),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(
            com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation::class.java
        )) { _, method, _ -> throw UnsupportedOperationException(method.name) }
            as com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation,
        tracking,
        gpsOffered,
        SaveSelectedPlaceImpl_Factory.newInstance(flowContext),
        DispatcherType.MAIN,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `recent searches are listed under the current-location shortcut and a chosen one opens the map`() {
        runBlocking {
            recent.save(RecentlySearchedAddress(id = "r1", street = "Rivera", door = "2020", latitude = -34.9, longitude = -56.2, areaId = 17L))
        }
        val actions = mutableListOf<NewAddressHomeHeaderViewModel.Action>()
        viewModel.actions.observeForever { actions += it }

        viewModel.loadRecentlyAddressSearched()
        idle()
        val items = (viewModel.addressesLoadState.value as UiListState.HasData<PredictionUiModel>).data
        viewModel.onPlaceSelectionWithValidation(items[1])
        idle()

        assertEquals(listOf(Origins.HEADER), trackedOrigins)
        assertEquals(
            listOf(PredictionOrigin.FROM_OPEN_GPS_SETTINGS, PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS),
            items.map { it.origin }
        )
        assertEquals("r1", items[1].predictionId)
        assertEquals(listOf(NewAddressHomeHeaderViewModel.Action.GoToValidationMap), actions)
        assertEquals("Rivera", flowContext.selectedPlace?.street)
        assertEquals(-34.9, flowContext.selectedPlace!!.latitude, 0.0)
    }

    @Test
    fun `a recent search that no longer stands changes nothing`() {
        viewModel.onPlaceSelectionWithValidation(
            PredictionUiModel(description = "Gone 1", predictionId = "gone", origin = PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS)
        )
        idle()

        assertNull(viewModel.actions.value)
        assertNull(flowContext.selectedPlace)
    }
}
