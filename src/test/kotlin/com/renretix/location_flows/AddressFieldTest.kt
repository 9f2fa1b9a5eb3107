package com.renretix.location_flows

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.databinding.LocationFlowAddressFieldAutocompleteBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The address form's address field (its binding as the form's AutocompleteView inflates it): it shows the place the
 * autocomplete chose, and a tap on it asks the form for the autocomplete, starting from that text.
 */
@RunWith(RobolectricTestRunner::class)
class AddressFieldTest {

    @Test
    fun `the address field shows the chosen place and a tap opens the autocomplete with it`() {
        val sent = mutableListOf<LocationEvents>()
        val bus = object : LocationEventBus {
            override suspend fun send(event: LocationEvents) {
                sent += event
            }

            override fun subscribe(): Flow<LocationEvents> = emptyFlow()
        }
        val viewModel = AddressFormViewModelBase(bus)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        val binding = LocationFlowAddressFieldAutocompleteBinding.inflate(LayoutInflater.from(activity))
        binding.lifecycleOwner = activity
        binding.viewModel = viewModel

        viewModel.onAutocompleteChange(Place(street = "Ellauri", door = "520", areaId = 11L, latitude = -34.91, longitude = -56.15))
        binding.executePendingBindings()
        binding.addressBox.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Ellauri 520", binding.addressBox.text.toString())
        assertEquals("Ellauri 520", (sent.single() as LocationEvents.OnShowAutocomplete).address)
    }
}
