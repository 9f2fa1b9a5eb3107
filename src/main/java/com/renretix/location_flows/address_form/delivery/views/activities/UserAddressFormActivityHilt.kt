package com.renretix.location_flows.address_form.delivery.views.activities

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.location_core.businesslogic.actions.SaveAddressAction
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteFragment
import com.renretix.location_flows.bdui.delivery.views.FormUiComponentDelegate
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.extensions.addToBackStack
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment
import com.renretix.location_flows.databinding.LocationFlowActivityUserAddressFormBinding
import com.renretix.models.enums.UserAddressState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The address form in the version the Hilt graph builds (LocationFlowsImpl.openAddressForm): the
 * server's form fields for a new address or the saved one whose id comes in ADDRESS_ID, the street
 * searched through the autocomplete and the phone's country through the country list shown over the
 * form. Done validates every field, checks the address's point and saves it; the screen closes with
 * RESULT_OK once it is saved. (UserAddressFormActivity.kt holds another version's screen on
 * a Compose form.)
 */
@AndroidEntryPoint
class UserAddressFormActivity : Hilt_UserAddressFormActivity(), FormUiComponentDelegate, CountrySelectionFragment.Listener {

    @Inject
    lateinit var locationFlows: LocationFlows

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    private lateinit var binding: LocationFlowActivityUserAddressFormBinding

    private val formViewModel by viewModels<LoadAddressFormViewModel>()
    private val saveAddressViewModel by viewModels<SaveAddressViewModel>()

    private var userAddressState: UserAddressState = UserAddressState.NONE
    private var origins: Origins = Origins.ADDRESS_FORM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LocationFlowActivityUserAddressFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra(ARG_USER_ADDRESS_STATE)?.let { userAddressState = UserAddressState.valueOf(it) }
        intent.getStringExtra(ARG_ORIGIN)?.let { origins = Origins.valueOf(it) }

        // Back first closes the search or the country list shown over the form.
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                formViewModel.cancel()
                finish()
            }
        }
        binding.customToolbarPrimary.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnDone.setOnClickListener { formViewModel.validateData() }
        observeViewModels()

        // A missing ADDRESS_ID is read as 0: a new address.
        formViewModel.loadComponents(intent.getLongExtra(ARG_ADDRESS_ID, 0L), true)
    }

    private fun observeViewModels() {
        formViewModel.components.observe(this) { components ->
            binding.formContent.removeAllViews()
            components.forEach { component ->
                component.create(this, this)?.let { view ->
                    view.render(component.content)
                    binding.formContent.addView(view)
                }
            }
        }
        formViewModel.validateData.observe(this) { isValid ->
            if (isValid) {
                binding.btnDone.isEnabled = false
                saveAddressViewModel.save(formViewModel.getAddressToSave(userAddressState).apply { flowOrigins = origins }, true)
            }
        }
        formViewModel.eventReceived.observe(this) { event ->
            when (event) {
                is LocationEvents.OnShowAutocomplete -> showAutocomplete(event.address)
                is LocationEvents.OnAutocompleteSelected -> {
                    supportFragmentManager.popBackStack()
                    formViewModel.onAutocompleteChange(event.place)
                }
                is LocationEvents.OnAutocompleteCancel -> supportFragmentManager.popBackStack()
                is LocationEvents.OnOpenSelectionCountry -> showCountrySelection(event.countriesUi)
                is LocationEvents.OnAddressSavedSuccess -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is LocationEvents.OnAddressSavedFail -> binding.btnDone.isEnabled = true
                else -> {}
            }
        }
        lifecycleScope.launch {
            saveAddressViewModel.saveResults.collectLatest { result ->
                when (result) {
                    // The point is inside the zone for this address state: the address is saved.
                    is SaveAddressAction.Success -> saveAddressViewModel.save(
                        formViewModel.getAddressToSave(userAddressState).apply { flowOrigins = origins },
                        false
                    )
                    is SaveAddressAction.OutOfZone, is SaveAddressAction.Error -> {
                        saveAddressViewModel.saveLoading.value = false
                        binding.btnDone.isEnabled = true
                    }
                }
            }
        }
    }

    private fun showAutocomplete(text: String) {
        val fragment = SearchAutoCompleteFragment.newInstance(
            searchText = text,
            forceCloseOnCancel = false,
            showUserAddressesSaved = false,
            origins = origins,
        )
        supportFragmentManager.addToBackStack(fragment, binding.autocompleteContent.id)
    }

    private fun showCountrySelection(countriesUi: CountriesUi) {
        supportFragmentManager.addToBackStack(
            CountrySelectionFragment.newInstance(countriesUi, this),
            binding.countrySelectionContent.id
        )
    }

    override fun onClose() {
        supportFragmentManager.popBackStack()
    }

    override fun onCountrySelected(countrySelectionItem: CountrySelectionItem) {
        formViewModel.changePhonePrefix(countrySelectionItem)
        supportFragmentManager.popBackStack()
    }

    override fun onError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun onStatusChanged(isValid: Boolean) = Unit

    companion object {
        /** The extras LocationFlowsImpl writes. */
        private const val ARG_ADDRESS_ID = "ADDRESS_ID"
        private const val ARG_ORIGIN = "ORIGIN"
        private const val ARG_USER_ADDRESS_STATE = "USER_ADDRESS_STATE"
    }
}
