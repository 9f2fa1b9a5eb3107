/*
 * Hosts an address search screen: a map in one container, a bottom sheet with actions and saved
 * addresses, and search, autocomplete and confirmation screens stacked as child fragments in a
 * second container. onViewCreated reads the origin and confirmation-flow arguments, sets up the
 * bottom sheet, starts the search view model and then registers observers on four activity-scoped
 * view models. User actions go to SearchViewModel. Its view states, validation results, bus events
 * and navigation come back through the observers, which move the map, open or pop child fragments,
 * or show dialogs. A valid location is passed to ConfirmLocationFlowViewModel, whose navigation
 * value decides whether to save a draft, leave through LocationFlows, or open the confirmation
 * form or call the listener.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner

import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.address_search.delivery.customviews.BannerGpsStatusView
import com.renretix.location_flows.address_search.delivery.customviews.MapDetailBottomSheetActions
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel.ConfirmationFlowNavigation
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel.ConfirmationFlowNavigation.GoToAddressConfirmation
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.ConfirmLocationFlowViewModel.ConfirmationFlowNavigation.GoToAdditionalAddressInformation
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.SearchViewModel.ViewState
import com.renretix.location_flows.address_search.delivery.views.fragment.AddressConfirmationFragment
import com.renretix.location_flows.autocomplete.delivery.models.AutocompleteConfigModelUi
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteFragment
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.delivery.extensions.replace
import com.renretix.location_flows.core.delivery.extensions.toPlace
import com.renretix.location_flows.core.delivery.extensions.toMapTrackingOrigin
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.models.UiValidationData
import com.renretix.location_flows.core.delivery.models.UserAddressUiModel
import com.renretix.location_flows.core.delivery.utils.LocationUtils
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogFragment
import com.renretix.location_flows.core.delivery.views.dialogs.OutOfDeliveryZoneDialog
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.core.domain.entities.Origins.ADDRESS_FORM
import com.renretix.location_flows.core.domain.entities.Origins.CHECKOUT
import com.renretix.location_flows.core.domain.entities.Origins.HEADER
import com.renretix.location_flows.core.domain.entities.Origins.ON_BOARDING
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.databinding.LocationFlowFragmentSearchV3Binding
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel.ValidationMapStatus
import com.renretix.location_flows.validation_map.delivery.views.fragments.ValidationMapFragment
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.models.location.Address

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * Implements the GPS banner's callbacks, so the banner can send the user to permission or location
 * settings and report whether GPS is on. listener is only set by the two newInstance overloads
 * that take one. A fragment created with the no-argument constructor has no listener, and
 * openFormFragment then opens the confirmation screen itself.
 */
