/*
 * Hosts a Compose address form for a live-events flow and saves the address it collects. If app
 * initialization is still running, onCreate sends the user to a splash screen and returns.
 * Otherwise it restores the form origin and the search location, hands them to the form view
 * model, and starts several lifecycle-bound collectors that link the form view model, the save
 * view model and the map view model. Form events start saves, validation and save results drive
 * tracking and error messages, and coordinate updates move the map. The screen closes with
 * RESULT_OK when the save view model reports a location change, or after a short delay on a finish
 * event when the origin is MY_ADDRESSES.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities

import com.renretix.user_checkin_addresses.delivery.models.AddressFlowEvent
import com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigation
import com.renretix.user_checkin_addresses.delivery.helpers.CountriesHandler
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.renretix.user_checkin_addresses.delivery.view.graphs.AddressFormGraphContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_core.businesslogic.actions.LocationAction
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.access.initialization.SplashActivity
import com.renretix.onboarding_common_ui.components.maps.MapViewModel
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel.NavigationEvent
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.user_checkin_addresses.delivery.viewmodels.LiveEventsAdditionalAddressViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.renretix.location_core.domain.entities.AddressFormOriginParser

/**
 * Additional address form for live events.
 */
@AndroidEntryPoint
class LiveEventsAdditionalAddressActivity : Hilt_LiveEventsAdditionalAddressActivity() {

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    @Inject
    lateinit var countriesHandler: CountriesHandler

    @Inject
    lateinit var navigation: AddressFormNavigation

    /**
     * Activity-scoped view models from the viewModels() delegate are created on first access and
     * kept across configuration changes, so the collectors and the composed form share one
     * instance.
     */
    private val viewModelDelegate: LiveEventsAdditionalAddressViewModel by viewModels()

    private val viewModel: LiveEventsAdditionalAddressViewModel
        get() = viewModelDelegate

    private val saveViewModelDelegate: SaveAddressViewModel by viewModels()

    private val saveViewModel: SaveAddressViewModel
        get() = saveViewModelDelegate

    /**
     * The normal onCreate path replaces this with the parsed origin, while the splash-redirect
     * path leaves the default in place.
     */
    private var addressFormOrigin: AddressFormOrigins = AddressFormOrigins.ON_BOARDING

    private val mapViewModelDelegate: MapViewModel by viewModels()

    private val mapViewModel: MapViewModel
        get() = mapViewModelDelegate

