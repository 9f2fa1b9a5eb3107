/*
 * Base activity for the launcher screens. It inflates launcher_activity and sets up one of two
 * headers: a location toolbar inside the app bar, with a side drawer, or a collapsing toolbar with
 * back navigation. Choosing one header removes the other from the coordinator. Toolbar, menu,
 * banner bottom sheet and presenter calls all go through here. Subclasses supply
 * currentFragment(), which must also implement HomeInteraction.Setup, because scrolling, refresh
 * enabling and back presses are passed on to it. The deeplink and open origin come from the intent
 * on first creation and from saved state after recreation.
 */
package com.renretix.shoplist.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renretix.R
import com.renretix.activities.LocationHeaderExpandedFragment
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.components.views.snackbar.SnackbarBuilder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.inject
import com.renretix.home.ui.component.HeaderLocationToolbar
import com.renretix.home_bdui.view.fragments.HomeInteraction
import com.renretix.homerefactor.components.core.BottomSheetComponent
import com.renretix.homerefactor.menu.HomeMenuController
import com.renretix.homerefactor.view.HomeBottomSheet
import com.renretix.listadapters.BannerVerticalRenderer
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.notification_center.widget.EntryPointWidget
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.shopdetail.viewmodel.RepeatProductViewModel
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerModel
import com.renretix.shoplist.component.CustomEmptyView
import com.renretix.shoplist.ui.interaction.HomeActivityInteraction
import com.renretix.shoplist.ui.interaction.LauncherFragmentInteraction
import com.renretix.shoplist.ui.presenter.LauncherPresenter
import com.renretix.shoplist.ui.presenter.contact.HomeViewContract
import com.renretix.shoplist.view.customviews.ShopListAppBar
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// The views of launcher_activity this file reads by id (it once read them through Kotlin synthetics).
private val android.app.Activity.appbar: com.google.android.material.appbar.AppBarLayout get() = cachedView(R.id.appbar)
/**
 * These lookups are not cached. Each access searches the current view tree again.
 */
private val android.app.Activity.coordinator: androidx.coordinatorlayout.widget.CoordinatorLayout get() = findViewById(R.id.coordinator)
private val android.app.Activity.drawer_layout: androidx.drawerlayout.widget.DrawerLayout get() = findViewById(R.id.drawerLayout)
private val android.app.Activity.fragment_container: android.widget.FrameLayout get() = findViewById(R.id.fragment_container)
private val android.app.Activity.header_location_line: android.view.View get() = findViewById(R.id.header_location_line)
private val android.app.Activity.header_location_toolbar: com.renretix.location_flows.view.customviews.HeaderLocationToolbar get() = findViewById(R.id.header_location_toolbar)
private val android.app.Activity.launcher_collapsing_toolbar: com.renretix.shoplist.view.customviews.ShopListAppBar get() = cachedView(R.id.launcher_collapsing_toolbar)
private val android.app.Activity.navigation_header_view: com.renretix.shoplist.component.HomeNavigationView get() = findViewById(R.id.navigation_header_view)
private val android.app.Activity.transparent_view: android.view.View get() = findViewById(R.id.transparentView)
// The two app bars, which each header mode removes from the layout while the code still calls the removed one, are
// kept once found, as the synthetics' view cache kept them.
private val viewCache = java.util.WeakHashMap<android.app.Activity, MutableMap<Int, android.view.View>>()
/**
 * The first lookup for an id is stored per activity, and later calls return that same view even
 * after it has left the tree. The cast to T is unchecked, so a wrong declared type only fails
 * where the caller uses the view.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : android.view.View> android.app.Activity.cachedView(id: Int): T =
    viewCache.getOrPut(this) { mutableMapOf() }.getOrPut(id) { findViewById(id) } as T
// The banner bottom sheet that launcher_activity includes (bottom_sheet_banner; its root keeps its own id).
private val android.app.Activity.bottom_sheet_banner_container: android.view.View get() = findViewById(R.id.bottomSheetBannerContainer)
/**
 * The recycler inside the banner bottom sheet; launcherSetup binds it to the renderer adapter.
 */
private val android.app.Activity.bottom_sheet_recycler: RecyclerView get() = findViewById(R.id.bottom_sheet_recycler)

