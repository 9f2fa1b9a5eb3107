/*
 * Runs the onboarding address search screen: a list of the user's addresses, with an autocomplete
 * form that opens on top of it. After the view is created, the recycler is set up, the view model
 * is initialized and five LiveData streams are observed: events, navigation, address load state,
 * bus events and header strings. User choices go to the view model, which answers with events that
 * this fragment turns into navigation, dialogs or changes to the child fragment stack. The
 * autocomplete form is added to the child back stack inside autocompleteContent, so closing it
 * means popping that stack.
 */
package com.renretix.location_flows.address_search.delivery.views.fragment.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.commons.LocationCountryFlows
import com.renretix.location_flows.address_search.delivery.extensions.toOnBoardingSelection
import com.renretix.location_flows.address_search.delivery.models.UIOnBoardingSearchFormModel
import com.renretix.location_flows.address_search.delivery.viewmodels.v2.OnBoardingSearchLocationViewModel
import com.renretix.location_flows.address_search.delivery.views.adapter.SearchAutoCompleteAdapter
import com.renretix.location_flows.address_search.delivery.views.events.OnFetchedLocation
import com.renretix.location_flows.address_search.delivery.views.events.OnMatchingAddress
import com.renretix.location_flows.address_search.delivery.views.events.OnNavigateToCountry
import com.renretix.location_flows.address_search.delivery.views.events.OnNavigateToGpsSettings
import com.renretix.location_flows.address_search.delivery.views.events.OnNavigateToValidationMap
import com.renretix.location_flows.address_search.delivery.views.events.OnOpenAutoComplete
import com.renretix.location_flows.address_search.delivery.views.events.OnSelectedAddress
import com.renretix.location_flows.address_search.delivery.views.events.OnSelectedRecentlyAddress
import com.renretix.location_flows.autocomplete.delivery.views.fragments.SearchAutoCompleteFragment
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.commons.bus.v2.LocationEvent
import com.renretix.location_flows.core.delivery.extensions.addToBackStack
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.views.dialogs.GPSDialogFragment
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.databinding.LocationFlowFragmentOnBoardingLocationSearchV2Binding
import com.renretix.location_flows.di.hilt.LocationFlowsLocationCountryFlows
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class OnBoardingSearchLocationFragment : Hilt_OnBoardingSearchLocationFragment() {
    /**
     * Assigned in onCreateView. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LocationFlowFragmentOnBoardingLocationSearchV2Binding
    /**
     * Built in setupRecycler. It must exist before the load-state observer delivers HasData,
     * because handleOnUserAddressesLoaded submits to it.
     */
    private lateinit var adapter: SearchAutoCompleteAdapter

    /**
     * Scoped to the host activity, so this fragment shares the instance and its state with the
     * other screens of the flow in that activity.
     */
    private val viewModel: OnBoardingSearchLocationViewModel by activityViewModels()

    @Inject
    lateinit var locationFlows: LocationFlows

    @Inject
    @LocationFlowsLocationCountryFlows
    lateinit var locationCountryFlows: LocationCountryFlows

    /**
     * Supplies this fragment as the lifecycle owner the parent type asks for.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LocationFlowFragmentOnBoardingLocationSearchV2Binding.inflate(layoutInflater)
        // Gives the layout's binding expressions direct access to the view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // The recycler comes first so the adapter exists when loaded data arrives. Initialization
        // happens before observing, and LiveData still hands each observer its latest value.
        viewModel.initialize()
        setupObservers()
    }

    private fun closeAutocompleteForm() {
        // The keyboard is closed with the autocomplete container's window token before the top
        // child entry, the autocomplete form, is popped.
        KeyboardUtils.forceCloseKeyboard(context, binding.autocompleteContent.windowToken)
        childFragmentManager.popBackStack()
    }

    private fun handleLocationFetched() {
        // The matching result returns as OnMatchingAddress, which setupObservers routes to
        // goToValidationMap.
        viewModel.executeMatching()
    }

    private fun goToValidationMap() {
        KeyboardUtils.forceCloseKeyboard(requireContext(), binding.autocompleteContent.windowToken)
        // Opens the validation map with no address state, SEARCH as the tracking origin and
        // ON_BOARDING as the flow origin.
        locationFlows.goToValidationMap(
            requireActivity(),
            UserAddressState.NONE,
            MapTrackingOrigin.SEARCH,
            Origins.ON_BOARDING
        )
    }

    private fun handleNavigateToGpsSettings() {
        // The tag lets the dialog be found again in the child fragment manager.
        GPSDialogFragment.newInstance().also {
            it.show(childFragmentManager, "GPSDialogAlert")
        }
    }

    private fun handleNavigateToSelectionCountry() {
        locationCountryFlows.gotoCountrySelection()
    }

    private fun handleOnAutocompleteSelected(place: Place) {
        // The place becomes an onboarding selection, and the view model decides where to go next.
        viewModel.resolveOnBoardingDataNavigation(place.toOnBoardingSelection())
    }

    private fun handleOnMyAddressSelected(address: Address) {
        viewModel.onMyAddressSelected(address)
        // Choosing one of the user's own addresses also closes any stacked child form, which the
        // autocomplete and recent-address paths do not do here.
        removeLastsFragmentStacked()
    }

    private fun handleOnRecentlyAddressSelected(address: RecentlySearchedAddress) {
        viewModel.resolveOnBoardingDataNavigation(address.toOnBoardingSelection())
    }

    private fun handleOnUserAddressesLoaded(data: List<PredictionUiModel>) {
        // The parent container is shown only once there is data to list.
        binding.parentConstraint.setVisible()
        adapter.submitList(data)
        cancelProgressDialog()
    }

    private fun handleOnChangeUserAddress() {
        // A change of user access reruns initialization, which reloads the addresses and the
        // header strings.
        viewModel.initialize()
    }

    private fun openAutoCompleteFragment(onBoardingSearchForm: UIOnBoardingSearchFormModel) {
        val newFragment = SearchAutoCompleteFragment.newInstance(
            null,
            getString(onBoardingSearchForm.searchHint),
            false,
            true,
            true,
            Origins.ON_BOARDING
        )
        // The form goes into the autocompleteContent container on the child back stack, so it can
        // be popped later.
        childFragmentManager.addToBackStack(newFragment, binding.autocompleteContent.id)
    }

    private fun removeLastsFragmentStacked() {
        KeyboardUtils.forceCloseKeyboard(context, binding.autocompleteContent.windowToken)
        // The guard skips the pop when no child form has been stacked.
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        }
    }

    private fun setupObservers() {
        // One-shot screen events. Selections here reuse the same handlers as the matching bus
        // events.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is OnOpenAutoComplete -> openAutoCompleteFragment(it.onBoardingForm)
                is OnSelectedRecentlyAddress -> handleOnRecentlyAddressSelected(it.address)
                is OnSelectedAddress -> handleOnMyAddressSelected(it.address)
                is OnFetchedLocation -> handleLocationFetched()
                is OnMatchingAddress -> goToValidationMap()
            }
        }
        // Navigation requests from the view model, each mapped to a screen or dialog.
        viewModel.navigate.observe(viewLifecycleOwner) {
            when (it) {
                is OnNavigateToValidationMap -> goToValidationMap()
                is OnNavigateToGpsSettings -> handleNavigateToGpsSettings()
                is OnNavigateToCountry -> handleNavigateToSelectionCountry()
            }
        }
        // Loading shows the progress dialog. NoData, HasData and any other state close it, so it
        // never stays open after loading ends.
        viewModel.addressesLoadState.observe(viewLifecycleOwner) {
            when (it) {
                is UiListState.Loading -> showProgressDialog()
                is UiListState.NoData -> cancelProgressDialog()
                is UiListState.HasData -> handleOnUserAddressesLoaded(it.data)
                else -> cancelProgressDialog()
            }
        }
        // Events sent over the flow's bus, for example from the autocomplete child fragment.
        viewModel.eventBusReceived.observe(viewLifecycleOwner) {
            when (it) {
                is LocationEvents.OnWorking -> showProgressDialog()
                is LocationEvents.OnStopWorking -> cancelProgressDialog()
                is LocationEvents.OnAutocompleteSelected -> handleOnAutocompleteSelected(it.place)
                is LocationEvents.OnRecentlyAddressSelected -> handleOnRecentlyAddressSelected(it.address)
                is LocationEvents.OnAddressSelected -> handleOnMyAddressSelected(it.address)
                is LocationEvents.OnChangeUserAccess -> handleOnChangeUserAddress()
                is LocationEvents.OnAutocompleteCancel -> closeAutocompleteForm()
                // The form, country and save events belong to other screens of the flow.
                else -> Unit
            }
        }
        // A null value leaves the header as it is. The title and hint are set from resource ids.
        viewModel.onBoardingSearchString.observe(viewLifecycleOwner) {
            it?.let {
                binding.tvHeaderTitle.setText(it.title)
                binding.searchBox.setHint(it.searchHint)
                // The subtitle is shown only when one is given. Nothing here hides it again.
                it.subTitle?.let { subtitle ->
                    binding.tvSubtitle.setText(subtitle)
                    binding.tvSubtitle.setVisible()
                }
            }
        }
    }

    private fun setupRecycler() {
        binding.resultRecycler.setVisible()
        // A tapped row goes to the view model for validation before any navigation happens.
        adapter = SearchAutoCompleteAdapter { placeSelected -> viewModel.onPlaceSelectionWithValidation(placeSelected) }
        val layoutManager = LinearLayoutManager(binding.resultRecycler.context).apply {
            // The layout manager lists the addresses in a single vertical column.
            this.orientation = RecyclerView.VERTICAL
        }
        binding.resultRecycler.layoutManager = layoutManager
        binding.resultRecycler.adapter = adapter
    }

    companion object {
        /**
         * Creates the fragment with no arguments, because all its state comes from the shared view
         * model.
         */
        fun newInstance(): OnBoardingSearchLocationFragment = OnBoardingSearchLocationFragment()
    }
}
