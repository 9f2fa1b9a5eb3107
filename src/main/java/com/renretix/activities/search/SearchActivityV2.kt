/*
 * Hosts the location search screen. onCreate reads the launch extras, starts the search location
 * view model and the presenter, then follows the view model's navigation stream: it either shows a
 * country picker or loads a location search fragment into frame_container. Several sources share
 * the single appbar: address form events, a keyboard check run on each global layout, child back
 * stack pops and country selection. The gpsNotification flag chooses between a drawer menu icon,
 * where back sends the task to the background, and a plain back arrow. Sticky welcome events show
 * a greeting and reload the menu and addresses, and the companion builds the launch intents.
 */
package com.renretix.activities.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.renretix.R
import com.renretix.baseui.extensions.isKeyboardOpen
import com.renretix.baseui.utils.ActivityActions
import com.renretix.baseui.utils.KeyboardUtils
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.baseui.views.EventBusRegistration
import com.renretix.commons.flows.WebViewFlows
import com.renretix.databinding.ActivitySearchV2Binding
import com.renretix.di.ext.inject
import com.renretix.extensions.setGone
import com.renretix.extensions.setVisible
import com.renretix.homerefactor.menu.HomeMenuController
import com.renretix.legal.LegalInfoBottomSheetFragment
import com.renretix.location.locationsearch.SearchLocationViewModel
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.bus.LocationEvents
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.location_flows.country_selection.delivery.listeners.LocationCountrySelectionListener
import com.renretix.loyalties.fragments.snackbar.FeedbackBar
import com.renretix.models.models.location.Country
import com.renretix.performance.storytracker.Interactive
import com.renretix.presenters.search.main.SearchContract
import com.renretix.presenters.search.main.SearchPresenter
import com.renretix.presenters.search.resultstrategies.SearchInstanceWrapper
import com.renretix.shoplist.ui.interaction.ExecuteMenuAction
import com.renretix.tracking.PerformanceTrackingExt.SEACRH_V2
import com.renretix.useraccount.v1.infrastructure.model.WelcomeEvent
import com.renretix.useraccount.v2.infrastructure.model.WelcomeEventV2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean

