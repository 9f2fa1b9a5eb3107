/*
 * Builds a location search screen: a map child fragment sits above a bottom sheet holding a search
 * box and a list of the user's saved addresses. Reverse-geocoding status from the map view model
 * is passed to the search view model. Its search location and view state then set the search box
 * text, enable the continue button and open the address confirmation fragment. The four view
 * models are scoped to the host activity, so they share state with other fragments there. Setup
 * order in onViewCreated matters because the observers use the adapter created in setupView.
 */
package com.renretix.location_flows.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.location_flows.R
import com.renretix.location_flows.businesslogic.viewmodels.address.UserAddressesViewModel
import com.renretix.location_flows.businesslogic.viewmodels.map.SearchViewModel
import com.renretix.location_flows.validation_map.delivery.viewmodels.ValidationMapViewModel
import com.renretix.location_flows.validation_map.delivery.views.fragments.ValidationMapFragment
import com.renretix.location_flows.businesslogic.viewmodels.search.SearchFormViewModel
import com.renretix.location_flows.businesslogic.vo.SearchLocation
import com.renretix.location_flows.databinding.LocationFlowFragmentSearchV2Binding
import com.renretix.location_flows.utils.Origins
import com.renretix.location_flows.view.adapter.search.SearchUserAddressesAdapter
import com.renretix.location_flows.view.uimodels.UiListState
import com.renretix.location_flows.view.uimodels.search.UserAddressUiModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class LocationSearchFragmentV2 : BaseInitializedFragment() {

    /**
     * Koin's sharedViewModel scopes each of these to the host activity, so every fragment in that
     * activity that requests one gets the same instance and sees the same LiveData values.
     */
    private val validationMapViewModel: ValidationMapViewModel by sharedViewModel()
    private val searchViewModel: SearchViewModel by sharedViewModel()
    private val formViewModel: SearchFormViewModel by sharedViewModel()
    private val userAddressViewModel: UserAddressesViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocationFlowFragmentSearchV2Binding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun getLifecycleOwner(): LifecycleOwner = this
    /**
     * Created in setupRecycler; handleUserAddressesLoadSuccess would throw if a list arrived
     * before setupView had run.
     */
    private lateinit var adapter: SearchUserAddressesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setting the binding's viewModel variable lets layout expressions read directly from
        // searchViewModel.
        binding = LocationFlowFragmentSearchV2Binding.inflate(inflater).apply {
            viewModel = searchViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order: start the search view model, attach the map, build the recycler and sheet, attach
        // observers, and only then request addresses, so the Loading and result states reach an
        // observer that already exists.
        startSearchViewModel()
        startMap()
        setupView()
        setupObservers()
        userAddressViewModel.loadUserAddresses()
    }

    /**
     * The keyboard is closed using the map container's window token, then the latest child
     * fragment back-stack entry is popped.
     */
    private fun closeSearchForm() {
        KeyboardUtils.forceCloseKeyboard(context, binding.mapContent.windowToken)
        childFragmentManager.popBackStack()
    }

    /**
     * Unlike handleAddressSearched, this leaves the continue button in whatever state it was last
     * set to.
     */
    private fun clearAddressBox() {
        binding.bottomSheet.searchBox.apply {
            isEnabled = true
            text?.clear()
        }
    }

    /**
     * An empty name such as "" disables Continue and leaves the box empty but editable. A
     * non-empty name replaces the old text and enables Continue.
     */
    private fun handleAddressSearched(addressName: String) {
        binding.bottomSheet.btnContinue.isEnabled = addressName.isNotEmpty()
        binding.bottomSheet.searchBox.apply {
            isEnabled = true
            text?.clear()
            if (addressName.isNotEmpty()) append(addressName)
        }
    }

    /**
     * Locks the box and shows a placeholder while geocoding runs. handleAddressSearched or
     * clearAddressBox re-enable it later.
     */
    private fun handleSearchingAddress() {
        binding.bottomSheet.btnContinue.isEnabled = false
        binding.bottomSheet.searchBox.apply {
            isEnabled = false
            text?.clear()
            text?.append(binding.bottomSheet.searchBox.resources.getString(R.string.location_flow_searching))
        }
    }

    /**
     * Used for both NoData and Error, so a failed load looks the same as an empty one: the list is
     * hidden and the progress dialog is dismissed.
     */
    private fun handleUserAddressesEmpty() {
        binding.bottomSheet.rvUserAddresses.setGone()
        cancelProgressDialog()
    }

    private fun handleUserAddressesLoadSuccess(data: List<UserAddressUiModel>) {
        adapter.submitList(data)
        cancelProgressDialog()
    }

    /**
     * Same as openFormFragment except that true is passed as the second argument to newInstance.
     * Both slide the fragment into autocompleteContent.
     */
    private fun openAutoCompleteFragment(searchLocation: SearchLocation) {
        ActivityUtils.slideFragmentToActivity(
            childFragmentManager,
            AddressConfirmationFragment.newInstance(searchLocation, true),
            binding.autocompleteContent.id
        )
    }

    private fun openFormFragment(searchLocation: SearchLocation) {
        ActivityUtils.slideFragmentToActivity(
            childFragmentManager,
            AddressConfirmationFragment.newInstance(searchLocation),
            binding.autocompleteContent.id
        )
    }

    /**
     * Because isHideable is false, the sheet can be collapsed but never dragged fully out of view.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.root).apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun setupObserverFormViewModel() {
        // Only Close is handled; any other navigation value is ignored here.
        formViewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            if (navigation is SearchFormViewModel.Navigation.Close) closeSearchForm()
        }
    }

    private fun setupObserverUserAddress() {
        // Loading shows the progress dialog, and every other branch dismisses it.
        userAddressViewModel.userAddressesLoadState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiListState.HasData -> handleUserAddressesLoadSuccess(result.data)
                is UiListState.NoData -> handleUserAddressesEmpty()
                is UiListState.Loading -> showProgressDialog()
                is UiListState.Error -> handleUserAddressesEmpty()
            }
        }
    }

    private fun setupObservers() {
        setupObserversValidationMap()
        setupObserversSearchViewModel()
        setupObserverFormViewModel()
        setupObserverUserAddress()
    }

    private fun setupObserversSearchViewModel() {
        // Each new search location rewrites the box text from its fullAddress.
        searchViewModel.searchLocation.observe(viewLifecycleOwner) { results ->
            handleAddressSearched(results.fullAddress)
        }

        // The form or autocomplete fragment opens whenever this LiveData emits the matching state.
        // A re-delivered value, such as after view recreation, would open it again.
        searchViewModel.viewState.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SearchViewModel.ViewState.Searching -> handleSearchingAddress()
                is SearchViewModel.ViewState.NoAddress -> clearAddressBox()
                is SearchViewModel.ViewState.AdvanceToForm -> openFormFragment(result.searchLocation)
                is SearchViewModel.ViewState.OnSearchBoxSelected -> openAutoCompleteFragment(result.searchLocation)
            }
        }
    }

    private fun setupObserversValidationMap() {
        // Converts map geocoding status into search view model calls. Statuses not listed fall to
        // else and are ignored.
        validationMapViewModel.reverseGeoCodingResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ValidationMapViewModel.ValidationMapStatus.Resolving -> {
                    searchViewModel.searchingLocation()
                }

                is ValidationMapViewModel.ValidationMapStatus.OnGeoReverseSuccess -> {
                    searchViewModel.changeSearchLocationFromReverseGeoCoding(result.reverseGeoCodedAddress)
                }

                is ValidationMapViewModel.ValidationMapStatus.OnGeoReversFailure -> {
                    searchViewModel.setLocationNotResult()
                }

                else -> Unit
            }
        }
    }

    private fun setupRecycler() {
        binding.bottomSheet.rvUserAddresses.setVisible()
        // A tapped row sends only its id on to the search view model.
        adapter = SearchUserAddressesAdapter { searchViewModel.onUserAddressSelected(it.id) }
        binding.bottomSheet.rvUserAddresses.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@LocationSearchFragmentV2.adapter
        }
    }

    private fun setupView() {
        setupRecycler()
        setupBottomSheet()
    }

    /**
     * replace rather than add, so recreating the view swaps the map in mapContent instead of
     * stacking a second one.
     */
    private fun startMap() {
        childFragmentManager
            .beginTransaction()
            .replace(binding.mapContent.id, ValidationMapFragment.newInstance())
            .commit()
    }

    private fun startSearchViewModel() {
        searchViewModel.init()
    }

    companion object {

        private const val ARG_ORIGIN = "arg_origin"
        /**
         * The origin is stored as a Serializable in the arguments bundle, which survives fragment
         * recreation.
         */
        fun newInstance(origin: Origins): LocationSearchFragmentV2 {
            return LocationSearchFragmentV2().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ORIGIN, origin)
                }
            }
        }
    }
}
