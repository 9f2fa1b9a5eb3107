package com.renretix.location_flows.address_form.delivery.views.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.location_core.businesslogic.actions.SaveAddressAction
import com.renretix.location_flows.address_form.delivery.viewmodels.AdditionalAddressInformationViewModel
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.databinding.LocationFlowActivityAdditionalAddressInformationBinding
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The additional address information (LocationFlows.gotoAdditionalAddressInformation): the server's
 * form fields for the location confirmed on the map. Done checks the address's point and saves it;
 * the screen closes with RESULT_OK once it is saved, and an on-boarding flow goes on to home.
 */
@AndroidEntryPoint
class AdditionalAddressInformationActivity : Hilt_AdditionalAddressInformationActivity(), FormUiComponentDelegate {

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    private lateinit var binding: LocationFlowActivityAdditionalAddressInformationBinding

    private val formViewModel by viewModels<AdditionalAddressInformationViewModel>()
    private val saveAddressViewModel by viewModels<SaveAddressViewModel>()

    private var userAddressState: UserAddressState = UserAddressState.NONE
    private var mapTrackingOrigin: MapTrackingOrigin = MapTrackingOrigin.ACCOUNT
    private var origins: Origins = Origins.ADDRESS_FORM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationFlowActivityAdditionalAddressInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(ARG_USER_ADDRESS_STATE)?.let { userAddressState = UserAddressState.valueOf(it) }
        intent.getStringExtra(ARG_MAPPING_ORIGIN)?.let { mapTrackingOrigin = MapTrackingOrigin.valueOf(it) }
        intent.getStringExtra(ARG_ORIGIN)?.let { origins = Origins.valueOf(it) }
        val searchLocation = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(ARG_SEARCH_LOCATION, SearchLocation::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(ARG_SEARCH_LOCATION)
        }

        binding.customToolbarPrimary.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnDone.setOnClickListener { onDone() }
        observeViewModels()

        formViewModel.loadSearchLocation(searchLocation)
        formViewModel.loadData(userAddressState)
    }

    private fun observeViewModels() {
        formViewModel.formValues.observe(this) { values ->
            binding.customToolbarPrimary.setTitle(values.title)
            binding.btnDone.setText(values.locationButtonName)
        }
        formViewModel.components.observe(this) { components ->
            binding.formContent.removeAllViews()
            components.forEach { component ->
                component.create(this, this)?.let { view ->
                    view.render(component.content)
                    binding.formContent.addView(view)
                }
            }
            formViewModel.bindComponents()
        }
        formViewModel.eventReceived.observe(this) { event ->
            when (event) {
                is LocationEvents.OnAddressSavedSuccess -> onAddressSaved()
                is LocationEvents.OnAddressSavedFail -> binding.btnDone.isEnabled = true
                else -> {}
            }
        }
        lifecycleScope.launch {
            saveAddressViewModel.saveResults.collectLatest { result ->
                when (result) {
                    // The point is inside the zone for this address state: the address is saved.
                    is SaveAddressAction.Success -> saveAddressViewModel.save(createRequest(), false)
                    is SaveAddressAction.OutOfZone, is SaveAddressAction.Error -> {
                        saveAddressViewModel.saveLoading.value = false
                        binding.btnDone.isEnabled = true
                    }
                }
            }
        }
    }

    private fun createRequest() = formViewModel.createRequest(userAddressState, origins, mapTrackingOrigin)

    private fun onDone() {
        if (formViewModel.isFormValid()) {
            binding.btnDone.isEnabled = false
            saveAddressViewModel.save(createRequest(), true)
        }
    }

    private fun onAddressSaved() {
        if (origins == Origins.ON_BOARDING) {
            applicationFlows.gotoHome(this)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onStatusChanged(isValid: Boolean) {
        binding.btnDone.isEnabled = formViewModel.isFormValid()
    }

    companion object {
        /** The extras LocationFlowsImpl writes. */
        private const val ARG_ORIGIN = "ORIGIN"
        private const val ARG_MAPPING_ORIGIN = "MAPPING_ORIGIN"
        private const val ARG_USER_ADDRESS_STATE = "USER_ADDRESS_STATE"
        private const val ARG_SEARCH_LOCATION = "SEARCH_LOCATION"
    }
}
