/*
 * Shows an expanded location header where the user picks a delivery location: current GPS
 * position, manual address search, a saved address from a list, or a country change. Clicks are
 * passed to a presenter, which answers through the View contract methods this fragment implements.
 * Most of those answers end by popping the fragment off the activity back stack. The presenter is
 * started with this view in onCreateView and initialized only at the end of onViewCreated, after
 * the list and every click listener are set up; country navigation instead goes through an
 * activity-scoped view model that this fragment observes.
 */
package com.renretix.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.R
import com.renretix.activities.customviews.customdialog.CustomDialogButton
import com.renretix.activities.customviews.customdialog.CustomDialogButtonOrientation
import com.renretix.activities.customviews.customdialog.CustomDialogConfiguration
import com.renretix.activities.customviews.customdialog.CustomDialogFragment
import com.renretix.activities.dialogs.ErrorDialog
import com.renretix.activities.dialogs.WarningDialog
import com.renretix.baseui.components.mvvm.ViewModelAccessor
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.utils.ActivityActions
import com.renretix.commons.util.functions.launchTask
import com.renretix.databinding.FragmentLocationHeaderExpandedBinding
import com.renretix.di.ext.getKoin
import com.renretix.extensions.setInvisible
import com.renretix.extensions.setVisible
import com.renretix.listadapters.AddressAdapterRecyclerView
import com.renretix.listadapters.interfaces.AddressClicked
import com.renretix.location.LocationUtils
import com.renretix.location.locationsearch.LauncherLocationSearchViewModel
import com.renretix.location_core.commons.LocationCountryFlows
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_flows.home_header.delivery.viewmodels.ExpandedHeaderViewModel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import com.renretix.presenters.useraddresses.LocationHeaderExpandedContract
import com.renretix.presenters.useraddresses.LocationHeaderExpandedPresenter
import dagger.hilt.android.AndroidEntryPoint
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint
class LocationHeaderExpandedFragment :
    Hilt_LocationHeaderExpandedFragment(),
    LocationHeaderExpandedContract.View,
    AddressClicked,
    ViewModelAccessor {

    /**
     * Assigned in onCreateView; any contract callback that reaches the binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLocationHeaderExpandedBinding
    /**
     * Replaced with a new adapter on each setListAdapter call; null until the presenter first asks
     * for the list.
     */
    private var adapterUserAddresses: AddressAdapterRecyclerView? = null

    private val locationSearchViewModel by sharedViewModel<LauncherLocationSearchViewModel>()

    /**
     * Scoped to the activity, so its state outlives this fragment and is shared with anything else
     * in the same activity.
     */
    private val expandedHeaderViewModel by activityViewModels<ExpandedHeaderViewModel>()

    /**
     * LazyThreadSafetyMode.NONE skips synchronization; every read shown here happens in lifecycle
     * or click callbacks.
     */
    private val headerPresenter: LocationHeaderExpandedPresenter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val locationDataRepository: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val locationFlows: LocationMonolithFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val countryFlows: LocationCountryFlows by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    override val lifecycleOwner: LifecycleOwner
        get() = this

    companion object {
        /**
         * Passed to launchTask as a Long (250L) for both address-search navigations.
         */
        private const val EXECUTE_CUSTOM_TIME = 250
        fun newInstance(): LocationHeaderExpandedFragment =
            LocationHeaderExpandedFragment().apply { arguments = Bundle() }
    }

    /**
     * A no-op when the fragment is detached, because activity is read with a safe call.
     */
    private fun finishFragment() {
        activity?.supportFragmentManager?.popBackStack()
    }

    override val presenter: LocationHeaderExpandedContract.Presenter<*>
        get() = headerPresenter

    override fun initializeInjector() {
        //not needed
    }

    /**
     * Builds a single-button list; that button opens the system location settings.
     */
    private fun getButtons() = mutableListOf<CustomDialogButton>().apply {
        add(
            CustomDialogButton(
                getString(R.string.dialog_activar_gps_button)
            ) {
                LocationUtils.gotoSettingLocation(activity)
            })
    }

    private fun setOnOpenSelectCountryClick() {
        // Only asks the shared view model; the view model's answer arrives in
        // setupExpandedHeaderObservers.
        binding.includeHeader.navigateToSelectCountry.setOnClickListener {
            expandedHeaderViewModel.onNavigateToSelectionCountry()
        }
    }

    private fun setOnSearchAddressClick() {
        binding.includeHeader.buscardDireccionHeaderLocation.setOnClickListener {
            presenter.onManualAddressOptionClick()
        }
    }

    private fun setOnSearchMyLocationClick() {
        binding.includeHeader.ubicacionActualHeaderLocation.setOnClickListener {
            // With a location provider available the presenter handles GPS; otherwise a dialog
            // offers the settings button from getButtons and can also be cancelled.
            if (!LocationUtils.hasLocationProviderDisabled(context)) {
                presenter.onGpsOptionClick()
            } else {
                val dialog = CustomDialogFragment.newInstance(
                    CustomDialogConfiguration()
                        .setTitle(getString(R.string.dialog_activar_gps_title))
                        .setMessage(getString(R.string.dialog_activar_gps_message))
                        .setButtons(getButtons())
                        .setOrientation(CustomDialogButtonOrientation.HORIZONTAL)
                        .setImageResource(R.drawable.ic_turn_location)
                        .setCancelButton(true)
                )

                dialog.show(childFragmentManager, CustomDialogFragment::class.java.name)
            }
        }
    }

    private fun setUpCloseHeader() {
        binding.customPrimaryToolbar.setNavigationClickListener(object :
            CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {
            override fun onNavigationIconClick() {
                presenter.onCancelOptionClick()
            }
        })
    }

    private fun setupExpandedHeaderObservers() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment instance remains.
        expandedHeaderViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ExpandedHeaderViewModel.ViewState.NavigateToSelectionCountry -> {
                    // The fragment is popped before country selection is opened, so the expanded
                    // header is not left under that flow.
                    finishFragment()
                    countryFlows.gotoCountrySelection()
                }

                is ExpandedHeaderViewModel.ViewState.ShowSelectionCountryEntry -> {
                    binding.includeHeader.navigateToSelectCountry.setVisible()
                }
            }
        }
    }

    /**
     * The adapter gets this fragment as its AddressClicked listener, so a tap on a saved address
     * arrives here with its list position.
     */
    override fun addressClick(address: Address, position: Int) {
        presenter.onAddressClick(address, position)
    }

    override fun hideAddressesList() {
        binding.addressesRecycler.setInvisible()
    }

    override fun loadSearchNewAddressText(text: String) {
        binding.includeHeader.searchForNewAddressFragmentHeaderText.text = text
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 31: request code of the new-address flow
        if (requestCode == ActivityActions.REQUEST_NEW_OR_EDIT_ADDRESS && resultCode == android.app.Activity.RESULT_OK) {
            presenter.onNewAddress()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCancelOptionClick() {
        finishFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onActivityCreated(savedInstanceState)
        binding = FragmentLocationHeaderExpandedBinding.inflate(inflater)

        // Starting the presenter here gives it this view before onViewCreated calls
        // presenter.init().
        headerPresenter.start(this)
        return binding.root
    }

    override fun onGpsOptionClick() {
        // The GPS request goes to the shared search view model, so it runs outside this fragment,
        // which is popped right after.
        locationSearchViewModel.executeGpsLocationRequest()

        finishFragment()
    }

    override fun onSearchByAddressClick() {
        // The navigation lambda is handed to launchTask, while finishFragment runs straight after
        // in the same call.
        launchTask(EXECUTE_CUSTOM_TIME.toLong()) {
            locationFlows.gotoSearchByAddressFromHeaderLocation()
        }

        finishFragment()
    }

    override fun onSearchByAreaClick(country: Country, city: City) {
        // Takes the same path as onSearchByAddressClick, navigating to the header address search.
        launchTask(EXECUTE_CUSTOM_TIME.toLong()) {
            locationFlows.gotoSearchByAddressFromHeaderLocation()
        }

        finishFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding.addressesRecycler.layoutManager =
            LinearLayoutManager(context)
        // Turning off nested scrolling lets the list scroll with its parent rather than on its
        // own.
        this.binding.addressesRecycler.isNestedScrollingEnabled = false

        setupExpandedHeaderObservers()

        setUpCloseHeader()
        setOnSearchMyLocationClick()
        setOnSearchAddressClick()
        setOnOpenSelectCountryClick()

        // Runs last, so any view callbacks the presenter triggers find the recycler layout,
        // observers and listeners already in place.
        presenter.init()
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    override fun processUnavailableError() {
        (activity as? BaseActivity)?.goToUnavailableService()
    }

    override fun returnToHome() {
        finishFragment()
    }

    override fun setListAdapter(session: Session) {
        // Makes the recycler visible again after a possible hideAddressesList and shows the
        // saved-address title.
        binding.addressesRecycler.setVisible()
        binding.includeHeader.myAddressTitle.setVisible()
        adapterUserAddresses =
            AddressAdapterRecyclerView(locationDataRepository.myLocations, this)
        this.binding.addressesRecycler.adapter = adapterUserAddresses
    }

    override fun showAddressNotFoundDialog() {
        val dialog = WarningDialog.newInstance(
            getString(R.string.home_not_found_streets)
        )
        // The tags DIALOG_WARNING and DIALOG_ERROR only name the dialogs in the child fragment
        // manager.
        dialog.show(childFragmentManager, ActivityActions.DIALOG_WARNING.toString())
    }

    override fun showDialogError() {
        // Shown in the child fragment manager, like the warning dialog above, so it belongs to
        // this fragment.
        val dialog = ErrorDialog.newInstance()
        dialog.show(childFragmentManager, ActivityActions.DIALOG_ERROR.toString())
    }
}
