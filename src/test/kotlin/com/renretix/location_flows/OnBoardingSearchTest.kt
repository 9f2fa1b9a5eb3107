package com.renretix.location_flows

import android.os.Looper
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_flows.address_search.delivery.viewmodels.OnBoardingSearchLocationViewModel_Factory
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressByIdImp_Factory
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.commons.bus.LocationEventBusImpl_Factory
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.testing.fake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding address search (OnBoardingSearchLocationViewModel as the Hilt graph builds it): a chosen row puts the
 * screen in its working state on the location bus and ends it once the row is handled.
 */
class OnBoardingSearchTest : LocationOnMockServer() {

    private inline fun <reified T> unused(): T =
        fake { name -> if (name == "saveLocationMethod") null else throw UnsupportedOperationException(name) }

    private val bus = LocationEventBusImpl_Factory.newInstance()
    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val viewModel = OnBoardingSearchLocationViewModel_Factory.newInstance(
        unused<SearchAddressTracking>(), bus, unused(), GetRecentlySearchedAddressByIdImp_Factory.newInstance(recent),
        unused(), unused(), locationData, unused(), unused(), unused(), DispatcherType.MAIN,
    )

    @Test
    fun `a chosen recent search that no longer stands ends the working state`() {
        val events = mutableListOf<LocationEvents>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        bus.subscribe().onEach { events += it }.launchIn(scope)

        viewModel.onPlaceSelectionWithValidation(
            PredictionUiModel(description = "Gone 1", predictionId = "gone", origin = PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS)
        )
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()

        assertEquals(listOf(LocationEvents.OnWorking, LocationEvents.OnStopWorking), events)
    }
}