@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class LocationSearchFragment(
    private var listener: LocationSearchListener? = null
) : Hilt_LocationSearchFragment(), BannerGpsStatusView.GpsBannerListener {
    /**
     * Assigned in onCreateView. Every helper reads views through it, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: LocationFlowFragmentSearchV3Binding
    /**
     * Stays false unless the arguments carry ARG_CONFIRMATION_FLOW set to true. It chooses the
     * view model start method and the bottom sheet wording, and it decides whether ON_BOARDING
     * selections go through onboarding navigation.
     */
    private var isConfirmationFlow = false

    @Inject
    lateinit var locationFlows: LocationFlows

    /**
     * Starts as ON_BOARDING, but onViewCreated always overwrites it from the arguments before any
     * helper reads it.
     */
    private var origins: Origins = Origins.ON_BOARDING

    /**
     * All four view models come from activityViewModels, so their state is shared with other
     * fragments of the same activity and survives this fragment's destruction.
     */
    private val validationMapViewModel by activityViewModels<ValidationMapViewModel>()
    private val searchViewModel by activityViewModels<SearchViewModel>()
    private val userAddressViewModel by activityViewModels<UserAddressesViewModel>()
    private val confirmLocationFlowViewModel by activityViewModels<ConfirmLocationFlowViewModel>()

    /**
     * Declared as a fun interface so callers can pass a lambda. It receives the validated
     * location, possibly null, when openFormFragment runs for an origin other than ON_BOARDING.
     */
    fun interface LocationSearchListener {
        fun onSearchAddressValidated(searchLocation: SearchLocation?)
    }

    /**
     * Moves the map to the place's coordinates and makes the place the current search location. It
     * then closes the topmost stacked screen, such as the autocomplete.
     */
    private fun changeMapWithPlaceInformation(place: Place) {
        validationMapViewModel.setPointInMap(latitude = place.latitude, longitude = place.longitude)
        searchViewModel.changeSearchLocationFromAutocomplete(place)
        removeLastsFragmentStacked()
    }

    /**
     * Unlike removeLastsFragmentStacked, this does not tell the view model that the form is
     * hidden, and it pops without checking the back stack count.
     */
    private fun closeSearchForm() {
        KeyboardUtils.forceCloseKeyboard(context, binding.mapContent.windowToken)
        childFragmentManager.popBackStack()
    }

    /**
     * Called when a GPS fix arrives. It reinitialises the map without replacing its fragment,
     * hides any out-of-country banner and records GPS as the location method for tracking.
     */
    private fun handleOnLocationFetched(isAnotherCountry: Boolean) {
        restartMap()

        hideWarningOutOfCountry()

        searchViewModel.setLocationMethodGPSInTrackingAttributes()

        // Only when the fix lies in another country are user addresses re-checked and the country
        // check repeated. The ShowWarningOutOfCountry view state is what shows the banner again.
        if (isAnotherCountry) {
            searchViewModel.checkToLoadUserAddresses(origins, isConfirmationFlow)
            searchViewModel.checkIfLocationIsOfCurrentCountry()
        }
    }

    private fun handleOnMyAddressSelected(address: Address) {
        searchViewModel.onMyAddressSelected(address)
        removeLastsFragmentStacked()
    }

    /**
     * ON_BOARDING outside the confirmation flow lets the view model resolve where to go. Any other
     * origin, or the confirmation flow, moves the map at once. Example: CHECKOUT with
     * isConfirmationFlow false goes straight to changeMapWithPlaceInformation. The navigation
     * observer's KeepInMap case also ends in changeMapWithPlaceInformation.
     */
    private fun handleOnPlaceSelected(place: Place) {
        if (origins==ON_BOARDING && !isConfirmationFlow)
            searchViewModel.resolveNavigationForOnBoarding(place)
        else {
            changeMapWithPlaceInformation(place)
        }
    }

    /**
     * Uses the same branching as handleOnPlaceSelected, after converting the recent address with
     * toPlace.
     */
    private fun handleOnRecentlyAddressSelected(address: RecentlySearchedAddress) {
        if (origins==ON_BOARDING && !isConfirmationFlow)
            searchViewModel.resolveNavigationForOnBoarding(address.toPlace())
        else {
            changeMapWithPlaceInformation(address.toPlace())
        }
    }

    /**
     * Handles both the NoData and Error load states. It records that no saved address exists,
     * changes the wording only outside the confirmation flow, hides the list and calls
     * cancelProgressDialog.
     */
    private fun handleUserAddressesEmpty() {
        searchViewModel.trackHasSavedAddress(false)
        if(!isConfirmationFlow){
            binding.bottomSheet.adjustTextWordingWhenUserHasNoAddresses()
        }
        binding.bottomSheet.hideRecyclerUserAddress()
        cancelProgressDialog()
    }

    /**
     * Does the reverse of handleUserAddressesEmpty for a non-empty list. The list is made visible
     * before setData fills it.
     */
    private fun handleUserAddressesLoadSuccess(data: List<UserAddressUiModel>) {
        searchViewModel.trackHasSavedAddress(true)
        if(!isConfirmationFlow){
            binding.bottomSheet.adjustTextWordingWhenUserHasAddresses()
        }
        binding.bottomSheet.showRecyclerUserAddress()
        binding.bottomSheet.setData(data)

        cancelProgressDialog()
    }

    /**
     * Saves the initial location state before starting the confirmation flow with the validated
     * location and the current origin. The outcome arrives through the navigation value observed
     * in setupConfirmLocationFlowObserver.
     */
    private fun handleValidSearchLocation(it: UiValidationData.SearchLocationIsValid) {
        confirmLocationFlowViewModel.executeSaveInitialLocationState()
        confirmLocationFlowViewModel.executeFlowToConfirmALocation(it.searchLocation, origins)
    }

    private fun hideWarningOutOfCountry() {
        binding.locationFlowBannerOutOfCountry.locationFlowBannerOutOfCountry.setGone()
    }

    /**
     * Registers the two click handlers that the bottom sheet's MapDetailBottomSheetActions does
     * not cover.
     */
    private fun locationSetupOnClickListeners() {
        binding.bottomSheet.setOnClickCurrentLocationUseListener {
            searchViewModel.onCurrentLocationClicked()
        }

        binding.locationFlowBannerOutOfCountry.closeOutOfCountryBanner.setOnClickListener {
            hideWarningOutOfCountry()
        }
    }

    /**
     * Leaves this screen through LocationFlows with state NONE and the origin converted to a
     * tracking origin. Nothing happens while the fragment has no activity.
     */
    private fun navigateToAdditionalAddressInformation(searchLocation: SearchLocation) {
        activity?.let {
            locationFlows.gotoAdditionalAddressInformation(
                it, UserAddressState.NONE, origins.toMapTrackingOrigin(), searchLocation, origins
            )
        }
    }

    /**
     * Closes the keyboard first, then opens the validation map with the fixed tracking origin
     * SEARCH, whatever origins holds.
     */
    private fun navigateToValidationMap() {
        KeyboardUtils.forceCloseKeyboard(context, binding.mapContent.windowToken)
        activity?.let {
            locationFlows.goToValidationMap(
                it, UserAddressState.NONE, MapTrackingOrigin.SEARCH, origins
            )
        }
    }

    /**
     * Places the confirmation form in autocompleteContent, the same container the autocomplete
     * screens use.
     */
    private fun openAddressConfirmation(searchLocation: SearchLocation?) {
        val fragment =
            AddressConfirmationFragment.newInstance(searchLocation)
        ActivityUtils.slideFragmentToActivity(
            childFragmentManager,
            fragment,
            binding.autocompleteContent.id
        )
    }

    /**
     * Opens the autocomplete with the current full address prefilled, if there is one. Saved
     * addresses are offered only for the origins accepted by shouldShowUserAddressesSaved.
     */
    private fun openAutoCompleteFragment(searchLocation: SearchLocation?) {
        val fragment = SearchAutoCompleteFragment.newInstance(
            searchLocation?.fullAddress,
            showUserAddressesSaved = shouldShowUserAddressesSaved(),
            origins = origins
        )
        ActivityUtils.slideFragmentToActivity(childFragmentManager, fragment, binding.autocompleteContent.id)
    }

    /**
     * Used for the OnSearchBoxSelectedChangesUx state. The header comes from the view model for
     * the current origin and flow, and the hint comes from the bottom sheet's search box.
     */
    private fun openAutoCompleteFragmentChangeUx(searchLocation: SearchLocation?) {
        val fragment = SearchAutoCompleteFragment.newInstance(
            AutocompleteConfigModelUi(
                header = searchViewModel.getHeaderForAutocomplete(origins, isConfirmationFlow),
                searchBoxHint = binding.bottomSheet.getSearchBox(),
                searchBoxValue = searchLocation?.fullAddress,
                showUserAddressesSaved = shouldShowUserAddressesSaved()
            ), origins
        )

        ActivityUtils.slideFragmentToActivity(childFragmentManager, fragment, binding.autocompleteContent.id)
    }

    /**
     * ON_BOARDING always opens the confirmation form here, even when a listener was passed. Other
     * origins give the location to the listener, or open the form when there is none. Example:
     * HEADER with a listener calls onSearchAddressValidated and opens nothing.
     */
    private fun openFormFragment(searchLocation: SearchLocation?) {
        if (origins == ON_BOARDING) {
            openAddressConfirmation(searchLocation)
        } else {
            if (listener == null) {
                openAddressConfirmation(searchLocation)
            } else {
                listener?.onSearchAddressValidated(searchLocation)
            }
        }
    }

    /**
     * Tells the view model the form is hidden and closes the keyboard on every call. The pop only
     * happens when the child back stack has an entry, so a call with nothing stacked changes no
     * fragments.
     */
    private fun removeLastsFragmentStacked() {
        searchViewModel.onHideForm()
        KeyboardUtils.forceCloseKeyboard(context, binding.mapContent.windowToken)
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Reinitialises the existing map through its view model and restarts the GPS banner with this
     * fragment as listener. Unlike startMap, it neither replaces the map fragment nor checks for
     * user addresses.
     */
    private fun restartMap() {
        validationMapViewModel.onMapInit()
        binding.locationFlowBanner.start(origins, this)
    }

    /**
     * Called first in onViewCreated, before the observers that push addresses, wording and search
     * state into the bottom sheet. The continue button starts validation, and the result returns
     * through uiValidationData.
     */
    private fun setupBottomSheet() {
        binding.bottomSheet.start(
            origins,
            isConfirmationFlow,
            object : MapDetailBottomSheetActions {
                override fun onButtonContinuePressed() {
                    searchViewModel.validateSearchLocation()
                }

                override fun onSearchBoxPressed() {
                    searchViewModel.onSearchBoxSelected()
                }

                override fun onUserAddressSelected(addressId: Long) {
                    searchViewModel.onUserAddressSelected(addressId)
                }
            })
    }

    /**
     * SaveLocationAndGoHome and GoToAddressForm act only when a location is present and do nothing
     * on null. GoToAdditionalAddressInformation and GoToAddressConfirmation both call
     * openFormFragment and pass a null location along unchanged.
     */
    private fun setupConfirmLocationFlowObserver() {

        confirmLocationFlowViewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is ConfirmationFlowNavigation.SaveLocationAndGoHome -> {
                    it.searchLocation?.let { searchLocation ->
                        confirmLocationFlowViewModel.saveDraftLocation(searchLocation)
                    }
                }

                is ConfirmationFlowNavigation.GoToAddressForm -> {
                    it.searchLocation?.let { searchLocation ->
                        navigateToAdditionalAddressInformation(searchLocation)
                    }
                }

                is GoToAdditionalAddressInformation -> {
                    openFormFragment(it.searchLocation)
                }

                is GoToAddressConfirmation -> {
                    openFormFragment(it.searchLocation)
                }
            }
        }


    }

    /**
     * Initial and Loading call showProgressDialog. HasData, NoData and Error all reach
     * cancelProgressDialog, and Error is treated exactly like an empty list.
     */
    private fun setupObserverUserAddress() {
        userAddressViewModel.userAddressesLoadState.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is UiListState.HasData -> handleUserAddressesLoadSuccess(it.data)
                is UiListState.NoData -> handleUserAddressesEmpty()
                is UiListState.Loading -> showProgressDialog()
                is UiListState.Error -> handleUserAddressesEmpty()
                is UiListState.Initial -> {
                    showProgressDialog()
                }
            }
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so each one stops with the view and is
     * registered again if the view is recreated.
     */
    private fun setupObservers() {
        setupObserversValidationMap()
        setupObserversSearchViewModel()
        setupObserverUserAddress()
        setupConfirmLocationFlowObserver()
    }

    private fun setupObserversSearchViewModel() {
        searchViewModel.searchLocation.observe(
            viewLifecycleOwner
        ) { searchLocation ->
            binding.bottomSheet.handleAddressSearched(searchLocation.fullAddress)
        }

        // The view state drives the map and the child screens. LoadMap replaces the map fragment
        // with reverse geocoding, and LoadMapFromResult does the same without it. The two
        // search-box states open the autocomplete in its older or newer layout.
        searchViewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Searching -> {
                    binding.bottomSheet.handleSearchingAddress()
                }

                is ViewState.NoAddress -> binding.bottomSheet.clearAddressBox()
                is ViewState.OnSearchBoxSelected -> openAutoCompleteFragment(it.searchLocation)
                is ViewState.OnSearchBoxSelectedChangesUx -> openAutoCompleteFragmentChangeUx(it.searchLocation)
                is ViewState.LoadMap -> startMap()
                is ViewState.LoadMapFromResult -> startMap(false)
                is ViewState.ShowWarningOutOfCountry -> showWarningOutOfCountry()
                is ViewState.ShowWarningLocationProviderDisabled -> showWarningLocationProviderDisabled()
                is ViewState.OnLocationFetched -> handleOnLocationFetched(it.isAnotherCountry)
                // LoadUserAddresses is matched by equality rather than with is.
                ViewState.LoadUserAddresses -> userAddressViewModel.loadUserAddressesInternal()
                else -> {}
            }
        }

        // Only DeliveryOutOfZone and SearchLocationIsValid are acted on; any other validation
        // result is ignored here.
        searchViewModel.uiValidationData.observe(viewLifecycleOwner) { uiValidationData ->
            when (uiValidationData) {
                is UiValidationData.DeliveryOutOfZone -> showDialogOutOfDeliveryZone()
                is UiValidationData.SearchLocationIsValid -> handleValidSearchLocation(
                    uiValidationData
                )

                else -> {}
            }
        }

        // Selections from the stacked screens end in removeLastsFragmentStacked, either directly
        // or through changeMapWithPlaceInformation. The exception is onboarding selections, which
        // the view model resolves instead.
        searchViewModel.eventBusReceived.observe(viewLifecycleOwner) {
            when (it) {
                is LocationEvents.OnAutocompleteSelected -> handleOnPlaceSelected(it.place)
                is LocationEvents.OnRecentlyAddressSelected -> handleOnRecentlyAddressSelected(it.address)
                is LocationEvents.OnAddressSelected -> handleOnMyAddressSelected(it.address)
                is LocationEvents.OnAutocompleteCancel -> removeLastsFragmentStacked()
                is LocationEvents.OnWorking -> showProgressDialog()
                is LocationEvents.OnStopWorking -> cancelProgressDialog()
                is LocationEvents.OnHideAddressForm -> closeSearchForm()
                else -> {}
            }
        }

        // OpenValidationPlace leaves for the validation map. KeepInMap moves the map on this
        // screen and closes the stacked screen.
        searchViewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is SearchViewModel.Navigation.OpenValidationPlace -> navigateToValidationMap()
                is SearchViewModel.Navigation.KeepInMap -> changeMapWithPlaceInformation(it.place)
                else -> {}
            }
        }

    }

    /**
     * Passes reverse geocoding outcomes from the map to the search view model. A found address
     * becomes the search location, Resolving marks a search in progress, and a failure records
     * that there is no result.
     */
    private fun setupObserversValidationMap() {
        validationMapViewModel.reverseGeoCodingResult.observe(
            viewLifecycleOwner
        ) { reverseGeoCodingStatus ->
            when (reverseGeoCodingStatus) {
                is ValidationMapStatus.OnGeoReverseSuccess -> searchViewModel.changeSearchLocationFromReverseGeoCoding(
                    reverseGeoCodingStatus.reverseGeoCodedAddress
                )

                is ValidationMapStatus.Resolving -> searchViewModel.searchingLocation()
                is ValidationMapStatus.OnGeoReversFailure -> searchViewModel.setLocationNotResult()
                else -> {}
            }
        }

    }

    /**
     * Returns true for ON_BOARDING, CHECKOUT and HEADER. ADDRESS_FORM and any other origin get an
     * autocomplete without saved addresses.
     */
    private fun shouldShowUserAddressesSaved(): Boolean {
        return origins == ON_BOARDING || origins == CHECKOUT || origins == HEADER
    }

    /**
     * Shown on childFragmentManager, so the dialog is attached to this fragment and not to the
     * activity.
     */
    private fun showDialogOutOfDeliveryZone() {
        OutOfDeliveryZoneDialog.newInstance().show(
            childFragmentManager, "OutOfDeliveryZoneDialog"
        )
    }

    private fun showWarningLocationProviderDisabled() {
        GPSDialogFragment.newInstance().show(childFragmentManager, "GPSDialogAlert")
    }

    /**
     * The banner is shown for every origin except ADDRESS_FORM, where it is hidden. In both cases
     * the bottom sheet updates its current-location control for the origin.
     */
    private fun showWarningOutOfCountry() {
        if (origins != ADDRESS_FORM) {
            binding.locationFlowBannerOutOfCountry.locationFlowBannerOutOfCountry.setVisible()
        } else {
            binding.locationFlowBannerOutOfCountry.locationFlowBannerOutOfCountry.setGone()
        }

        binding.bottomSheet.changeCurrentLocationVisibilityByOrigins(origins)
    }

    /**
     * Reverse geocodes the map position by default; LoadMapFromResult passes false. Each call
     * checks whether to load user addresses, replaces whatever map fragment is in mapContent and
     * restarts the GPS banner.
     */
    private fun startMap(executeReverseGeoCoding: Boolean = true) {
        searchViewModel.checkToLoadUserAddresses(origins, isConfirmationFlow)

        childFragmentManager.replace(
            ValidationMapFragment.newInstance(executeReverseGeoCoding),
            binding.mapContent.id
        )
        binding.locationFlowBanner.start(origins, this)
    }

    /**
     * Chooses the view model start method once per view creation, after the arguments have set
     * isConfirmationFlow.
     */
    private fun startSearchViewModel() {
        if (!isConfirmationFlow) {
            searchViewModel.init()
        } else {
            searchViewModel.initForConfirmationFlow()
        }
    }

    /**
     * This fragment's view lifecycle (the GPS banner finds its own owner through the view tree).
     */
    fun getLifecycleOwner() = viewLifecycleOwner
    /**
     * Both GPS banner callbacks do nothing while the fragment is detached from its activity.
     */
    override fun gotoAppPermissions() {
        activity?.let { LocationUtils.gotoAppPermissions(it) }
    }

    override fun gotoSettingLocation() {
        activity?.let { LocationUtils.gotoSettingLocation(it) }
    }

    /**
     * Only request code 15 retries the location fetch. Every other result goes to the base class
     * and is otherwise ignored.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 15) {
            searchViewModel.tryToFetchLocation()
        }
    }

    /**
     * With GPS on, the country check runs. With GPS off, only the bottom sheet's current-location
     * control is updated for the origin.
     */
    override fun onBannerGpsInitialized(isGpsEnabled: Boolean) {
        if (isGpsEnabled)
            searchViewModel.checkIfLocationIsOfCurrentCountry()
        else
            binding.bottomSheet.changeCurrentLocationVisibilityByOrigins(origins)
    }

    /**
     * Inflates without the container, so the root view has no parent at this point.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LocationFlowFragmentSearchV3Binding.inflate(inflater)
        return binding.root
    }

    /**
     * Runs when the fragment is destroyed, not when its view is, so a view recreated while the
     * fragment lives keeps the location draft.
     */
    override fun onDestroy() {
        searchViewModel.cleanLocationDraft()
        super.onDestroy()
    }

    /**
     * The arguments are read before setup because setupBottomSheet and startSearchViewModel both
     * use origins and isConfirmationFlow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires ARG_ORIGIN, which every newInstance puts. A missing value is null, and the cast
        // to the non-null Origins type rejects it with an exception.
        origins = arguments?.getSerializable(ARG_ORIGIN) as Origins

        // Only the three-argument newInstance writes this key, so the other two factories leave
        // isConfirmationFlow false.
        if ((arguments != null) && arguments?.containsKey(ARG_CONFIRMATION_FLOW) == true) {
            isConfirmationFlow = arguments?.getBoolean(ARG_CONFIRMATION_FLOW).isBooleanAndTrue()
        }

        setupBottomSheet()
        startSearchViewModel()
        locationSetupOnClickListeners()
        setupObservers()
    }

    /**
     * The listener goes through the constructor, not the bundle, so arguments hold only the origin
     * and the optional flag.
     */
    companion object {
        private const val ARG_ORIGIN = "arg_origin"
        private const val ARG_CONFIRMATION_FLOW = "arg_confirmation_flow"

        /**
         * Takes the origin only, with no listener and no confirmation-flow flag.
         */
        fun newInstance(origin: Origins): LocationSearchFragment {
            val fragment = LocationSearchFragment()

            val bundle = Bundle()
            bundle.putSerializable(ARG_ORIGIN, origin)

            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            origin: Origins, listener: LocationSearchListener
        ): LocationSearchFragment {
            val fragment = LocationSearchFragment(listener)

            val bundle = Bundle()
            bundle.putSerializable(ARG_ORIGIN, origin)

            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(
            origin: Origins, isConfirmationFlow: Boolean, listener: LocationSearchListener
        ):
                LocationSearchFragment {
            val fragment = LocationSearchFragment(listener)

            val bundle = Bundle()
            bundle.putSerializable(ARG_ORIGIN, origin)
            bundle.putBoolean(ARG_CONFIRMATION_FLOW, isConfirmationFlow)

            fragment.arguments = bundle
            return fragment
        }
    }
}
