/*
 * Hosts the address search screen: it reads its origin and two flags from the arguments, sets up
 * the search view, then observes several activity-scoped view models and turns each event into a
 * UI change, a child fragment or a navigation call. The fields origins, isConfirmationFlow and
 * isRequiredValidateCorrectionMap are set once in onViewCreated, before any observer is
 * registered, and they decide most routing: for example, a selected place goes straight to the
 * view model only during a plain onboarding search and otherwise opens the validation map.
 * Autocomplete and confirmation fragments replace each other in autocompleteContainer, while the
 * validation map is added on top of contentContainer, and dismissSearchKeyboard pops the child
 * back stack afterwards. The binding must exist from onCreateView on, and locationFlows must be
 * assigned from outside before any navigation event arrives.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment.v2

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.models.models.location.Address
import com.renretix.location_flows.address_search.delivery.customviews.BannerGpsStatusCompose
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel
import com.renretix.location_flows.address_search.delivery.views.fragment.AddressConfirmationFragment
import com.renretix.location_flows.autocomplete.delivery.models.AutocompleteConfigModelUi
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteComposeFragment
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogComposeFragment
import com.renretix.location_flows.core.delivery.views.dialogs.OutOfDeliveryZoneComposeDialog
import com.renretix.location_flows.core.domain.entities.AutocompleteOrigins
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.correction_map.delivery.models.CorrectionMapOrigins
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel
import com.renretix.location_flows.validation_map.delivery.views.fragments.ValidationMapFragment
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import fg1.LocationFlowFragmentSearchComposeBinding
import com.renretix.baseui.utils.KeyboardUtils
import jd1.AddressDetail
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mf1.LocationSearchEvent
import n2.SystemClock
import nf1.OriginsMapper
import nf1.SavedAddressMapper
import pf1.AddressSearchState
import pf1.ConfirmEvent
import pf1.SavedAddressItem
import rf1.LocationPermissionHelper

/**
 * The optional listener changes only the non-onboarding confirmation path: when it is set, the
 * location is handed to it instead of opening an AddressConfirmationFragment.
 */
