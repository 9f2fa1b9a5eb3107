/*
 * Hosts a Compose address form for a gated-community address and connects it to the save flow and
 * the map. onCreate either sends the user to the splash screen or reads the form origin and
 * address id, hands them to the form view model and sets the content. It then starts six
 * collectors that run until the activity is destroyed. Save requests come from the form view
 * model's events or from a Save validation result and go into SaveAddressViewModel.saveAddress.
 * The outcomes return through addressSaveState and locationChange, and locationChange closes the
 * screen with RESULT_OK.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities

import com.renretix.user_checkin_addresses.delivery.models.AddressFlowEvent
import androidx.compose.runtime.Composable
import com.renretix.user_checkin_addresses.delivery.view.graphs.AddressFormGraphContent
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
import com.renretix.commons.util.functions.launchTask
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.location_core.businesslogic.actions.LocationAction
import com.renretix.location_core.domain.entities.AddressFormOrigins
import com.renretix.access.initialization.SplashActivity
import com.renretix.onboarding_common_ui.components.maps.MapViewModel
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.tracking.domain.entities.UserAddressFormAction
import com.renretix.user_checkin_addresses.delivery.viewmodels.GatedCommunityAddressFormViewModel
import com.renretix.user_checkin_addresses.delivery.viewmodels.SaveAddressViewModel
import com.renretix.user_checkin_addresses.delivery.helpers.CountriesHandler
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.commons.flows.main.ApplicationFlows
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.renretix.user_checkin_addresses.delivery.helpers.AddressFormNavigation
import com.renretix.location_core.domain.entities.AddressFormOriginParser

@AndroidEntryPoint
class GatedCommunityAddressFormActivity : Hilt_GatedCommunityAddressFormActivity() {

    @Inject
    lateinit var navigation: AddressFormNavigation

    @Inject
    lateinit var countriesHandler: CountriesHandler

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    /**
     * These activity-scoped view models are created lazily and outlive configuration changes, so
     * state such as the applied address id is kept across rotation.
     */
    private val viewModel: GatedCommunityAddressFormViewModel by viewModels()
    private val saveViewModel: SaveAddressViewModel by viewModels()

    private val mapViewModel: MapViewModel by viewModels()

    private val gatedCommunityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { }

    /**
     * onCreate reassigns this on every normal path, because both branches end in parse. The
     * ON_BOARDING default only stays when onCreate returns early for the splash redirect.
     */
    private var addressFormOrigin: AddressFormOrigins = AddressFormOrigins.ON_BOARDING

    /**
     * The same keys are read from the saved-state Bundle and from the launching Intent's extras.
     */
    companion object {
        private const val ARG_ADDRESS_FORM_ORIGIN = "ADDRESS_FORM_ORIGIN"
        private const val ARG_ADDRESS_ID = "ADDRESS_ID"
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are delivered here for any request code, but only this one fixed code sends the
        // MODIFY loaded tracking event.
        if (requestCode == 306)
            viewModel.sendTrackLoadedForCurrentAddress(UserAddressFormAction.MODIFY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // While the app is still initializing, send the user to the splash screen instead
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            // super.onCreate is still called on this early path because Android throws if an
            // activity's onCreate never calls through to it.
            super.onCreate(savedInstanceState)
            val initializer = AppInitializer
            // The flag lives on the shared AppInitializer, so only the first screen that hits this
            // path starts the splash screen, and any later ones simply close.
            if (!initializer.isRedirectingToSplash) {
                initializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java).apply {
                    // NEW_TASK with CLEAR_TASK discards the current task's activities, so the
                    // splash screen starts as the root of a fresh task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                finishAndRemoveTask()
            } else {
                finish()
            }
            return
        }


        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent. For example, if the bundle exists but has no origin
        // string, getString gives null and the intent extra is parsed instead.
        addressFormOrigin = savedInstanceState?.getString(ARG_ADDRESS_FORM_ORIGIN)?.let {
            AddressFormOriginParser.parse(it)
        } ?: AddressFormOriginParser.parse(intent.getStringExtra(ARG_ADDRESS_FORM_ORIGIN))
        // A saved state without the id falls back to the intent's; with no extra either, the id is 0L.
        viewModel.applyAddressId(
            addressId = savedInstanceState?.takeIf { it.containsKey(ARG_ADDRESS_ID) }?.getLong(ARG_ADDRESS_ID)
                ?: intent.getLongExtra(ARG_ADDRESS_ID, 0L),
            addressFormOrigins = addressFormOrigin
        )

        // Content is set after applyAddressId, so the first composition already sees the applied
        // id and origin.
        setContent {
            FenixTheme {
                GatedCommunityAddressFormScreen(this@GatedCommunityAddressFormActivity)
            }
        }

        // repeatOnLifecycle(CREATED) keeps collecting until the activity is destroyed.
        // collectLatest cancels work still running for an older value when a newer one arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Save builds the request from the current form state. Error records a failed
                // click and shows an error message. Dismiss is ignored.
                saveViewModel.validationAddressState.collectLatest {
                    when (it) {
                        is LocationAction.Save -> { saveAddressForOrigin() }
                        is LocationAction.Dismiss -> { }
                        is LocationAction.Error -> {
                            viewModel.sendTrackClicked(false)
                            viewModel.sendErrorMessage()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                saveViewModel.addressSaveState.collectLatest { result ->
                    when (result) {
                        // A failed save takes the same tracking and error-message steps as a
                        // validation error.
                        SaveAddressViewModel.AddressSaveResult.AddressSaveFailure -> {
                            viewModel.sendTrackClicked(false)
                            viewModel.sendErrorMessage()
                        }
                        is SaveAddressViewModel.AddressSaveResult.AddressSavedSuccess -> { viewModel.sendSkipFeedback() }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.baseNavigation.collectLatest { event ->
                    if (event is BaseFormAddressViewModel.NavigationEvent.OpenUpdateDeliveryPoint) {
                        viewModel.sendTrackClosed(UserAddressFormAction.FIX_LOCATION)
                        val deliveryPoint = event.coordinates
                        // The existing searchLocation is changed in place to the new delivery
                        // point before navigating. If it is null, nothing navigates, even though
                        // the close event has already been tracked.
                        viewModel.searchLocation?.let { searchLocation ->
                            searchLocation.latitude = deliveryPoint.latitude
                            searchLocation.longitude = deliveryPoint.longitude
                            navigation.navigate(this@GatedCommunityAddressFormActivity, searchLocation)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each coordinate update from the form is mirrored to the map view model, so the
                // map follows the form.
                viewModel.coordinates.collectLatest {
                    mapViewModel.updateLocation(
                        it.latitude,
                        it.longitude
                    )
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Any emission finishes the screen with RESULT_OK, whatever its value.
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
                            // This event already carries a built request, unlike the validation
                            // path, which builds one through createAddressRequest.
                            saveViewModel.saveAddress(event.request)
                        }
                        is AddressFlowEvent.Finish -> {
                            // After a 600 ms delay, only the MY_ADDRESSES origin closes the screen
                            // with RESULT_OK. For other origins, the activity stays open.
                            launchTask(
                                block = {
                                    delay(600)
                                    if (addressFormOrigin == AddressFormOrigins.MY_ADDRESSES) {
                                        setResult(Activity.RESULT_OK)
                                        finish()
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
    /** The form the screen draws (in the forms' graph, beside the country selection the phone field opens): the saved gated-community address's fields from the address-forms service, and its save button. */
    @Composable
    private fun GatedCommunityAddressFormScreen(activity: GatedCommunityAddressFormActivity) {
        // The graph gets the same view model instances the collectors observe, so actions taken in
        // the UI reach the flows in onCreate.
        AddressFormGraphContent(activity, addressFormOrigin, viewModel, saveViewModel)
    }

    private fun saveAddressForOrigin() {
        // The request is built with the origin resolved in onCreate, so saves from different entry
        // points can differ.
        val request = viewModel.createAddressRequest(addressFormOrigin)
        saveViewModel.saveAddress(request)
    }
}
