/*
 * Hosts the address form. onCreate reads the address id, address state and origin extras into
 * LoadAddressFormViewModel, then hands both view models and the support fragment manager to a
 * Compose screen. Actions, events, country lists, save results and snackbar content come back from
 * the view models through LiveData and flows. They are routed to fragment transactions, a
 * validation map started for result, an out-of-zone dialog, or finishing the activity. The map's
 * answer returns through onActivityResult. In checkout state it ends the flow; otherwise it fills
 * the form.
 */
package com.renretix.location_flows.address_form.delivery.views.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.renretix.R
import com.renretix.location_core.businesslogic.actions.SaveAddressAction
import com.renretix.location_flows.address_form.delivery.helpers.AddressFormHelper
import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel
import com.renretix.location_flows.address_form.delivery.viewmodels.SaveAddressViewModel
import com.renretix.location_flows.address_form.delivery.views.compose.screens.AddressFormScreen
import com.renretix.location_flows.autocomplete.delivery.models.AutocompleteConfigModelUi
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteComposeFragment
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.domain.entities.AutocompleteOrigins
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment
import com.renretix.models.enums.UserAddressState
import actions.AddressFormAction
import databinding.UserAddressFormBinding
import com.renretix.location_flows.view.dialogs.RestaurantOutOfDeliveryZoneDialog
import dialogs.RestaurantOutOfDeliveryZoneDialog.RestaurantOutOfDeliveryZoneListener
import events.FormEvent
import com.renretix.commons.flows.main.ApplicationFlows
import mappers.map
import mappers.trackingOrigin
import utils.FragmentUtils

@Suppress("TooManyFunctions")
@AndroidEntryPoint
class UserAddressFormActivity : LocationFlowActivity(), RestaurantOutOfDeliveryZoneListener {

    /**
     * Assigned in onCreate. showCountrySelection and openSearch read its fragmentContainer id, so
     * they depend on onCreate having inflated it first.
     */
    private lateinit var binding: UserAddressFormBinding

    /**
     * Both are activity-scoped through viewModels, so they outlive configuration changes. They are
     * the same instances passed to AddressFormScreen.
     */
    private val formViewModel by viewModels<LoadAddressFormViewModel>()
    private val saveAddressViewModel by viewModels<SaveAddressViewModel>()

    @Inject
    lateinit var locationFlows: LocationFlows

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    /**
     * Callback from the out-of-zone dialog. It saves the form's current address with the flag
     * true, and the outcome arrives through the saveResults collector in onCreate.
     */
    override fun onSaveAddress() {
        val addressToSave = formViewModel.getAddressForSave()
        saveAddressViewModel.save(addressToSave, true)
    }

    /**
     * Clears the form, then re-applies the state the view model reports as current.
     */
    override fun onAddressFormReset() {
        formViewModel.resetForm()
        formViewModel.restoreState(formViewModel.currentState())
    }

