package com.renretix.location_flows.validation_map.delivery.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.location_flows.commons.LocationActivityActions
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.delivery.extensions.replace
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.databinding.LocationFlowActivityValidationMapBinding
import com.renretix.location_flows.validation_map.delivery.viewmodels.ConfirmationMapViewModel
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The validation map (LocationFlows.validationMapIntent): it hosts the location search in its
 * confirmation flow. The location the user confirms goes back to the address form that is editing
 * one; in every other flow it goes on to the additional address information, and this screen closes
 * with that screen's result.
 */
@AndroidEntryPoint
class ValidationMapActivity : Hilt_ValidationMapActivity() {

    @Inject
    lateinit var locationFlows: LocationFlows

    private lateinit var binding: LocationFlowActivityValidationMapBinding

    private val confirmationMapViewModel: ConfirmationMapViewModel by viewModels()

    private var userAddressState: UserAddressState = UserAddressState.NONE
    private var mapTrackingOrigin: MapTrackingOrigin = MapTrackingOrigin.ACCOUNT
    private var origins: Origins = Origins.ADDRESS_FORM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationFlowActivityValidationMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(ARG_USER_ADDRESS_STATE)?.let { userAddressState = UserAddressState.valueOf(it) }
        intent.getStringExtra(ARG_MAPPING_ORIGIN)?.let { mapTrackingOrigin = MapTrackingOrigin.valueOf(it) }
        intent.getStringExtra(ARG_ORIGIN)?.let { origins = Origins.valueOf(it) }

        binding.fabCircleBack.setOnClickListener { onBackPressed() }
        // A location set from the confirmation (the address confirmation form's confirm) closes the map.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                confirmationMapViewModel.locationChangeLiveData.collectLatest {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
        // A recreated screen keeps the search it had.
        if (savedInstanceState == null) {
            locationFlows.getConfirmationFragment(origins, ::onSearchAddressValidated, ::showFragment)
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.replace(fragment, binding.fragmentContainer.id)
    }

    private fun onSearchAddressValidated(location: SearchLocation) {
        if (origins == Origins.EDIT_ADDRESS_FORM) {
            setResult(Activity.RESULT_OK, Intent().putExtra(SEARCH_RESULT, location))
            finish()
        } else {
            locationFlows.gotoAdditionalAddressInformation(this, userAddressState, mapTrackingOrigin, location, origins)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LocationActivityActions.GO_TO_ADDITIONAL_ADDRESS_INFORMATION && resultCode != Activity.RESULT_CANCELED) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        /** The extras LocationFlowsImpl writes. */
        private const val ARG_ORIGIN = "ORIGIN"
        private const val ARG_MAPPING_ORIGIN = "MAPPING_ORIGIN"
        private const val ARG_USER_ADDRESS_STATE = "USER_ADDRESS_STATE"

        /** The confirmed location, read back by the address form (UserAddressFormActivity). */
        const val SEARCH_RESULT = "search_result"

        fun createIntent(
            activity: Activity,
            userAddressState: UserAddressState,
            mapTrackingOrigin: MapTrackingOrigin,
            origins: Origins,
        ): Intent = Intent(activity, ValidationMapActivity::class.java)
            .putExtra(ARG_MAPPING_ORIGIN, mapTrackingOrigin.name)
            .putExtra(ARG_USER_ADDRESS_STATE, userAddressState.name)
            .putExtra(ARG_ORIGIN, origins.name)
    }
}