    /**
     * Launcher for the gated-community screen.
     */
    private val gatedCommunityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only a RESULT_OK from the launched screen passes RESULT_OK to this form's caller
                // and closes it; any other result leaves the form open.
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            // super.onCreate must run even on this early-exit path, because Android throws when an
            // activity's onCreate returns without calling it.
            super.onCreate(savedInstanceState)
            // The redirecting flag lets only the first screen that starts during initialization
            // launch the splash. Any later screen finishes without starting another splash task.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                // The splash runs in a fresh, cleared task, and this screen's task is removed so
                // the user cannot navigate back to it before initialization ends.
                finishAndRemoveTask()
            } else {
                finish()
            }
            return
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A string saved in the state bundle takes priority; when the bundle is null or has no
        // such key, the launching intent's extra is parsed instead.
        addressFormOrigin = savedInstanceState?.getString(ARG_ADDRESS_FORM_ORIGIN)
            ?.let { AddressFormOriginParser.parse(it) }
            ?: AddressFormOriginParser.parse(intent.getStringExtra(ARG_ADDRESS_FORM_ORIGIN))

        // On recreation the location comes from the saved bundle, otherwise from the intent; a
        // missing value, or one of another type on the pre-33 cast path, reaches the view model as
        // null.
        viewModel.applyLocation(
            if (savedInstanceState != null) {
                if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable(ARG_LOCATION_TO_SAVE, SearchLocation::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getParcelable<Parcelable>(ARG_LOCATION_TO_SAVE) as? SearchLocation
                }
            } else {
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(ARG_LOCATION_TO_SAVE, SearchLocation::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(ARG_LOCATION_TO_SAVE) as? SearchLocation
                }
            },
            addressFormOrigin,
        )

        setContent {
            FenixTheme {
                LiveEventsAdditionalAddressContent(activity = this@LiveEventsAdditionalAddressActivity)
            }
        }

        // repeatOnLifecycle(CREATED) starts collection once the activity is created and cancels it
        // on destroy, and collectLatest cancels a handler still running when a newer value
        // arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A Save verdict builds the request from the current form and saves it, Dismiss is
                // ignored, and Error records a failed click and shows the error message.
                saveViewModel.validationAddressState.collectLatest { action ->
                    when (action) {
                        is LocationAction.Save -> saveCurrentAddress()
                        is LocationAction.Dismiss -> Unit
                        is LocationAction.Error -> {
                            viewModel.sendTrackClicked(isSuccess = false)
                            viewModel.sendErrorMessage()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Success only sends the skip feedback; closing on success is left to the
                // locationChange collector further down.
                saveViewModel.addressSaveState.collectLatest { result ->
                    when (result) {
                        is SaveAddressViewModel.AddressSaveResult.AddressSavedSuccess -> {
                            viewModel.sendSkipFeedback()
                        }

                        SaveAddressViewModel.AddressSaveResult.AddressSaveFailure -> {
                            viewModel.sendTrackClicked(isSuccess = false)
                            viewModel.sendErrorMessage()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.baseNavigation.collectLatest { event ->
                    if (event is NavigationEvent.OpenUpdateDeliveryPoint) {
                        viewModel.sendTrackClosed(UserAddressFormAction.FIX_LOCATION)
                        val coordinates = event.coordinates
                        // apply changes the view model's stored location in place, so the
                        // corrected coordinates are also what onSaveInstanceState writes out.
                        val searchLocation = viewModel.searchLocation?.apply {
                            latitude = coordinates.latitude
                            longitude = coordinates.longitude
                        }
                        if (searchLocation != null) {
                            navigation.navigate(this@LiveEventsAdditionalAddressActivity, searchLocation)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.coordinates.collectLatest { coordinates ->
                    mapViewModel.updateLocation(coordinates.latitude, coordinates.longitude)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The saved location changed: close the form with RESULT_OK.
                saveViewModel.locationChange.collectLatest {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.addressFormAction.collectLatest { event ->
                    when (event) {
                        is AddressFlowEvent.Finish -> lifecycleScope.launch { onActionFinish() }
                        is AddressFlowEvent.SaveAddress -> saveViewModel.saveAddress(event.request)
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores only the location; onCreate reads the origin from this bundle's key or,
        // failing that, from the launching intent.
        outState.putParcelable(ARG_LOCATION_TO_SAVE, viewModel.searchLocation)
    }

    /**
     * Builds the address request from the current form data and saves it.
     */
    private fun saveCurrentAddress() {
        // The request includes the current origin, so it depends on onCreate having already parsed
        // it.
        val request = viewModel.createAddressRequest(origins = addressFormOrigin)
        saveViewModel.saveAddress(request)
    }

    private suspend fun onActionFinish() {
        // After the 600 ms wait, only the MY_ADDRESSES origin closes with RESULT_OK; for every
        // other origin the form stays open.
        delay(DELAY_MAILBOX)
        if (addressFormOrigin == AddressFormOrigins.MY_ADDRESSES) {
            setResult(RESULT_OK)
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 311 is handled, whatever the result code, by tracking a loaded event
        // with the ADD action; other codes reach only the superclass.
        when (requestCode) {
            311 ->
                viewModel.sendTrackLoadedForCurrentAddress(UserAddressFormAction.ADD)
        }
    }

    /** The form the screen draws (in the forms' graph, beside the country selection the phone field opens): the live-events venue's fields from the address-forms service, and its save button. */
    @Composable
    private fun LiveEventsAdditionalAddressContent(activity: LiveEventsAdditionalAddressActivity) {
        // The composed graph gets the same view model instances and origin that the collectors
        // above use, so UI actions and activity reactions stay in step.
        AddressFormGraphContent(activity, addressFormOrigin, viewModel, saveViewModel)
    }

    companion object {
        /**
         * These two keys are used both for intent extras and for the saved-state bundle.
         */
        private const val ARG_ADDRESS_FORM_ORIGIN: String = "ADDRESS_FORM_ORIGIN"
        private const val ARG_LOCATION_TO_SAVE: String = "LOCATION_TO_SAVE"
        /**
         * Milliseconds, passed to delay before the finish decision.
         */
        private const val DELAY_MAILBOX: Long = 600L
        private const val ARG_COUNTRY: String = "arg_country"
    }
}
