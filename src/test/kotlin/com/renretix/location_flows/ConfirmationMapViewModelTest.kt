package com.renretix.location_flows

import android.os.Looper
import com.renretix.location_flows.commons.bus.LocationEventBusImpl_Factory
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel_Factory
import com.renretix.models.location.datasources.LocationDataLocalDataSourceImpl_Factory
import com.renretix.models.location.datasources.LocationPreferences
import com.renretix.models.location.event.LocationChanged
import com.renretix.models.location.repositories.LocationChangeNotifierImpl_Factory
import com.renretix.models.location.repositories.LocationDataRepositoryImpl_Factory
import com.renretix.models.location.state.LocationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The confirmation map's view model as the Hilt graph builds it (the app's location repository and the location
 * flows' event bus): a location the user confirms reaches the screen as a location change, which closes it, and the
 * bus' events reach it through one shared subscription.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationMapViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val locationData = LocationDataRepositoryImpl_Factory.newInstance(
        LocationDataLocalDataSourceImpl_Factory.newInstance(LocationState(), LocationPreferences(app)),
        LocationChangeNotifierImpl_Factory.newInstance()
    )
    private val bus = LocationEventBusImpl_Factory.newInstance()
    private val viewModel = ConfirmationMapViewModel_Factory.newInstance(locationData, bus)
    private val screen = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun tearDown() = screen.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a confirmed location reaches the screen as a location change`() {
        val changes = mutableListOf<LocationChanged>()
        screen.launch { viewModel.locationChangeLiveData.collect { changes += it } }
        idle()

        runBlocking { locationData.notifyLocationChange() }
        idle()

        assertEquals(1, changes.size)
        assertTrue(changes.single() is LocationChanged.UserLocationChanged)
    }

    @Test
    fun `the bus' events reach every observer of the screen`() {
        val first = mutableListOf<LocationEvents>()
        val second = mutableListOf<LocationEvents>()
        screen.launch { viewModel.eventBusReceived.collect { first += it } }
        screen.launch { viewModel.eventBusReceived.collect { second += it } }
        idle()

        runBlocking { bus.send(LocationEvents.OnAddressSavedSuccess(closeParent = true)) }
        idle()

        assertEquals(listOf<LocationEvents>(LocationEvents.OnAddressSavedSuccess(true)), first)
        assertEquals(first, second)
    }

    @Test
    fun `a change made before the screen reads the flow is not replayed`() {
        runBlocking { locationData.notifyCountryChange() }
        val changes = mutableListOf<LocationChanged>()
        screen.launch { viewModel.locationChangeLiveData.collect { changes += it } }
        idle()

        assertTrue(changes.isEmpty())
    }
}
