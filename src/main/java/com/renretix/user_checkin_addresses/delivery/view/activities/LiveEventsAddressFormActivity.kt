/*
 * Hosts a Compose address form for live events and ties three view models to it: the form view
 * model, the save view model and the map view model. onCreate first checks whether the app is
 * still initializing and, if so, hands off to the splash screen and stops. Otherwise it restores
 * the form origin and address id, starts the form, draws it, and launches six collectors. Those
 * collectors route validation results into saving, save results into tracking, navigation events
 * to the delivery-point screen, coordinates to the map, and form actions to saving or closing. The
 * addressFormOrigin field is shared by the drawn form, the request built in saveAddress and the
 * finish check after a Finish event.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities

import com.renretix.user_checkin_addresses.delivery.models.AddressFlowEvent
import com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigation
import com.renretix.user_checkin_addresses.delivery.helpers.CountriesHandler
import androidx.compose.runtime.Composable
import com.renretix.user_checkin_addresses.delivery.view.graphs.AddressFormGraphContent
import com.renretix.location_core.domain.entities.AddressFormOriginParser
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.commons.util.functions.launchTask
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_core.businesslogic.actions.LocationAction
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.access.initialization.SplashActivity
import com.renretix.onboarding_common_ui.components.maps.MapViewModel
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel.NavigationEvent
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAddressFormViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel.AddressSaveResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LiveEventsAddressFormActivity : Hilt_LiveEventsAddressFormActivity() {
    private val gatedCommunityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { }

    @Inject lateinit var navigation: AddressFormNavigation

    private val viewModel: LiveEventsAddressFormViewModel by viewModels()
    private val saveViewModel: SaveAddressViewModel by viewModels()
    private val mapViewModel: MapViewModel by viewModels()
    /**
     * Starts as ON_BOARDING and is replaced in onCreate before the form or any collector reads it.
     */
    private var addressFormOrigin: AddressFormOrigins = AddressFormOrigins.ON_BOARDING

    @Inject lateinit var countriesHandler: CountriesHandler

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    companion object {
        private const val ARG_ADDRESS_ID = "ADDRESS_ID"

        private const val ARG_ADDRESS_FORM_ORIGIN = "ADDRESS_FORM_ORIGIN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appInitializer = AppInitializer
        // The initializing check runs only when the initializer is enabled, and execute() returns
        // its answer synchronously.
        if (appInitializer.isEnabled()) {
            val isInitializing = appInitializer.isInitializing().execute()
            if (isInitializing) {
                // Redirect to the splash screen while the app is still initializing
                super.onCreate(savedInstanceState)
                // The isRedirectingToSplash flag is shared on the AppInitializer object. A second
                // instance created while a redirect is pending therefore returns after
                // super.onCreate without starting another splash screen.
                if (appInitializer.isRedirectingToSplash) return
                appInitializer.isRedirectingToSplash = true
                val intent =
                    Intent(this, SplashActivity::class.java).apply {
                        // Together these flags make the splash screen the root of a fresh task and
                        // clear the current one.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                startActivity(intent)
                finishAndRemoveTask()
                return
            }
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A value in the saved state wins over the intent, so recreation keeps the origin. If the
        // bundle has no value, the intent extra is handed to the parser even when it is null.
        addressFormOrigin =
            savedInstanceState?.getString(ARG_ADDRESS_FORM_ORIGIN)?.let {
                AddressFormOriginParser.parse(it)
            } ?: AddressFormOriginParser.parse(intent.getStringExtra(ARG_ADDRESS_FORM_ORIGIN))
        // The saved bundle is used only when it actually contains the key. Otherwise the intent
        // extra is read with a default of 0. For example, an intent carrying 42 gives 42, and an
        // intent with no extra gives 0.
        viewModel.initAddressForm(
            savedInstanceState?.takeIf { it.containsKey(ARG_ADDRESS_ID) }?.getLong(ARG_ADDRESS_ID)
                ?: intent.getLongExtra(ARG_ADDRESS_ID, 0L),
            addressFormOrigin,
        )

        setContent {
            FenixTheme {
                AddressFormContent(
                    newAddressActivity = this@LiveEventsAddressFormActivity,
                )
            }
        }

        // Each collector runs while the lifecycle is at least CREATED and restarts if it re-enters
        // that state. collectLatest cancels any handling still running when a newer value arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // An Error tracks a failed click and shows the error message, Save builds and
                // submits a request from the form, and Dismiss does nothing.
                saveViewModel.validationAddressState.collectLatest { actionState ->
                    when (actionState) {
                        is LocationAction.Error -> {
                            viewModel.sendTrackClicked(false)
                            viewModel.sendErrorMessage()
                        }
                        is LocationAction.Dismiss -> Unit
                        is LocationAction.Save -> saveAddress()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                saveViewModel.addressSaveState.collectLatest {
                    when (it) {
                        // A failed save is reported exactly like a validation error. A successful
                        // save only triggers the skip feedback.
                        AddressSaveResult.AddressSaveFailure -> {
                            viewModel.sendTrackClicked(false)
                            viewModel.sendErrorMessage()
                        }
                        is AddressSaveResult.AddressSavedSuccess -> viewModel.sendSkipFeedback()
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only OpenUpdateDeliveryPoint events are handled here, and every other navigation
                // event is dropped.
                viewModel.baseNavigation.collectLatest { event ->
                    if (event is NavigationEvent.OpenUpdateDeliveryPoint) {
                        viewModel.sendTrackClosed(UserAddressFormAction.FIX_LOCATION)
                        val coordinates = event.coordinates
                        // The event coordinates are written into the view model's searchLocation
                        // object, which is then passed to navigate. When searchLocation is null,
                        // the close is still tracked but no navigation happens.
                        viewModel.searchLocation?.apply {
                            latitude = coordinates.latitude
                            longitude = coordinates.longitude
                            navigation.navigate(
                                this@LiveEventsAddressFormActivity,
                                this,
                            )
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each coordinate pair emitted by the form moves the map to that location.
                viewModel.coordinates.collectLatest { coordinates ->
                    mapViewModel.updateLocation(coordinates.latitude, coordinates.longitude)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Any emission, whatever its value, closes the screen with RESULT_OK.
                saveViewModel.locationChange.collectLatest {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressFormAction.collectLatest { event ->
                    when (event) {
                        is AddressFlowEvent.SaveAddress -> {
                            // A SaveAddress event already carries its request. A validation Save
                            // instead builds the request through saveAddress().
                            saveViewModel.saveAddress(event.request)
                        }
                        is AddressFlowEvent.Finish -> {
                            launchTask {
                                // After a 600 ms wait the screen closes with RESULT_OK, but only
                                // when the origin is MY_ADDRESSES. For any other origin the screen
                                // stays open.
                                delay(600L)
                                if (addressFormOrigin == AddressFormOrigins.MY_ADDRESSES) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The form the screen draws (in the forms' graph, beside the country selection the phone field opens): the saved venue address's fields from the address-forms service, and its save button. */
    @Composable
    private fun AddressFormContent(newAddressActivity: LiveEventsAddressFormActivity) {
        AddressFormGraphContent(newAddressActivity, addressFormOrigin, viewModel, saveViewModel)
    }

    private fun saveAddress() {
        // The request is built using the origin resolved in onCreate.
        val request = viewModel.createAddressRequest(addressFormOrigin)
        saveViewModel.saveAddress(request)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 311 triggers the MODIFY tracking, and the result code and data are not
        // inspected.
        if (requestCode == 311) {
            viewModel.sendTrackLoadedForCurrentAddress(UserAddressFormAction.MODIFY)
        }
    }
}
