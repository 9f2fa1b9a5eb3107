package com.renretix.location_flows

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl_Factory
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl_Factory
import com.renretix.location_flows.address_form.delivery.helpers.ViewStringsHelperImpl_Factory
import com.renretix.location_flows.address_search.delivery.viewmodels.AddressConfirmationViewModel_Factory
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressByIdImp_Factory
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddress
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.commons.bus.LocationEventBusImpl_Factory
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.SearchLocationToSave
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCodingImpl_Factory
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabled
import com.renretix.location_flows.databinding.FragmentLocationFlowSearchFormV3Binding
import com.renretix.location_flows.tracking.domain.events.ActivateLocationOrigin
import com.renretix.location_flows.tracking.domain.events.LocationMethod
import com.renretix.models.models.location.Street
import com.renretix.testing.tap
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The search's address confirmation (AddressConfirmationViewModel as the Hilt graph builds it): the notes saved with a
 * recent search at the location's point fill the form, and confirming submits the location with what the
 * user entered and tracks its pin changes; the form its fragment inflates (fragment_location_flow_search_form_v3) shows
 * those notes and confirms from the screen with what the user typed.
 */
class AddressConfirmationTest : LocationOnMockServer() {

    private val recent = RecentlySearchedAddressRepositoryImpl_Factory.newInstance(
        RecentlySearchedAddressLocalDataSourceImpl_Factory.newInstance(preferences, clock)
    )
    private val reverseGeoCoding = CanExecuteReverseGeoCodingImpl_Factory.newInstance(flowContext, object : IsQuickWinsPYEnabled {
        override suspend fun invoke() = false
    })

    private val saved = mutableListOf<SearchLocationToSave>()
    private val finishedPinChanges = mutableListOf<Int>()
    private val save = object : SaveSearchedAddress {
        override suspend fun invoke(locationToSave: SearchLocationToSave) {
            saved += locationToSave
        }
    }
    private val tracking = object : SearchAddressTracking {
        override suspend fun setStartLocationOriginAsync(origins: Origins) = Unit
        override suspend fun sendCompleteTrackStartSubmission(hasSavedAddress: Boolean) = Unit
        override fun trackCurrentLocationClicked(origin: ActivateLocationOrigin) = Unit
        override suspend fun trackStartSubmission(origin: String) = Unit
        override suspend fun trackStartSubmission() = Unit
        override suspend fun trackFinishSubmission(pinChanges: Int) {
            finishedPinChanges += pinChanges
        }
        override suspend fun trackFinishSubmission() = Unit
        override fun saveLatLonOutOfDeliveryZone(latitude: Double, longitude: Double) = Unit
        override fun saveLocationMethod(locationMethod: LocationMethod) = Unit
    }

    private val viewModel = AddressConfirmationViewModel_Factory.newInstance(
        save,
        tracking,
        GetRecentlySearchedAddressByIdImp_Factory.newInstance(recent),
        locationData,
        LocationEventBusImpl_Factory.newInstance(),
        ViewStringsHelperImpl_Factory.newInstance(flowContext, reverseGeoCoding),
        reverseGeoCoding,
    )

    private val location = SearchLocation(
        street = Street(name = "Rivera", number = "2020"), latitude = -34.9, longitude = -56.2, pinChanges = 2
    )

    /** The view model works off the main thread and posts its values: waits until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    @Test
    fun `a recent search at the location's point fills the notes`() {
        runBlocking {
            recent.save(
                RecentlySearchedAddress(
                    id = "-34.9,-56.2", street = "Rivera", door = "2020", latitude = -34.9, longitude = -56.2,
                    note = "Ring twice"
                )
            )
        }

        viewModel.loadAddressInformation(location)

        waitFor { viewModel.notes.value == "Ring twice" && viewModel.isFormForParaguay.value == false }
        // Recent searches keep the notes (aboutLocation) but no complement.
        assertEquals("", viewModel.complement.value)
    }

    @Test
    fun `a location without a recent search leaves the notes and complement empty`() {
        viewModel.loadAddressInformation(location)

        waitFor { viewModel.notes.value == "" && viewModel.complement.value == "" }
    }

    @Test
    fun `confirming submits the location with what was entered and tracks its pin changes`() {
        viewModel.loadAddressInformation(location)
        waitFor { viewModel.notes.value == "" && viewModel.complement.value == "" }
        viewModel.complement.value = "Apt 3"
        viewModel.notes.value = "Ring twice"

        viewModel.confirmAddress()

        waitFor { saved.isNotEmpty() }
        assertEquals(SearchLocationToSave(location, "Apt 3", "Ring twice"), saved.single())
        assertEquals(listOf(2), finishedPinChanges)
    }

    @Test
    fun `confirming the form submits the location with the complement and notes typed`() {
        runBlocking {
            recent.save(
                RecentlySearchedAddress(
                    id = "-34.9,-56.2", street = "Rivera", door = "2020", latitude = -34.9, longitude = -56.2,
                    note = "Ring twice"
                )
            )
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val binding = FragmentLocationFlowSearchFormV3Binding.inflate(LayoutInflater.from(activity))
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel
        activity.setContentView(binding.root)

        viewModel.loadAddressInformation(location)
        val form = binding.formContent
        waitFor { form.notes.text.toString() == "Ring twice" && form.complementInputLayout.hint != null }
        assertEquals(View.VISIBLE, form.root.visibility)
        form.complement.setText("Apt 3")
        tap(form.root, "Continue")

        waitFor { saved.isNotEmpty() }
        assertEquals(SearchLocationToSave(location, "Apt 3", "Ring twice"), saved.single())
        assertEquals(listOf(2), finishedPinChanges)
    }
}
