/*
 * Shows an address-details form for a building destination and routes what the user submits
 * through two view models. Submitting passes the entered fields to the shared view model's next,
 * with house number, intersection and neighborhood left blank and the destination fixed to
 * BUILDING. Back closes the screen and clean clears the shared view model. Collectors started in
 * onCreate pass a Selected event's data to the save view model and close the screen on Dismissed.
 * A saved-address event returns RESULT_OK to the caller and finishes.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.commons.util.functions.launchTask
import dagger.hilt.android.AndroidEntryPoint
import events.AddressFlowEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class GatedCommunityAdditionalAddressActivity : ComponentActivity() {

    /**
     * viewModels() ties both view models to this activity's ViewModelStore, so their state
     * outlives configuration changes while the activity lives.
     */
    private val viewModel: AddressInfoAndMapSharedViewModel by viewModels()
    private val saveViewModel: AddressSaveTagViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AddressInfoScreen(onClick = {
                viewModel.next(
                    pinLocationName = it.pinName,
                    fullAddressStr = it.address,
                    houseNumber = "",
                    houseName = it.houseName,
                    flightNumber = it.apartmentFloor,
                    intercom = it.intercom,
                    intersection = "",
                    neighborhood = "",
                    deliveryInstructions = it.instructions,
                    referenceB = it.referenceB,
                    referenceA = it.referenceA,
                    userDestination = DestinationEnum.BUILDING.name
                )
            }, onClickBack = { onActionFinish() }, onClickClean = { viewModel.clear() })
        }
        // Collectors start once per activity instance; repeatOnLifecycle cancels them when the
        // lifecycle drops below CREATED, that is, on destroy.
        setupObserver()
    }

    companion object {
        /**
         * The intent names only the target class and carries no extras.
         */
        fun gated(context: Context) = Intent(context, GatedCommunityAdditionalAddressActivity::class.java)
    }

    private fun onActionFinish() {
        launchTask {
            finish()
        }
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Collecting at CREATED rather than STARTED keeps events handled while the screen is
            // in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressFlowEvents().collectLatest {
                    when (it) {
                        is AddressFlowEvent.Selected -> {
                            saveViewModel.save(it.data)
                        }

                        is AddressFlowEvent.Dismissed -> {
                            onActionFinish()
                        }
                    }
                }
            }
        }

        // Closes the screen with a successful result once the address has been saved
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                saveViewModel.savedAddressEvents().collectLatest {
                    // setResult comes before finish so the result reaches the caller; no data
                    // Intent is attached, so the caller sees only success.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressFlowEvents().collectLatest {
                    when (it) {
                        is AddressFlowEvent.Selected -> {
                            saveViewModel.save(it.data)
                        }

                        is AddressFlowEvent.Dismissed -> {
                            onActionFinish()
                        }
                    }
                }
            }
        }
    }
}
