/*
 * Drives the address-search screen by feeding intent extras into SearchLocationViewModel and
 * reacting to the location states it emits. Each state adds a country-selection fragment, reloads
 * saved addresses, or starts a location flow whose fragment replaces the frame container. A global
 * layout listener hides the toolbar while the soft keyboard is open, and stops doing so once the
 * first flow fragment is shown. Back presses first pop a visible fragment's child back stack, and
 * close events finish the activity only after it has resumed once.
 */
package com.renretix.main.activities.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.renretix.R
import com.renretix.baseui.views.BaseUiSettings
import com.renretix.checkout_summary.ui.screens.l2.billing.components.IconContentDescriptionSetter
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.views.fragments.CountrySelectionFragment
import com.renretix.location_flows.country_selection.domain.entities.OriginCountrySelectionEnum
import com.renretix.main.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.main.handlers.gtmtracking.location.ScreenName
import com.renretix.main.handlers.gtmtracking.location.ScreenType
import com.renretix.main.location.locationsearch.SearchLocationViewModel
import com.renretix.performance.PerformanceTracker
import countries.Country
import countryselection.CountrySelectionListener
import databinding.ActivitySearchV2Binding
import fragmenthelpers.FragmentHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import presenters.SearchPresenter
import tracking.TrackableScreenHost
import viewhelpers.ViewHelper
import viewutils.ViewUtils

class SearchActivityV2 : SearchBaseActivity(), TrackableScreenHost {

    companion object {
        private const val FORCE_OPEN_COUNTRY = "force_open_country"
    }

    override val trackableScreen = PerformanceTracker.defaultTrackableScreen()

    /**
     * Lateinit, and onCreate reads its session for screen tracking, so it must be assigned before
     * that point.
     */
    lateinit var presenter: SearchPresenter

    /**
     * Lateinit, used when a location state starts a flow, so it must be set before the first state
     * arrives.
     */
    lateinit var locationFlows: LocationFlows

    /**
     * When true, a back press with nothing to pop sends the task to the background instead of
     * closing the activity. It is set from the "gps_notification" extra or by handleGpsState.
     */
    private var gpsNotification: Boolean = false
    /**
     * Holds the last fragment passed to showFragment. onActivityResult checks isInitialized
     * because no flow fragment may have been shown yet.
     */
    private lateinit var currentFragment: Fragment
    /**
     * Last keyboard visibility applied to the toolbar, so the toolbar only toggles when that
     * visibility changes.
     */
    private var lastState: Boolean = false
    /**
     * Comes from the "origin" extra. When it is null, location flows start with ON_BOARDING.
     */
    private var origin: Origins? = null

    private lateinit var binding: ActivitySearchV2Binding
    private val userAddressesViewModel: UserAddressesViewModel by viewModels()
    private val searchLocationViewModel: SearchLocationViewModel by viewModels()
    /**
     * Close events finish the activity only after onResume has set this, so events emitted before
     * the first resume are ignored.
     */
    private val hasResumed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Once showFragment sets this, updateToolbarForKeyboard returns at once for the rest of the
     * activity's life, because nothing resets it.
     */
    private val hideToolbarWhenKeyboardIsVisible: AtomicBoolean = AtomicBoolean(false)
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Passed to the country-selection fragment. Going back from the list uses the activity's back
     * handling, and a null country selects nothing.
     */
    private val locationSelectionCountryListener: CountrySelectionListener =
        object : CountrySelectionListener {
            override fun showCountries() {
                onBackPressed()
            }

            override fun openLocationSearchMapScreen(country: Country?) {
                country?.let {
                    handleGpsState()
                    searchLocationViewModel.onCountrySelected(it)
                }
            }
        }

    private fun updateToolbarForKeyboard() {
        if (hideToolbarWhenKeyboardIsVisible.get()) return
        // At density 2.0 the threshold is 300 px, so a 2000 px root with a 1600 px content view
        // (difference 400) counts as keyboard open.
        val keyboardHeightThreshold = (150 * resources.displayMetrics.density).toInt()
        // The keyboard is considered open when the content view is much shorter than its root view
        val isKeyboardVisible =
            ViewHelper.contentView(this).rootView.height - ViewHelper.contentView(this).height > keyboardHeightThreshold
        if (isKeyboardVisible != lastState) {
            setToolbarVisible(!isKeyboardVisible)
            lastState = isKeyboardVisible
        }
    }

    private fun showFragment(fragment: Fragment) {
        hideToolbarWhenKeyboardIsVisible.set(true)
        currentFragment = fragment
        FragmentHelper.replaceFragment(
            supportFragmentManager,
            currentFragment,
            R.id.frame_container
        )
    }