@FlowPreview
@ExperimentalCoroutinesApi
@AndroidEntryPoint
class SearchActivityV2 : Hilt_SearchActivityV2(), SearchContract.View, HomeMenuController.HomeMenuInteraction, SelectCountryFragment.SelectCountryCallback,
    EventBusRegistration,
    Interactive {
    /**
     * Performance tracking node for this screen. onCreate calls setInitialized first and
     * setInteractive last, so whatever they record spans the whole setup.
     */
    override val pathNode = SEACRH_V2
    private val webViewFlows: WebViewFlows by inject()
    private val presenter: SearchPresenter by inject()
    private val userAddressesViewModel: UserAddressesViewModel by viewModel()
    private val searchLocationViewModel: SearchLocationViewModel by viewModels()
    private val locationFlows: LocationFlows by inject()

    /**
     * Set only from the "origin" extra. When it is null, loadNewSearchVariation falls back to
     * Origins.ON_BOARDING.
     */
    private var origin: Origins? = null
    private lateinit var binding: ActivitySearchV2Binding
    /**
     * Holds the search fragment handed back by the resolver, and receives forwarded
     * onActivityResult calls. It stays null while only the country picker has been shown.
     */
    private var currentFragment: Fragment? = null
    /**
     * Created once and cached, so the instance removed in onDetachedFromWindow is the same one
     * added in onAttachedToWindow.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var homeMenuController: HomeMenuController
    /**
     * When true, the toolbar shows the drawer menu icon and back moves the task to the background.
     * It is read from the extra and switched to true after a country is picked in forced country
     * mode.
     */
    private var gpsNotification = false
    /**
     * Starts false and is set in onResume but never cleared. Location changes delivered before the
     * first onResume therefore do not finish the screen.
     */
    private val hasResumed = AtomicBoolean(false)
    /**
     * Becomes true once a search fragment is resolved. From then on, the layout listener stops
     * toggling the toolbar for the keyboard.
     */
    private val hideToolbarWhenKeyboardIsVisible = AtomicBoolean(false)
    /**
     * Last keyboard state acted on, starting as closed, so the toolbar changes only when the state
     * flips.
     */
    private var lastState = false

    override fun showLegal() {
        showLegalInfoBottomSheet()
    }

    /**
     * A null title or URL is passed on as an empty string, so the web view call never receives
     * null.
     */
    override fun menuClickRegisterNewPartner(title: String?, url: String?) {
        closeNavigationMenu()
        ExecuteMenuAction().execute {
            webViewFlows.goToWebViewActivity(this@SearchActivityV2, title ?: "", url ?: "")
        }
    }

    override fun closeNavigationMenu() {
        binding.drawerLayout.closeDrawers()
    }

    override fun loadMenu() {
        binding.navigationHeaderView.reloadMenu()
    }

    /**
     * In forced country mode the toolbar stays visible, because the picker relies on it.
     */
    override fun removeToolbar() {
        if (!searchLocationViewModel.forceToOpenSelectionCountry) {
            binding.appbar.setGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. The order below matters: extras are read before
        // searchLocationViewModel.init() so the force flag and start origin are in place.
        // homeMenuController is built before setupObserver, setupDrawer and configureToolbar,
        // which reach it through lockMenu or setController.
        setInitialized()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_v2)
        homeMenuController = HomeMenuController(this, this, binding.drawerLayout)
        initExtras()
        searchLocationViewModel.init()
        presenter.start(this)
        setupObserver()
        setupDrawer()
        configureToolbar()
        setInteractive()
    }

    private fun initExtras() {
        gpsNotification = intent.getBooleanExtra("gps_notification", false)
        // This key and "gps_notification" must match the keys the companion's intent builders
        // write.
        searchLocationViewModel.forceToOpenSelectionCountry = intent.getBooleanExtra(FORCE_OPEN_COUNTRY, false)
        // The origin extra is cast to Origins and also passed to the view model as the start
        // origin.
        intent.getSerializableExtra("origin")?.let {
            origin = it as Origins
            searchLocationViewModel.setStartLocationOrigin(it)
        }
    }

    private fun configureToolbar() {
        if (gpsNotification) {
            setupHomeUpIndicator()
        } else {
            setupBackIndicator()
        }
    }

    private fun loadNewSearchVariation() {
        // Once the resolver returns the fragment, keyboard-driven toolbar hiding is switched off
        // and the fragment is added to frame_container.
        locationFlows.resolveLocationSearchFragment(origin ?: Origins.ON_BOARDING) {
            hideToolbarWhenKeyboardIsVisible.set(true)
            currentFragment = it
            currentFragment?.let { fragment ->
                addFragment(fragment)
            }
        }
    }

    private fun setupObserver() {
        searchLocationViewModel.locationChangeLiveData.observe(this, {
            // A location change finishes this screen only after it has resumed at least once.
            if (hasResumed.get()) {
                finish()
            }
        })
        searchLocationViewModel.navigation.observe(this, {
            // Any navigation other than country selection or logout loads the location search
            // fragment.
            when (it) {
                is SearchLocationViewModel.SearchNavigation.OpenSelectionCountry -> openSelectionCountryScreen()

                is SearchLocationViewModel.SearchNavigation.OnUserLogout -> logout()

                else -> loadNewSearchVariation()
            }
        })

        searchLocationViewModel.locationEvents.observe(this, {
            // Showing the address form hides the appbar and hiding the form shows it again. Other
            // location events are ignored.
            when (it) {
                is LocationEvents.OnHideAddressForm -> changeToolbarVisibility(true)

                is LocationEvents.OnShowAddressForm -> changeToolbarVisibility(false)

                else -> {}
            }
        })
    }

    /**
     * Handles the view model's logout navigation by refreshing the drawer menu and the saved
     * addresses.
     */
    private fun logout() {
        loadMenu()
        userAddressesViewModel.loadUserAddresses()
    }

    private fun changeToolbarVisibility(show: Boolean) {
        if (show) {
            binding.appbar.setVisible()
        } else {
            binding.appbar.setGone()
        }
    }

    private fun addFragment(fragment: Fragment) {
        ActivityUtils.addFragmentToActivity(supportFragmentManager, fragment, R.id.frame_container)
    }

    /**
     * Passed to the country picker. Unlike the activity's own onCountrySelected, a null country
     * here leaves the toolbar untouched.
     */
    private val locationSelectionCountryListener = object : LocationCountrySelectionListener {
        override fun onCountrySelected(country: Country?) {
            country?.let {
                setupToolbarWhenCountryIsSelected()
                searchLocationViewModel.executeChangeCountry(it)
            }
        }

        override fun removeToolbar() {
            if (!searchLocationViewModel.forceToOpenSelectionCountry) {
                binding.appbar.setGone()
            }
        }
    }

    /**
     * The toolbar is restored even for a null country, but the country change runs only for a
     * non-null one.
     */
    override fun onCountrySelected(country: Country?) {
        setupToolbarWhenCountryIsSelected()
        country?.let {
            searchLocationViewModel.executeChangeCountry(it)
        }
    }

    /**
     * In forced mode a selection flips the screen into gpsNotification mode. configureToolbar then
     * installs the drawer menu icon and unlocks the menu.
     */
    private fun setupToolbarWhenCountryIsSelected() {
        binding.appbar.setVisible()
        if (searchLocationViewModel.forceToOpenSelectionCountry) {
            gpsNotification = true
            configureToolbar()
        }
    }

    private fun openSelectionCountryScreen() {
        // The drawer menu stays locked while the country picker is shown.
        homeMenuController.lockMenu(true)
        val selectCountryFragment = SelectCountryFragment.newInstance(
            null,
            false,
            true
        )
        locationFlows.resolveSelectionCountryFragment(
            supportFragmentManager,
            selectCountryFragment,
            R.id.frame_container,
            false,
            false,
            locationSelectionCountryListener
        )
    }

    private fun setupDrawer() {
        binding.navigationHeaderView.setController(homeMenuController)
    }

    /**
     * Unlocks the menu and sets a menu icon. The icon closes the keyboard before opening the start
     * drawer.
     */
    private fun setupHomeUpIndicator() {
        homeMenuController.lockMenu(false)
        binding.menuToolbar.setNavigationIcon(R.drawable.ic_image_actionbar_menu)
        binding.menuToolbar.setNavigationOnClickListener { _: View? ->
            KeyboardUtils.forceCloseKeyboard(this, binding.menuToolbar.windowToken)
            binding.drawerLayout.openDrawer(GravityCompat.START)
            binding.navigationHeaderView.loadOnTimeOrFree()
        }
    }

    /**
     * Locks the menu both in the controller and on the DrawerLayout, and makes the icon act as
     * system back.
     */
    private fun setupBackIndicator() {
        homeMenuController.lockMenu(true)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.menuToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.menuToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter handles the email validation message first, then the result is forwarded
        // to the current fragment. A GO_TO_MY_ACCOUNT result with code 0 (RESULT_CANCELED) and
        // account action "Logout" triggers the view model's logout.
        super.onActivityResult(requestCode, resultCode, data)
        presenter.handleEmailValidationWelcomeMessage()
        currentFragment?.onActivityResult(requestCode, resultCode, data)
        val wrapper = SearchInstanceWrapper(requestCode, resultCode, data)
        if (wrapper.requestCode == ActivityActions.GO_TO_MY_ACCOUNT && resultCode == 0) {
            resultGotoAccount(wrapper)
        }
    }

    override fun onAttachedToWindow() {
        // The listener is reused across attach cycles instead of being rebuilt.
        super.onAttachedToWindow()
        if (globalLayoutListener == null) {
            globalLayoutListener = getLayoutListener()
        }
        binding.drawerLayout.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onBackPressed() {
        // A pop in a visible fragment's child back stack consumes the press first. Otherwise the
        // menu is locked: an open drawer is closed by the locked-closed mode, gps mode keeps the
        // activity alive behind other tasks, and any other case goes to normal back handling.
        if (popBackStackChildrenFragment()) return
        homeMenuController.lockMenu(true)
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        } else if (gpsNotification) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackClicked() {
        // Intentionally left empty.
    }

    override fun searchCloseToYou() {
        // Intentionally left empty.
    }

    private fun getLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener {
        // Example: with lastState false, the keyboard opens, so true differs from false. The
        // appbar is hidden and lastState becomes true. Later layouts with the keyboard still open
        // change nothing, and closing the keyboard shows the appbar again.
        return ViewTreeObserver.OnGlobalLayoutListener {
            if (!hideToolbarWhenKeyboardIsVisible.get()) {
                val isKeyboardOpen = this@SearchActivityV2.isKeyboardOpen()
                if (isKeyboardOpen != lastState) {
                    changeToolbarVisibility(!isKeyboardOpen)
                    lastState = isKeyboardOpen
                }
            }
        }
    }

    private fun popBackStackChildrenFragment(): Boolean {
        // Only the first visible fragment with child back stack entries is popped, and the appbar
        // is shown again afterwards.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.isVisible) {
                val childFragmentManager = fragment.childFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    changeToolbarVisibility(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onDetachedFromWindow() {
        // Removes the cached listener instance added in onAttachedToWindow.
        binding.drawerLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this view from the presenter started in onCreate.
        presenter.dropView()
    }

    override fun onResume() {
        // Set before super.onResume, so observers triggered during resume already see the screen
        // as resumed.
        hasResumed.set(true)
        super.onResume()
    }

    private fun resultGotoAccount(accountWrapper: SearchInstanceWrapper) {
        // Exact, case-sensitive comparison with "Logout". Any other action is ignored.
        if (accountWrapper.accountAction == "Logout") {
            searchLocationViewModel.logout()
        }
    }

    private fun showLegalInfoBottomSheet() {
        LegalInfoBottomSheetFragment.newInstance().show(supportFragmentManager)
    }

    private fun showSucceededBar(greeting: String) {
        FeedbackBar.showSuccess(binding.coordinator, greeting)
    }

    private fun showErrorBar(error: String) {
        FeedbackBar.showError(binding.coordinator, error)
    }

    override fun showEmailValidationSuccessMessage() {
        showSucceededBar(resources.getString(R.string.email_validation_success))
    }

    override fun showEmailValidationErrorMessage() {
        showErrorBar(resources.getString(R.string.email_validation_error_generic))
    }

    /**
     * Sticky delivery hands over a greeting posted before this subscriber registered. Removing the
     * event stops the same greeting from showing again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWelcomeEvent(event: WelcomeEvent) {
        showSucceededBar(event.greeting)
        EventBus.getDefault().removeStickyEvent(event)
        loadMenu()
        userAddressesViewModel.loadUserAddresses()
    }

    /**
     * Same handling as onWelcomeEvent, for the second welcome event type.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWelcomeV2Event(event: WelcomeEventV2) {
        showSucceededBar(event.greeting)
        EventBus.getDefault().removeStickyEvent(event)
        loadMenu()
        userAddressesViewModel.loadUserAddresses()
    }

    companion object {
        private const val FORCE_OPEN_COUNTRY = "force_open_country"

        /**
         * NEW_TASK with CLEAR_TOP brings an existing instance to the top and removes activities
         * above it.
         */
        fun getIntent(context: Context, gpsNotification: Boolean): Intent {
            val searchIntent = Intent(context, SearchActivityV2::class.java)
            searchIntent.putExtra("gps_notification", gpsNotification)
            searchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return searchIntent
        }

        /**
         * Same as passing gpsNotification true, so the screen opens in drawer menu mode.
         */
        fun getIntent(context: Context): Intent {
            val searchIntent = Intent(context, SearchActivityV2::class.java)
            searchIntent.putExtra("gps_notification", true)
            searchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return searchIntent
        }

        /**
         * Also carries the origin, which picks the search fragment variant and seeds the view
         * model.
         */
        fun getIntent(context: Context, gpsNotification: Boolean, origins: Origins): Intent {
            val searchIntent = Intent(context, SearchActivityV2::class.java)
            searchIntent.putExtra("gps_notification", gpsNotification)
            searchIntent.putExtra("origin", origins)
            searchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return searchIntent
        }

        /**
         * Sets only NEW_TASK, without CLEAR_TOP, and no gps extra. The screen starts with the back
         * arrow and the country picker, and switches to menu mode after a selection.
         */
        fun getSelectionCountryIntent(context: Context): Intent {
            val intent = Intent(context, SearchActivityV2::class.java)
            intent.putExtra(FORCE_OPEN_COUNTRY, true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