    /**
     * Only RESULT_OK is handled. Cancelled results and unknown request codes fall through with no
     * effect.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request code 302 is used only in CHECKOUT state. The map finishing the flow is
                // passed up to this activity's caller before it closes.
                REQUEST_CODE_MAP_CHECKOUT -> {
                    setResult(RESULT_OK)
                    finish()
                }
                REQUEST_CODE_MAP_NON_CHECKOUT -> {
                    // On API 33 and up the typed getParcelable is used. Older versions use a safe
                    // cast, so a missing or mismatched "search_result" gives null and the form is
                    // left unchanged.
                    data?.extras?.let { extras ->
                        val searchLocation = if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable("search_result", SearchLocation::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("search_result") as? SearchLocation
                        }
                        searchLocation?.let { formViewModel.setSearchResult(it.map(), false) }
                    }
                }
                else -> {}
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing ARG_ADDRESS_ID reaches loadAddress as 0.
        formViewModel.loadAddress(intent.getLongExtra(ARG_ADDRESS_ID, 0), true)

        if (intent.hasExtra(ARG_USER_ADDRESS_STATE)) {
            // valueOf throws IllegalArgumentException when the extra does not match a
            // UserAddressState name exactly.
            intent.getStringExtra(ARG_USER_ADDRESS_STATE)?.let { userAddressState ->
                formViewModel.setUserAddressState(UserAddressState.valueOf(userAddressState))
            }
        }

        if (intent.hasExtra(ARG_ORIGIN)) {
            formViewModel.setOrigins(FragmentUtils.toOrigins(intent.getStringExtra(ARG_ORIGIN)))
        }

        binding = UserAddressFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back first pops one fragment back-stack entry, such as the search fragment added by
        // openSearch. It finishes the activity only when the stack is empty.
        onBackPressedDispatcher.addCallback(this) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        binding.composeView.apply {
            setContent {
                AddressFormScreen(
                    formViewModel,
                    saveAddressViewModel,
                    supportFragmentManager,
                    onClose = remember(this@UserAddressFormActivity) { { handleEvent(AddressFormAction.Back) } }
                )
            }
        }

        formViewModel.actions.observe(this) { handleEvent(it) }
        // Each countries emission replaces the fragment container with a new selection fragment.
        // collectLatest cancels handling of an older emission when a newer one arrives.
        lifecycleScope.launch { formViewModel.countries.collectLatest { countriesUi -> showCountrySelection(countriesUi) } }
        formViewModel.events.observe(
            this,
            { event ->
                when (event) {
                    is LocationFlowEvent.OnMapRequested -> {
                        // Any state other than CHECKOUT uses 303, so the picked location returns
                        // into the form. CHECKOUT uses 302, which closes this activity on success.
                        startActivityForResult(
                            locationFlows.validationMapIntent(
                            this,
                            formViewModel.userAddressState(),
                            formViewModel.origins().trackingOrigin(),
                            formViewModel.origins()
                        ),
                            if (formViewModel.userAddressState() != UserAddressState.CHECKOUT) {
                                REQUEST_CODE_MAP_NON_CHECKOUT
                            } else {
                                REQUEST_CODE_MAP_CHECKOUT
                            }
                        )
                    }
                    else -> {}
                }
            }
        )
        lifecycleScope.launch {
            saveAddressViewModel.saveResults.collectLatest { when (it) {
                is SaveAddressAction.Success -> {
                    // On Success the form's address is saved again with the flag false. The result
                    // of that save is delivered back to this same collector.
                    saveAddressViewModel.save(
                        formViewModel.getAddressForSave(),
                        false
                    )
                }
                is SaveAddressAction.OutOfZone -> {
                    // The loading flag and the loader are cleared before the dialog opens. The
                    // dialog receives this activity as its listener, and through it the user
                    // either re-saves or resets.
                    saveAddressViewModel.saveLoading.value = false
                    hideLoading()
                    RestaurantOutOfDeliveryZoneDialog(this@UserAddressFormActivity).apply {
                        arguments = Bundle()
                    }.show(supportFragmentManager, "RestaurantOutOfDeliveryZoneDialog")
                }
                is SaveAddressAction.Error -> {
                    saveAddressViewModel.saveLoading.value = false
                    hideLoading()
                    formViewModel.onFormEvent(FormEvent.Dismiss)
                }
            } }
        }

        lifecycleScope.launch {
            // Null snackbar content is skipped. AddressFormHelper shows the snackbar and passes
            // any tapped action back to the view model.
            formViewModel.snackBarEvents
                .filterNotNull()
                .collectLatest { snackBarContent ->
                    AddressFormHelper.handle(
                        content = snackBarContent,
                        activity = this@UserAddressFormActivity,
                    ) { actionContent ->
                        formViewModel.onSnackBarEvent(actionContent)
                    }
                }
        }
    }

    private fun showCountrySelection(countriesUi: CountriesUi) {
        // The chosen country goes straight back to the form view model. The transaction itself is
        // done by FragmentUtils.replaceFragment.
        val fragment = CountrySelectionFragment.newInstance(countriesUi) { country ->
            formViewModel.onCountrySelected(country)
        }
        FragmentUtils.replaceFragment(
            fragmentManager = supportFragmentManager,
            fragmentToAdd = fragment,
            containerId = binding.fragmentContainer.id
        )
    }

    companion object {
        private const val ARG_ADDRESS_ID = "ADDRESS_ID"
        private const val ARG_ORIGIN = "ORIGIN"
        private const val ARG_USER_ADDRESS_STATE = "USER_ADDRESS_STATE"
        /**
         * Delay in milliseconds between a successful save and finishing, which gives the snackbar
         * 3 seconds on screen.
         */
        private const val SNACKBAR_VISIBLE_TIME = 3000L
        /**
         * The two request codes tell onActivityResult whether the map was opened in checkout state
         * (302) or any other state (303).
         */
        private const val REQUEST_CODE_MAP_CHECKOUT = 302
        private const val REQUEST_CODE_MAP_NON_CHECKOUT = 303