    /**
     * Country selection adds a fragment with forcedOpen and FROM_MAIN_APP, address changes reload
     * saved addresses, and any other state starts a location flow that shows its fragment through
     * showFragment.
     */
    private fun handleLocationState(state: SearchLocationViewModel.State) {
        when (state) {
            is SearchLocationViewModel.State.CountrySelection -> {
                val countriesUi = CountriesUi(
                    forcedOpen = true,
                    originToSelectCountry = OriginCountrySelectionEnum.FROM_MAIN_APP
                )
                val countrySelectionFragment = CountrySelectionFragment
                    .newInstance(
                        countriesUi = countriesUi,
                        countrySelectionListener = locationSelectionCountryListener,
                    )
                FragmentHelper.addFragment(supportFragmentManager, countrySelectionFragment)
            }

            is SearchLocationViewModel.State.AddressesChanged -> userAddressesViewModel.reloadAddresses()

            else -> {
                // This local shadows the field, falling back to ON_BOARDING when no origin extra
                // was given.
                val origin = origin ?: Origins.ON_BOARDING
                locationFlows.startLocationFlow(origin) { fragment -> showFragment(fragment) }
            }
        }

    }

    private fun handleGpsState() {
        ViewUtils.show(binding.appbar)
        // When the view model asks to move the task back, back presses must background the app, so
        // the flag is set and the back arrow is reinstalled.
        if (searchLocationViewModel.shouldMoveTaskToBack()) {
            gpsNotification = true
            setupToolbarNavigation()
        }
    }

    private fun setToolbarVisible(visible: Boolean) {
        if (visible) ViewUtils.show(binding.appbar) else ViewUtils.hide(binding.appbar)
    }

    private fun setupToolbarNavigation() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The result is forwarded to the current flow fragment first, then checked for two request
     * codes that affect the view models.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::currentFragment.isInitialized) {
            currentFragment.onActivityResult(requestCode, resultCode, data)
        }
        // With no data the action is an empty string, so the logout branch cannot match.
        val myAccountAction = if (data != null) data.getSerializableExtra("my_account_action") as String? else ""
        if (requestCode == 20 && resultCode == RESULT_CANCELED && myAccountAction == "Logout") {
            searchLocationViewModel.onLogout()
        }
        if (requestCode == 10 && resultCode == RESULT_OK) {
            userAddressesViewModel.reloadAddresses()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is created and registered once, so repeated attach calls do not build or
        // add a new instance.
        if (globalLayoutListener == null) {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                updateToolbarForKeyboard()
            }
            ViewHelper.contentView(this).viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * The first visible top-level fragment that has child back-stack entries is popped and the
     * toolbar restored. The early return keeps the activity from also closing.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible) {
                val childFragmentManager = fragment.childFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    setToolbarVisible(true)
                    return
                }
            }
        }
        if (gpsNotification) moveTaskToBack(true) else super.onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        BaseUiSettings.configure(true)
        injectDependencies()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_v2)
        gpsNotification = intent.getBooleanExtra("gps_notification", false)

        // The force-open flag and origin are passed before initialize is called, so initialization
        // sees them.
        searchLocationViewModel.setForceOpenCountry(
            intent.getBooleanExtra(FORCE_OPEN_COUNTRY, false)
        )
        val serializableExtra = intent.getSerializableExtra("origin")
        if (serializableExtra != null) {
            // The extra is cast unchecked, so any serializable value other than Origins under
            // "origin" throws ClassCastException here.
            val origins = serializableExtra as Origins
            origin = origins
            searchLocationViewModel.setOrigin(origins)
        }
        searchLocationViewModel.initialize()
        GenericEventsGTMHandler.getInstance().trackScreenOpened(
            presenter.session,
            ScreenName.SEARCH_BY_ADDRESS.value,
            ScreenType.HOME.value
        )
        // collectLatest handles every close event, but finish is called only once the activity has
        // resumed.
        lifecycleScope.launch {
            searchLocationViewModel.closeEvents().collectLatest {
                if (hasResumed.get()) finish()
            }
        }
        // Observed with this activity as lifecycle owner, so states are delivered only while it is
        // started.
        searchLocationViewModel.locationState().observe(this) { state ->
            handleLocationState(state)
        }
        searchLocationViewModel.screenEvents()
            .observe(this, IconContentDescriptionSetter(this, 12))
        // This installs the back arrow for every launch, while handleGpsState may reinstall it
        // later.
        setupToolbarNavigation()
        onScreenSetupFinished()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, and presenter must still be initialized at this point.
        presenter.dropView()
    }

    override fun onResume() {
        // Set before super.onResume, so a close event collected during resume already finds the
        // flag set.
        hasResumed.set(true)
        super.onResume()
    }
}