class LocationSearchComposeFragment(
    private var listener: OnLocationSelectedListener? = null
) : BaseAddressSearchFragment(), BannerGpsStatusCompose.Listener {

    interface OnLocationSelectedListener {
        fun onLocationSelected(location: SearchLocation)
    }
    /**
     * Default values used when the arguments do not carry the matching key; onViewCreated
     * overwrites them before any observer can read them.
     */
    private var origins: Origins = Origins.ON_BOARDING
    private var isConfirmationFlow: Boolean = false
    private var isRequiredValidateCorrectionMap = false

    /**
     * Never assigned in this class; any navigation method reached before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationFlows: LocationFlows

    private lateinit var binding: LocationFlowFragmentSearchComposeBinding

    /**
     * All four view models are scoped to the hosting activity, so their state outlives this
     * fragment's view and is shared with other fragments of the same activity that request the
     * same type.
     */
    private val validationMapViewModel: ValidationMapViewModel by activityViewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val userAddressViewModel: UserAddressesViewModel by activityViewModels()
    private val confirmLocationFlowViewModel: ConfirmLocationFlowViewModel by activityViewModels()
    /**
     * Uses the same routing rule as onPlaceSelected: origin CHECKOUT, or any origin with
     * isConfirmationFlow true, opens the validation map, while ON_BOARDING with the flag false
     * only selects the place.
     */
    private fun handleAddressResult(detail: AddressDetail) {
        if (origins != Origins.ON_BOARDING || isConfirmationFlow) {
            openValidationMap(SavedAddressMapper.toPlace(detail))
        } else {
            searchViewModel.selectPlace(SavedAddressMapper.toPlace(detail))
        }
    }

    /**
     * The search-active flag is switched before the data changes, and refreshList runs last so the
     * list redraws with both updates in place.
     */
    private fun clearSearchResults() {
        searchViewModel.setSearchActive(false)
        binding.searchView.setData(emptyList())
        refreshList()
    }

    private fun showSearchResults(list: List<SavedAddressItem>) {
        searchViewModel.setSearchActive(true)
        binding.searchView.setData(list)
        refreshList()
    }

    /**
     * The same value goes through setPlace, clearPlace and confirmPlace in that order; the
     * confirmation step therefore sees the place after it was set and cleared, so reordering these
     * calls changes what confirmPlace receives.
     */
    private fun onAddressValidated(confirmed: ConfirmEvent.Confirmed) {
        searchViewModel.trackSearchOpen(this.origins, isConfirmationFlow)

        confirmLocationFlowViewModel.setPlace(confirmed.value)
        confirmLocationFlowViewModel.clearPlace()
        confirmLocationFlowViewModel.confirmPlace(confirmed.value, origins)
    }

    /**
     * Does nothing when the fragment is no longer attached to an activity, so late events after
     * detach are dropped.
     */
    private fun openLocationFlow(location: SearchLocation) {
        activity?.let { activity ->
            locationFlows.startLocationFlow(
                activity = activity,
                userAddressState = UserAddressState.NONE,
                mapTrackingOrigin = OriginsMapper.toMapTrackingOrigin(origins),
                searchLocation = location,
                origins = origins
            )
        }
    }

    /**
     * The keyboard is hidden before leaving the screen so it is not left open over the correction
     * map.
     */
    private fun openCorrectionMapForPlace(place: Place) {
        KeyboardUtils.hideSoftInput(context, binding.contentContainer.windowToken)
        activity?.let { activity ->
            locationFlows.openCorrectionMap(
                activity = activity,
                searchLocation = SavedAddressMapper.toSearchLocation(place),
                correctionMapOrigin = CorrectionMapOrigins.AUTOCOMPLETE,
                addressFormOrigins = OriginsMapper.toAddressFormOrigins(origins)
            )
        }
    }

    private fun openMapFromSearch() {
        KeyboardUtils.hideSoftInput(context, binding.contentContainer.windowToken)
        activity?.let { activity ->
            locationFlows.openMap(
                activity = activity,
                userAddressState = UserAddressState.NONE,
                mapTrackingOrigin = MapTrackingOrigin.SEARCH,
                origins = origins
            )
        }
    }

    /**
     * Builds the autocomplete config and replaces whatever child sits in autocompleteContainer
     * with a new autocomplete fragment; with a null location the query is null.
     */
    private fun showAutocomplete(location: SearchLocation?) {
        searchViewModel.trackAutocompleteOpen(origins, isConfirmationFlow)
        val autocompleteTheme = searchViewModel.getAutocompleteTheme(origins, isConfirmationFlow)

        // showEmptyCard is true only for ON_BOARDING, CHECKOUT and HEADER; for example, origin
        // ADDRESS_FORM gives false.
        val autocompleteConfigModel = AutocompleteConfigModelUi(
            autocompleteTheme = autocompleteTheme,
            searchView = binding.searchView.searchBox,
            query = location?.fullAddress,
            showEmptyCard = origins == Origins.ON_BOARDING || origins == Origins.CHECKOUT || origins == Origins.HEADER
        )

        // With the correction-map flag set, the autocomplete is told it came from the
        // pin-correction option; otherwise it reports the confirm-address map.
        val autocompleteOrigins =
            if (isRequiredValidateCorrectionMap) AutocompleteOrigins.MAP_PIN_CORRECTION_OPTION
            else AutocompleteOrigins.CONFIRM_ADDRESS_MAP

        SystemClock.replaceFragment(
            childFragmentManager = childFragmentManager,
            fragment = SearchAutoCompleteComposeFragment.newInstance(
                autocompleteConfigModel = autocompleteConfigModel,
                origin = origins,
                autocompleteOrigins = autocompleteOrigins
            ),
            containerId = binding.autocompleteContainer.id
        )
    }

    /**
     * For ON_BOARDING the confirmation fragment is always shown, even with a listener set; for
     * other origins the listener wins when present. Both fragment branches pass the location under
     * the key arg_search_location.
     */
    private fun showAddressConfirmation(location: SearchLocation) {
        if (origins == Origins.ON_BOARDING) {
            SystemClock.replaceFragment(
                childFragmentManager = childFragmentManager,
                fragment = AddressConfirmationFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("arg_search_location", location)
                    }
                },
                containerId = binding.autocompleteContainer.id
            )
        } else {
            if (listener != null)
                listener?.onLocationSelected(location)
            else {
                SystemClock.replaceFragment(
                    childFragmentManager = childFragmentManager,
                    fragment = AddressConfirmationFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("arg_search_location", location)
                        }
                    },
                    containerId = binding.autocompleteContainer.id
                )
            }
        }
    }

    /**
     * The GPS banner stays hidden for ADDRESS_FORM regardless of permission; any other origin
     * shows it until location permission is granted. The header is refreshed in both cases.
     */
    private fun updateHeaderState() {
        if (origins == Origins.ADDRESS_FORM || searchViewModel.isLocationPermissionGranted()) {
            binding.bannerView.hideBanner()
        } else {
            binding.bannerView.showBanner()
        }
        binding.searchView.updateHeader(origins)
    }

    /**
     * Uses add rather than replace, so the map sits on top of the existing content; the two
     * booleans reach ValidationMapFragment as arguments, and the footer is set up with the
     * permission state read at this moment.
     */
    private fun showValidationMap(
        executeReverseGeoCoding: Boolean,
        showCurrentLocation: Boolean
    ) {
        searchViewModel.prepareValidationMap(origins, isConfirmationFlow)
        childFragmentManager.commit {
            add(
                binding.contentContainer.id,
                ValidationMapFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("execute_reverse_geo_coding", executeReverseGeoCoding)
                        putBoolean("show_current_location", showCurrentLocation)
                    }
                }
            )
        }
        binding.mapFooter.setup(origins, this, searchViewModel.isLocationPermissionGranted())
    }

    /**
     * Both branches reset the search state, but only outside the confirmation flow is the search
     * itself cleared, so a confirmation flow keeps its query. This runs as the callback passed to
     * initialize in onViewCreated.
     */
    private fun resetSearchFlow() {
        if (!isConfirmationFlow) {
            searchViewModel.clearSearch()
            searchViewModel.resetSearchState()
        } else {
            searchViewModel.resetSearchState()
        }

        searchViewModel.trackSearchFlowReset(origins, isConfirmationFlow)
    }

    /**
     * Hides the keyboard before popping so it does not stay up over the fragment that is revealed.
     */
    private fun popChildFragment() {
        KeyboardUtils.hideSoftInput(context, binding.contentContainer.windowToken)
        childFragmentManager.popBackStack()
    }

    /**
     * Returns before touching the view model when there is no activity. A null current location
     * starts a new search instead of opening confirmation.
     */
    private fun confirmCurrentLocation() {
        val activity = activity ?: return
        searchViewModel.prepareConfirmation(origins)
        val location = searchViewModel.currentLocation()

        if (location == null) {
            searchViewModel.clearForNewSearch()
        } else {
            locationFlows.openConfirmation(activity, location, origins)
        }
    }


    /**
     * Request code 15 is the same value checked in onActivityResult to detect the return from the
     * system location settings screen.
     */
    override fun openLocationSettings() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 15)
    }

    override fun requestLocationPermission() {

        activity?.let {
            LocationPermissionHelper.requestPermission(it)

        }

    }

    /**
     * Gaining focus asks the view model to re-emit the current state; losing focus only redraws
     * the header for the current origin.
     */
    override fun onSearchFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            searchViewModel.refreshCurrentState()
        } else {
            binding.searchView.updateHeader(origins)
        }
    }

    /**
     * Marks the map visible, rebuilds the footer with the current permission state and hides the
     * banner. Only when reverse geocoding is requested is the validation map prepared again and
     * the state refreshed.
     */
    private fun onValidationMapRefresh(executeReverseGeoCoding: Boolean) {
        validationMapViewModel.setMapVisible(true)
        binding.mapFooter.setup(origins, this, searchViewModel.isLocationPermissionGranted())
        hideLoadingIndicator()
        searchViewModel.onValidationMapDisplayed()
        if (executeReverseGeoCoding) {
            searchViewModel.prepareValidationMap(origins, isConfirmationFlow)
            searchViewModel.refreshCurrentState()
        }
    }

    private fun onSavedAddressSelected(address: Address, index: Int) {
        searchViewModel.onAddressClicked(address, index, origins)
        dismissSearchKeyboard()
    }

    /**
     * isInterestPoint is nullable; both false and null count as not an interest point, so only an
     * explicit true skips saving the index.
     */
    private fun onPlaceSelected(place: Place, index: Int) {
        if (place.isInterestPoint != true) {
            searchViewModel.onSavedIndex(index, origins)
        }

        if (origins != Origins.ON_BOARDING || isConfirmationFlow) {
            searchViewModel.clearSelection()
            openValidationMap(place)
        } else {
            searchViewModel.selectPlace(place)
        }
    }
    /**
     * Does not add the map fragment itself: it stores the coordinates and the selected place in
     * the view models, then dismissSearchKeyboard clears the query and pops the top child
     * fragment.
     */
    private fun openValidationMap(place: Place) {

        validationMapViewModel.setCoordinates(place.latitude, place.longitude)

        searchViewModel.setSelectedPlace(place)

        dismissSearchKeyboard()

    }

    /**
     * The pop is guarded so an empty child back stack is left alone; the query is cleared first in
     * either case.
     */
    private fun dismissSearchKeyboard() {
        searchViewModel.clearSearchQuery()
        KeyboardUtils.hideSoftInput(context, binding.contentContainer.windowToken)
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Only hides the banner view; no other view is changed here.
     */
    private fun hideLoadingIndicator() {
        binding.bannerView.hideBanner()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 15) {
            searchViewModel.onLocationSettingsResult()
        }
    }

    /**
     * Inflated with a null parent and attachToParent false, so layout params from the container
     * are not applied to the root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocationFlowFragmentSearchComposeBinding.inflate(
            inflater,
            null,
            false
        )
        return binding.root
    }

    /**
     * Runs in onDestroy, not onDestroyView, so the activity-scoped search is cleared only when the
     * fragment itself ends and the next instance starts without the old search.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchViewModel.clearSearch()
    }

    /**
     * Arguments are read before the search view is set up and before any observer is registered,
     * so every handler sees the final origin and flags.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Origins.valueOf throws IllegalArgumentException if the string is not an exact enum
        // constant name.
        arguments?.getString(ARG_ORIGIN)?.let {
            origins = Origins.valueOf(it)
        }

        // The containsKey guard keeps the default false when the key is absent.
        if (arguments?.containsKey(ARG_CONFIRMATION_FLOW) == true) {
            isConfirmationFlow = arguments?.getBoolean(ARG_CONFIRMATION_FLOW) ?: false
        }
        if (arguments?.containsKey(ARG_REQUIRED_VALIDATE_CORRECTION_MAP) == true) {
            isRequiredValidateCorrectionMap =
                arguments?.getBoolean(ARG_REQUIRED_VALIDATE_CORRECTION_MAP) ?: false
        }

        // The search view receives the origin already read from the arguments, so its header
        // matches the routing above.
        binding.searchView.setup(origins, MapDetailFragmentActions(this))

        searchViewModel.initialize(isRequiredValidateCorrectionMap) { resetSearchFlow() }

        // Events from the validation map are only forwarded to the search view model, which
        // decides what happens next.
        validationMapViewModel.validationEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ValidationMapViewModel.Event.LocationSelected -> searchViewModel.onLocationValidated(
                    event.location
                )

                ValidationMapViewModel.Event.Refresh -> searchViewModel.onMapRefresh()
                ValidationMapViewModel.Event.Confirm -> searchViewModel.onConfirm()
            }
        }
        // Every selected location's full address is written into the search box.
        searchViewModel.selectedLocation().observe(viewLifecycleOwner) { location ->
            binding.searchView.setSearchText(location.fullAddress)
        }

        searchViewModel.searchEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                SearchViewModel.Event.Clear -> binding.searchView.clearResults()
                SearchViewModel.Event.ShowResults -> binding.searchView.showResults()
                is SearchViewModel.Event.Autocomplete -> showAutocomplete(event.location)

                is SearchViewModel.Event.ValidationMap -> showValidationMap(
                    event.executeReverseGeoCoding,
                    event.showCurrentLocation
                )
                SearchViewModel.Event.UpdateHeader -> updateHeaderState()
                SearchViewModel.Event.RefreshAddresses -> userAddressViewModel.refreshAddresses()
            }
        }

        searchViewModel.confirmEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is ConfirmEvent.Confirmed -> onAddressValidated(event)
                ConfirmEvent.OutOfZone -> OutOfDeliveryZoneComposeDialog.newInstance()
                    .show(childFragmentManager, "OutOfDeliveryZoneDialog")
            }
        }

        // Event types not listed here fall into the else branch and are ignored.
        searchViewModel.fragmentEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is LocationSearchEvent.PlaceSelected -> onPlaceSelected(event.place, event.index)
                is LocationSearchEvent.AddressDetailResult -> handleAddressResult(event.detail)
                is LocationSearchEvent.SavedAddress -> onSavedAddressSelected(event.address, event.index)
                LocationSearchEvent.DismissKeyboard -> dismissSearchKeyboard()
                LocationSearchEvent.ErrorState -> showErrorState()
                LocationSearchEvent.ListUpdated -> refreshList()
                LocationSearchEvent.PopChild -> popChildFragment()
                LocationSearchEvent.ShowGpsDialog -> GPSDialogComposeFragment.newInstance()
                    .show(childFragmentManager, "GPSDialogAlert")

                is LocationSearchEvent.ValidationMapRefresh -> onValidationMapRefresh(event.executeReverseGeoCoding)
                else -> Unit
            }
        }

        searchViewModel.navigationEvents().observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchViewModel.NavigationEvent.ValidatePlace -> openValidationMap(event.place)
                is SearchViewModel.NavigationEvent.SelectLocation -> openCorrectionMapForPlace(event.place)
                SearchViewModel.NavigationEvent.OpenMap -> openMapFromSearch()
            }
        }

        // A true value hides the banner and map footer and shows the search bar; false or null
        // only hides the search bar.
        searchViewModel.loadingState().observe(viewLifecycleOwner) { showLoading ->
            if (showLoading == true) {
                hideLoadingIndicator()
                binding.mapFooter.hide()
                binding.searchView.showSearchBar()
            } else {
                binding.searchView.hideSearchBar()
            }
        }

        // Empty and Cleared both clear the result list, and Error and Unavailable both show the
        // error state, so only Success fills the list.
        userAddressViewModel.addressState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is AddressSearchState.Empty ->{
                    clearSearchResults()
                }
                is AddressSearchState.Cleared -> {
                    clearSearchResults()
                }

                is AddressSearchState.Error -> {
                    showErrorState()
                }
                is AddressSearchState.Success -> {
                    showSearchResults(state.value)
                }

                is AddressSearchState.Unavailable -> {
                    showErrorState()
                }
            }
        }

        // Update and OpenFlow act only on a non-null location; both confirmation variants go
        // through showAddressConfirmation unchanged.
        confirmLocationFlowViewModel.events().observe(viewLifecycleOwner) { event ->
            when(event) {
                is ConfirmLocationFlowViewModel.Event.Update -> {
                    event.location?.let {
                        confirmLocationFlowViewModel.openFromSearch(
                            searchLocation = it
                        )
                    }
                }
                is ConfirmLocationFlowViewModel.Event.OpenFlow -> {
                    event.location?.let { openLocationFlow(it) }
                }
                is ConfirmLocationFlowViewModel.Event.ShowConfirmation -> {
                    showAddressConfirmation(event.location)
                }

                is ConfirmLocationFlowViewModel.Event.ShowConfirmationAlt -> {
                    showAddressConfirmation(event.location)
                }
            }
        }

        // The view lifecycle bounds this collector, so each view has a single one; collectLatest
        // cancels handling of an older event when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.gatedCommunityEvents().collectLatest {
                // When there is no current location the event is dropped without opening anything.
                val location = searchViewModel.currentLocation() ?: return@collectLatest
                locationFlows.openGatedCommunity(requireActivity(), location)
            }
        }

    }

    /**
     * Argument keys read in onViewCreated; callers must build the arguments bundle with these
     * exact names, and the origin value must be an Origins constant name.
     */
    companion object {
        private const val ARG_ORIGIN = "arg_origin"
        private const val ARG_REQUIRED_VALIDATE_CORRECTION_MAP =
            "arg_required_validate_correction_map"
        private const val ARG_CONFIRMATION_FLOW = "arg_confirmation_flow"


    }
}