@AndroidEntryPoint
abstract class BaseLauncherActivity() : Hilt_BaseLauncherActivity(), HomeViewContract.View,
    HeaderLocationToolbar.HeaderLocationToolbarListener, AppBarLayout.OnOffsetChangedListener,
    BottomSheetComponent.BottomSheetInteraction, HomeMenuController.HomeMenuInteraction, HomeActivityInteraction.ToolbarActions,
    LauncherFragmentInteraction.ToolbarPreviewFilterActions, HomeActivityInteraction.HeaderActions, HomeInteraction.View, HomeActivityInteraction {

    var isLauncher = true
    protected var origin: OpenOrigin? = null
    // Once true, setupHeader stays in location mode even when called with showHeaderLocation
    // false. Only verticalChainSetup resets it before choosing a header. It also gates showToolbar
    // and hideToolbar.
    protected var hasHeaderLocation: Boolean = false
    // Must be assigned before showNotificationWidget runs, otherwise reading it throws
    // UninitializedPropertyAccessException.
    internal lateinit var notificationWidget: EntryPointWidget
    protected var deeplink: String? = null

    private val locationFlow by inject<LocationFlows>()
    private val launcherPresenter by inject<LauncherPresenter>()
    protected val currentState by inject<CurrentState>()
    val rendererAdapter by inject<RendererAdapter>()
    protected val session by inject<Session>()
    protected val navigationUtils by inject<NavigationCommandI>()
    protected val fontsUtil by inject<FontsUtil>()

    // Scoped to this activity, so fragments asking for the same activity-scoped model share this
    // instance.
    private val repeatProductViewModel: RepeatProductViewModel by viewModels()

    @Inject
    lateinit var bannerVerticalRenderer: BannerVerticalRenderer

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    // The cast runs on every read and throws ClassCastException if the current fragment does not
    // implement Setup.
    protected val homeSetupInteraction: HomeInteraction.Setup
        get() = currentFragment() as HomeInteraction.Setup

    abstract fun currentFragment(): Fragment

// region HomeActivityInteraction
    override fun onCollapsedToolbar() {
        this.launcher_collapsing_toolbar.setExpanded(false, false)
    }

    override fun showNotificationWidget() {
        this.header_location_toolbar.addItem(notificationWidget)
    }

    override fun scrollToTop() {
        this.appbar?.setExpanded(true)
    }

    override fun viewDestroyAndCreate() {
        destroyAndCreate()
    }

    override fun goToNewsFeed() {
        navigationUtils.gotoNewsfeed(this)
    }

    @Deprecated("This method is not needed anymore, the new icon updates itself.")
    override fun updateNewsFeedIcon() {
        //This method is not needed anymore, the new icon updates itself.
    }

    override fun setRecyclerBottomMarginEnd(size: Int) {
        // do nothing
    }
    // endregion

    private val bannerBottomSheet: BottomSheetComponent<RendererAdapter, LauncherBannerModel> by lazy {
        // Lazy because it reads views, so it may only be touched after setContentView in onCreate.
        HomeBottomSheet(this, bottom_sheet_banner_container, transparent_view, this)
    }

    override fun getPresenter(): LauncherPresenter {
        return launcherPresenter
    }

    // Also lazy and bound to the drawer view, so it needs the inflated layout too.
    private val homeMenuController by lazy {
        HomeMenuController(this, this, drawer_layout)
    }

    // Collapsing mode: the location app bar is taken out and the drawer is locked, so the only
    // navigation is the back arrow, which routes through onBackPressed.
    private fun setupCollapsingToolbar(title: String?) {

        // The appbar accessor caches the view here, so later calls such as scrollToTop still reach
        // the detached bar.
        this.coordinator.removeView(appbar)

        this.launcher_collapsing_toolbar.setTitle(title ?: "")
        this.launcher_collapsing_toolbar.setNavigation {
            onBackPressed()
        }
        this.launcher_collapsing_toolbar.addOnOffsetChangedListener(this)
        lockMenu(true)
    }

    // Example: with hasHeaderLocation false, setupHeader(isChain = true, enumVertical = "x")
    // builds the collapsing toolbar with an empty title, and isChain = false gives it the title
    // "x". Calling setupHeader(true) switches to location mode and sets the flag for later calls.
    fun setupHeader(showHeaderLocation: Boolean = false, isChain: Boolean = false, enumVertical: String? = null) {
        if (showHeaderLocation || hasHeaderLocation) {
            this.hasHeaderLocation = true
            setupHeaderLocation()
        } else {
            this.hasHeaderLocation = false
            setupCollapsingToolbar(if (isChain) null else enumVertical)
        }
    }

    // Location mode: the collapsing toolbar is detached, but it stays cached, and calls such as
    // setToolbarTitle still reach it.
    private fun setupHeaderLocation() {
        this.coordinator.removeView(launcher_collapsing_toolbar)

        this.header_location_toolbar.setNavigationClickListener(View.OnClickListener {
            this.drawer_layout.openDrawer(GravityCompat.START)
            this.navigation_header_view.loadOnTimeOrFree()
        })

        this.header_location_toolbar.setHeaderClickListener(View.OnClickListener {
            getPresenter().onClickHeaderLocation()
        })

        // A long press scrolls both the app bar and the fragment's content to the top. Returning
        // true consumes the press, so the click listener does not also fire.
        this.header_location_toolbar.setHeaderLongClickListener(View.OnLongClickListener {
            scrollToTop()
            homeSetupInteraction.smoothScrollTop()
            true
        })

        getPresenter().setHeaderExternalView()
        // The offset listener drives onOffsetChanged, which enables pull-to-refresh only while the
        // bar is fully expanded.
        this.appbar.addOnOffsetChangedListener(this)

        this.navigation_header_view.setController(homeMenuController)
    }

    // Clearing the flag first is what lets setupHeader pick the collapsing toolbar after an
    // earlier launcherSetup.
    fun verticalChainSetup(verticalId: String? = null, isChain: Boolean = false) {
        hasHeaderLocation = false
        this.setupHeader(isChain = isChain, enumVertical = verticalId)
    }

    protected fun updateSearchBar(
        model: ShopListAppBarUiModel,
        interactions: ShopListAppBar.ShopListAppBarInteraction
    ) {
        this.launcher_collapsing_toolbar.bind(model)
        this.launcher_collapsing_toolbar.addInteraction(interactions)
    }

    // region HomeViewContract.View
    override fun openHeaderLocation() {
        getPresenter().onClickHeaderLocation()
    }

    override fun showSearchBar() {
        this.launcher_collapsing_toolbar.showSearchBar()
    }

    override fun hideSearchBar() {
        this.launcher_collapsing_toolbar.hideSearchBar()
    }
    // endregion

    // region HomeActivityInteraction

    override fun setToolbarTitle(title: String?) {
        val toolbarTitle = title ?: ""
        this.launcher_collapsing_toolbar.setTitle(toolbarTitle)
    }
    // endregion

    fun launcherSetup(loadPager: Boolean) {
        // Setting the flag makes the setupHeader call below take the location branch.
        hasHeaderLocation = true
        @Suppress("UNCHECKED_CAST")
        if(!loadPager) bannerBottomSheet.setupRecycler(this.bottom_sheet_recycler, this.rendererAdapter, bannerVerticalRenderer as ViewRenderer<Any, View>)
        this.setupHeader()
    }

    override fun changeBackgroundHeader() {
        this.header_location_toolbar.setBackground(R.drawable.actionbar_background_not_line_with_stroke)
    }

    override fun getErrorLayout(listener: View.OnClickListener): View {
        val customEmpty = CustomEmptyView(this)
        customEmpty.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.ERROR)
        customEmpty.setCustomViewEvent(listener)
        return customEmpty
    }

    override fun toolbarBackground(colorId: Int) {
        this.header_location_toolbar?.setBackground(colorId)
    }

    override fun gotoHeaderLocation() {
        // The lambda is handed to locationFlow, which decides whether the expanded location
        // fragment is slid into fragment_views_container.
        locationFlow.resolveNavigationLocationHeader(supportFragmentManager) {
            ActivityUtils.slideFragmentToActivity(supportFragmentManager, LocationHeaderExpandedFragment.newInstance(), R.id.fragment_views_container)
        }
    }

    override fun initRepeatProductViewModel(fwfResult: FwfResult?) {
        repeatProductViewModel.init(fwfResult)
    }

    override val isRequestingPermissions: Boolean
        get() = requestingPermissions.get()

    /**
     * The results the launcher screens handle themselves, as the base screens do: a successful
     * answer to request [RESTART_REQUEST] starts the screen again. Returns whether it was handled.
     */
    protected fun resolveActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Example: request 101 with RESULT_OK restarts the screen and returns true, while request
        // 101 with RESULT_CANCELED, or any other request, returns false for the caller to handle.
        if (requestCode == RESTART_REQUEST && resultCode == Activity.RESULT_OK) {
            destroyAndCreate()
            return true
        }
        return false
    }

    fun showBannerBottomSheet(bannerResponse: LauncherBannerModel) {
        bannerBottomSheet.show(bannerResponse)
    }

    fun hideBannerBottomSheet() {
        bannerBottomSheet.hide()
    }

    override fun loadMenu() {
        this.navigation_header_view.reloadMenu()
    }

    override fun showHeaderBottomLine(visibility: Int) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        this.header_location_line.visibility = visibility
    }

    //CHECKSTYLE OFF
    override fun showEmailValidationErrorMessage() {
        val message = resources.getString(R.string.email_validation_error_generic)
        // The snackbar is anchored to fragment_container, so it shows over the fragment area.
        SnackbarBuilder(this.fragment_container, R.color.red, fontsUtil.regular).show(message)
    }


    override fun showEmailValidationSuccessMessage() {
        val message = resources.getString(R.string.email_validation_success)
        SnackbarBuilder(this.fragment_container, com.renretix.shoplist.R.color.green, fontsUtil.regular).show(message)
        // The menu is reloaded after a successful validation so the drawer reflects the new state.
        this.loadMenu()
    }
    //CHECKSTYLE ON

    // region HomeMenuController
    override fun lockMenu(lock: Boolean) {
        homeMenuController.lockMenu(lock)
    }

    override fun closeMenu() {
        homeMenuController.closeMenu()
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        useLightMode = true
        super.onCreate(savedInstanceState)
        // Every view accessor, and both lazy properties above, depend on this layout, so none may
        // be used before this line.
        setContentView(R.layout.launcher_activity)
        getPresenter().start(this)
        // On first creation the values come from the intent extras. After recreation they come
        // from the bundle written in onSaveInstanceState under the same keys. The safe cast yields
        // null when the origin is missing or of another type.
        if (savedInstanceState == null) {
            deeplink = intent.getStringExtra("deeplink")
            origin = intent.getSerializableExtra("open_origin") as? OpenOrigin
        } else {
            deeplink = savedInstanceState.getString("deeplink")
            origin = savedInstanceState.getSerializable("open_origin") as? OpenOrigin
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, not only the first one.
        navigation_header_view.loadOnTimeOrFree()
    }

    override fun onDestroy() {
        // Drops the cached views so this activity's detached app bars are not kept after
        // destruction.
        viewCache.remove(this)
        super.onDestroy()
    }

    override fun showToolbar() {
        if (this.hasHeaderLocation) {
            this.header_location_toolbar.setVisible()
        }
    }

    override fun hideToolbar() {
        if (this.hasHeaderLocation) {
            this.header_location_toolbar.setGone()
        }
    }

    override fun onBackPressed() {
        // An open drawer is closed by locking it closed and is then unlocked so the user can open
        // it again. The back press goes no further in that case.
        if (drawer_layout.isDrawerOpen(GravityCompat.START)) {
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        } else {
            // The fragment hears about the back press before the default handling finishes or pops
            // the activity.
            homeSetupInteraction.onBackPressed()
            super.onBackPressed()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Pull-to-refresh is enabled only at offset 0, when the bar is fully expanded. An offset
        // of -40 disables it. While the fragment is loading, the setting is left unchanged.
        if (!this.homeSetupInteraction.isLoading) {
            homeSetupInteraction.setRefreshEnabled(verticalOffset == 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are read back in onCreate; the deeplink is a String, so getString returns
        // it.
        outState.putSerializable("deeplink", deeplink)
        outState.putSerializable("open_origin", origin)
        super.onSaveInstanceState(outState)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Each time fragments resume with a non-empty back stack, one entry is popped. The pop is
        // asynchronous.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
    }

    companion object {
        private const val NO_CODE = 0
        const val LOGIN_ORIGIN = "home"
        /**
         * The request code that resolveActivityResult answers by restarting the screen.
         */
        private const val RESTART_REQUEST = 101
    }
}