        @Suppress("CyclomaticComplexMethod")
        private fun UserAddressFormActivity.handleEvent(event: AddressFormAction?) {
            when (event) {
                is AddressFormAction.Back -> onBackPressedDispatcher.onBackPressed()
                is AddressFormAction.OpenSearch -> { openSearch(event.text) }
                is AddressFormAction.OpenValidationMap -> {
                    // The view model must hold the chosen location before the map intent is built
                    // from its state and origins.
                    formViewModel.updateSearchAddress(event.location)
                    startActivityForResult(
                        locationFlows.validationMapIntent(
                            this,
                            formViewModel.userAddressState(),
                            formViewModel.origins().trackingOrigin(),
                            formViewModel.origins(),
                    ), if (formViewModel.userAddressState() != UserAddressState.CHECKOUT) {
                        REQUEST_CODE_MAP_NON_CHECKOUT
                    } else {
                        REQUEST_CODE_MAP_CHECKOUT
                    })
                    // After the map is launched, back pops the search fragment, or finishes the
                    // activity when no fragment remains.
                    onBackPressedDispatcher.onBackPressed()
                }
                is AddressFormAction.AddressSaved -> {
                    val closeParent = event.closeParent
                    formViewModel.onFormEvent(
                        FormEvent.OriginChanged(formViewModel.origins() != Origins.MY_ADDRESSES)
                    )
                    hideLoading()
                    // The delay runs in lifecycleScope. If the activity is destroyed within the 3
                    // seconds, the coroutine is cancelled and none of the finishing steps run.
                    lifecycleScope.launch {
                        delay(SNACKBAR_VISIBLE_TIME)
                        // With closeParent, applicationFlows.finish handles the surrounding flow
                        // and no result is set. Otherwise RESULT_OK is returned. This activity
                        // finishes in both cases.
                        if (closeParent) {
                            applicationFlows.finish(this@handleEvent)
                        } else {
                            setResult(RESULT_OK)
                        }
                        finish()
                    }
                }
                is AddressFormAction.SaveFailed -> {
                    saveAddressViewModel.saveLoading.value = false
                    hideLoading()
                    formViewModel.onFormEvent(FormEvent.Dismiss)
                }
                is AddressFormAction.AddressSelected -> {
                    // An address without an id is ignored entirely, with neither a selection nor a
                    // back step.
                    event.address.id?.let { id ->
                        formViewModel.selectAddress(id.toLong())
                        onBackPressedDispatcher.onBackPressed()
                    }
                }
                is AddressFormAction.ResultReceived -> {
                    // The fragment is popped before the result reaches the view model.
                    onBackPressedDispatcher.onBackPressed()
                    formViewModel.onResultReceived(event.result)
                }
                else -> {}
            }
        }

        /**
         * The autocomplete hides its check-address map button only in CHECKOUT state. The optional
         * text prefills the search.
         */
        private fun UserAddressFormActivity.openSearch(text: String? = null) {
            val autocompleteConfig = AutocompleteConfigModelUi(
                countryId = formViewModel.countryId(),
                prefixAddress = text,
                shouldAutocompleteHideCheckAddressMapBtn = formViewModel.userAddressState() == UserAddressState.CHECKOUT,
                shouldShowOptionsBackBtn = false,
            )
            val fragment = SearchAutoCompleteComposeFragment.newInstance(
                searchAutocompleteConfiguration = autocompleteConfig,
                origin = formViewModel.origins(),
                autocompleteOrigins = AutocompleteOrigins.ON_BOARDING,
            )
            val fragmentManager = supportFragmentManager
            // The back-stack name is the Class toString, meaning "class " followed by the
            // fragment's qualified name.
            val backStack = SearchAutoCompleteComposeFragment::class.java.toString()
            // A value of 0 for popEnter and popExit means popping the search fragment plays no
            // animation.
            val flags = 0
            val containerId = binding.fragmentContainer.id
            // add is used rather than replace, so the search fragment sits above whatever is in
            // the container. addToBackStack lets the back callback from onCreate remove it.
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, flags, flags)
                .addToBackStack(backStack)
                .add(containerId, fragment, null)
                .commit()
        }
    }
}
