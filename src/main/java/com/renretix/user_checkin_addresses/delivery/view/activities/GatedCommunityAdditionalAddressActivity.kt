/*
 * Hosts the Compose form for adding a gated community address and links its two view models to
 * each other and to the activity. onCreate may first send the user to the splash screen while app
 * initialization is running. Otherwise it restores the form origin and the location to save,
 * checking saved state before the intent, passes them to GatedCommunityAdditionalAddressViewModel
 * and draws the form. setupObserver then starts one coroutine per flow. Validation results trigger
 * a save through SaveAddressViewModel, and save failures come back as tracking and error messages.
 * Navigation events open the delivery point update, coordinates move the map, and location changes
 * or finish events close the screen.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities

import com.renretix.location_core.domain.entities.AddressFormOriginParser
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import com.renretix.user_checkin_addresses.delivery.view.graphs.AddressFormGraphContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_core.businesslogic.actions.LocationAction
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.access.initialization.SplashActivity
import com.renretix.onboarding_common_ui.components.maps.MapViewModel
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAdditionalAddressViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import com.renretix.commons.flows.main.ApplicationFlows
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigation
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.user_checkin_addresses.delivery.models.AddressFlowEvent

@AndroidEntryPoint
class GatedCommunityAdditionalAddressActivity: Hilt_GatedCommunityAdditionalAddressActivity() {

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    @Inject
    lateinit var navigation: AddressFormNavigation

    private val viewModel: GatedCommunityAdditionalAddressViewModel by viewModels()
    private val saveViewModel: SaveAddressViewModel by viewModels()
    /**
     * Holds this default only until onCreate parses the real origin. onActionFinish and the save
     * request both read it later.
     */
    private var addressFormOrigin: AddressFormOrigins = AddressFormOrigins.ON_BOARDING

    private val mapViewModel: MapViewModel by viewModels()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sends the ADD tracking event only for results coming back with request code 306. Results
        // for any other request code are ignored here.
        if (requestCode == 306) viewModel.sendTrackLoadedForCurrentAddress(UserAddressFormAction.ADD)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appInitializer = AppInitializer
        // While app initialization is running, the screen is never built. super.onCreate is still
        // called before finishing, because Android requires it from every onCreate.
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            // The shared isRedirectingToSplash flag makes only the first activity to get here
            // launch the splash in a cleared task. Any later one just finishes.
            if (!appInitializer.isRedirectingToSplash) {
                appInitializer.isRedirectingToSplash = true
                Intent(this, SplashActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(this)
                    finishAndRemoveTask()
                }
            } else {
                finish()
            }
            return
        }

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Restored state wins over the intent, so after recreation the form keeps the origin it
        // had. The intent extra is parsed only when the bundle has no value.
        addressFormOrigin = savedInstanceState?.getString(ARG_ADDRESS_FORM_ORIGIN)?.let {
            AddressFormOriginParser.getAddressFormOrigin(it)
        } ?: AddressFormOriginParser.getAddressFormOrigin(intent.getStringExtra(ARG_ADDRESS_FORM_ORIGIN))
        viewModel.applyLocation(
            (if (savedInstanceState != null) {
                // On API 33 and up the typed getParcelable is used. Older versions read an untyped
                // Parcelable and use a safe cast, so a value of another type becomes null instead
                // of throwing.
                if (Build.VERSION.SDK_INT >= 33) {
                    savedInstanceState.getParcelable(ARG_LOCATION_TO_SAVE, SearchLocation::class.java)
                } else {
                    savedInstanceState.getParcelable<Parcelable>(ARG_LOCATION_TO_SAVE) as? SearchLocation
                }
            } else null) ?: run {
                if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(ARG_LOCATION_TO_SAVE, SearchLocation::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(ARG_LOCATION_TO_SAVE) as? SearchLocation
                }
            },
            addressFormOrigin
        )

        setContent {
            FenixTheme {
                GatedCommunityContent()
            }
        }

        // Runs after setContent, so the collectors start once the form is set up.
        setupObserver()
    }

    private fun setupObserver() {
        lifecycleScope.launch {
            // Collection stays active while the activity is at least CREATED. collectLatest
            // cancels the previous handler whenever a newer state arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                saveViewModel.validationAddressState
                    .collectLatest { state ->
                        when (state) {
                            is LocationAction.Save -> saveGatedCommunityAddress()
                            is LocationAction.Dismiss -> ""
                            is LocationAction.Error -> {
                                viewModel.sendTrackClicked(false)
                                viewModel.sendErrorMessage()
                            }
                        }
                    }
            }
        }

        // Each collector gets its own coroutine because repeatOnLifecycle suspends until the
        // lifecycle is destroyed. Calling them one after another in a single coroutine would never
        // reach the second.
        lifecycleScope.launch {
            setupSaveResultObserver()
        }

        lifecycleScope.launch {
            setupNavigationObserver()
        }

        lifecycleScope.launch {
            setupCoordinatesObserver()
        }

        lifecycleScope.launch {
            setupLocationChangeObserver()
        }

        lifecycleScope.launch {
            setupFormActionObserver()
        }
    }

    private fun onActionFinish() {
        lifecycleScope.launch {
            // Waits 600 ms, then closes with RESULT_OK only when the form was opened from
            // MY_ADDRESSES. For any other origin, such as ON_BOARDING, the screen stays open.
            delay(600)
            if (addressFormOrigin == AddressFormOrigins.MY_ADDRESSES) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun saveGatedCommunityAddress() {
        // Builds the request from the form view model's current fields and origin. The outcome
        // comes back through addressSaveState and locationChange, not as a return value.
        val request = viewModel.createAddressRequest(addressFormOrigin)
        saveViewModel.saveAddress(request)
    }

    /** The form the screen draws (in the forms' graph, beside the country selection the phone field opens): the gated community's fields from the address-forms service, and its save button. */
    @Composable
    private fun GatedCommunityContent() {
        AddressFormGraphContent(this, addressFormOrigin, viewModel, saveViewModel)
    }

    companion object {
        private const val ARG_LOCATION_TO_SAVE = "LOCATION_TO_SAVE"
        private const val ARG_ADDRESS_FORM_ORIGIN = "ADDRESS_FORM_ORIGIN"
        private const val ARG_COUNTRY = "arg_country"
    }

    private suspend fun setupSaveResultObserver() {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            saveViewModel.addressSaveState.collectLatest {
                when (it) {
                    is SaveAddressViewModel.AddressSaveResult.AddressSavedSuccess -> {
                        // On success this collector only sends the skip feedback. Closing the
                        // screen is left to the other collectors.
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

    private suspend fun setupNavigationObserver() {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.baseNavigation.collectLatest {
                when (it) {
                    is BaseFormAddressViewModel.NavigationEvent.OpenUpdateDeliveryPoint -> {
                        // Tracks the form as closed with FIX_LOCATION before leaving for the
                        // delivery point screen.
                        viewModel.sendTrackClosed(UserAddressFormAction.FIX_LOCATION)
                        val coordinates = it.coordinates
                        // Writes the event's coordinates straight into the view model's existing
                        // searchLocation and navigates with that object. If searchLocation is
                        // null, no navigation happens. For example, coordinates of -34.9 and -56.2
                        // replace the stored latitude and longitude before navigate is called.
                        viewModel.searchLocation?.apply {
                            latitude = coordinates.latitude
                            longitude = coordinates.longitude
                            navigation.navigate(this@GatedCommunityAdditionalAddressActivity, this)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private suspend fun setupCoordinatesObserver() {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.coordinates.collectLatest {
                // Every coordinate the form view model emits moves the map to that latitude and
                // longitude.
                mapViewModel.updateLocation(it.latitude, it.longitude)
            }
        }
    }

    private suspend fun setupLocationChangeObserver() {
        // Closes the screen with a successful result once the address has been saved
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            saveViewModel.locationChange.collectLatest {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private suspend fun setupFormActionObserver() {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.addressFormAction.collectLatest {
                when (it) {
                    is AddressFlowEvent.SaveAddress -> {
                        // Saving only starts the request. The screen closes when the
                        // location-change collector above receives its event.
                        saveViewModel.saveAddress(it.request)
                    }

                    is AddressFlowEvent.Finish -> {
                        onActionFinish()
                    }
                }
            }
        }
    }
}
