package com.renretix.user_checkin_addresses.delivery.view.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GatedCommunityAdditionalAddressActivity : BaseAddressFormActivity() {

    private fun setupObserver() {
        lifecycleScope.launch {
            // CREATED, not STARTED, keeps this collector running while the activity is stopped; it
            // is cancelled only once the activity is destroyed, and restarted if it is created
            // again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels an unfinished handler when a newer save result arrives, so
                // only the latest result finishes its tracking calls.
                saveViewModel.addressSaveState.collectLatest {
                    when (it) {
                        is SaveAddressViewModel.AddressSaveResult.AddressSavedSuccess -> {
                            viewModel.sendSkipFeedback()
                        }
                        SaveAddressViewModel.AddressSaveResult.AddressSaveFailure -> {
                            viewModel.sendTrackClicked(false)
                            viewModel.sendErrorMessage()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.navigationEvents.collectLatest {
                    when (it) {
                        is BaseFormAddressViewModel.NavigationEvent.OpenUpdateDeliveryPoint -> {
                            viewModel.sendTrackClosed(UserAddressFormAction.FIX_LOCATION)
                            val coordinates = it.coordinates
                            // With no searchLocation, no navigation happens, although the
                            // FIX_LOCATION close has already been tracked.
                            viewModel.searchLocation?.apply {
                                // The searchLocation object is changed in place, so the event's
                                // coordinates stay on it after returning from the delivery point
                                // screen.
                                latitude = coordinates.latitude
                                longitude = coordinates.longitude
                                navigation.goToUpdateDeliveryPoint(this@GatedCommunityAdditionalAddressActivity, this)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }

        // Each coordinate value from the view model moves the map, which keeps the map in step
        // with the form.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressCoordinates().collectLatest {
                    mapViewModel.moveToLocation(it.latitude, it.longitude)
                }
            }
        }
    }

}
