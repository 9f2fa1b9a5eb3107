/*
 * Runs a product search screen: it turns named UI interaction events into calls on
 * QCProductSearchViewModel and renders the result with Compose. onCreate registers handlers that
 * read keys from each event's data map and forward them to the view model. The view model's
 * LiveData and flows then drive filter screens started through activity-result launchers,
 * snackbars, keyboard actions and the search layout. Each overridden lifecycle callback first
 * checks whether app initialization is still running and, if so, only calls super and skips the
 * screen's own setup or teardown. Cart state is reloaded on every resume and whenever a finishing
 * event arrives on the event bus.
 */
package com.renretix.food_discovery.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix.patterns.snackbar.incentive.IncentiveSnackbarDataRepository
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.entities.toBusinessType
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.viewmodels.QCProductSearchViewModel
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigation
import com.renretix.food_discovery.view.uimodels.SnackBarState
import com.renretix.food_discovery.navigation.FilterBottomSheetContract
import com.renretix.food_discovery.navigation.FullFiltersContract
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import androidx.compose.runtime.livedata.observeAsState
import com.renretix.food_discovery.view.uimodels.ConfigureKeyboardActionV2
import com.renretix.food_discovery.view.uimodels.SearchFilter
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer

import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import extensions.getBoolDefValue
import com.renretix.servicecore.internal.extensions.getBoolean
import extensions.getFloat
import com.renretix.servicecore.internal.extensions.getString
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import com.renretix.models.models.joker.JokerEvent
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.R
import searchdata.EmptySearchDataFactory
import com.renretix.food_discovery.commons.ErrorReporter
import utils.updateStateHolder

import kotlinx.coroutines.job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class QCProductSearchActivity : Hilt_QCProductSearchActivity() {

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    /**
     * Lazy because the factory is injected only during super.onCreate; the first access is the
     * registerNavigation call that follows it.
     */
    private val navigateInteractionResolver: NavigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(this)
    }

    @Inject
    lateinit var reportHandler: ReportHandler

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    /**
     * Analytics tracker handed to updateStateHolder when a saved query is deleted.
     */
    @Inject
    lateinit var stateHolder: AnalyticsTracker

    /**
     * Attached in onCreate and detached in onDestroy, and also passed to the layout.
     */
    private val impressionTracker: ImpressionTracker = ImpressionTracker()
    /**
     * Shared by three places: listenToSnackBarEvents adds entries, dismissSnackBar dismisses the
     * current one, and the layout receives it.
     */
    private val snackbarDataRepository = IncentiveSnackbarDataRepository()

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes, and its
     * LiveData keeps values across recreation.
     */
    private val qcProductSearchViewModel: QCProductSearchViewModel by viewModels()

    /**
     * Re-read from the intent on every access, so each read with a missing or empty extra reports
     * an error again and yields "GROCERIES".
     */
    private val businessType: String
        get() = valueOrDefault(intent.extras?.getString(BUSINESS_TYPE), "GROCERIES")

    /**
     * Registered in a property initializer, which satisfies the rule that launchers are created
     * before the activity is started. A null result never reaches the view model.
     */
    private val fullFiltersLauncher: ActivityResultLauncher<FullFiltersParams> =
        registerForActivityResult(FullFiltersContract()) { data ->
            data?.let { qcProductSearchViewModel.fullFiltersResult(it) }
        }

    /**
     * Quick-filter counterpart of fullFiltersLauncher; a non-null result goes to
     * sendQuickFilterResult.
     */
    private val quickFiltersLauncher: ActivityResultLauncher<FilterBottomSheetParams> =
        registerForActivityResult(FilterBottomSheetContract()) { data ->
            data?.let { qcProductSearchViewModel.sendQuickFilterResult(it) }
        }

    /**
     * Hides the soft keyboard using the window token of the focused view; it does nothing when no
     * view has focus.
     */
    private val dismissKeyboard: () -> Unit = {
        currentFocus?.let { view ->
            getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // While initialization runs, super.onCreate is still called because Android requires it,
        // but none of the screen's wiring below happens.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            // The app is still initializing: restart from the splash screen once
            if (!AppInitializer.isRedirectingToSplash) {
                // Set before starting the splash so that any other activity reaching this branch
                // does not start a second one; nothing here resets it.
                AppInitializer.isRedirectingToSplash = true
                val splashIntent = Intent(this, SplashActivity::class.java)
                // NEW_TASK plus CLEAR_TASK wipes the current task, so the splash becomes its only
                // activity.
                splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(splashIntent)
                finishAndRemoveTask()
            }
            // Leaves the activity without handlers, observers or content; the other lifecycle
            // overrides recheck the same condition and skip their work too.
            return
        }
        super.onCreate(savedInstanceState)
        impressionTracker.attach(this)

        interactionRegister.registerNavigation(navigateInteractionResolver)
        // Each emission opens the filter screen. Its result comes back through the launcher
        // callback into the view model, which closes the loop.
        qcProductSearchViewModel.openQuickFilter.observe(this) { params -> quickFiltersLauncher.launch(params!!) }
        qcProductSearchViewModel.openFullFilter.observe(this) { params -> fullFiltersLauncher.launch(params!!) }
        listenToSnackBarEvents()

        // Each pair maps an interaction name to its handler. Handlers receive a possibly null
        // InteractionEvent and read its data map.
        interactionRegister.register(
            "querySearched" to ::onQuerySearched,
            "queryDelete" to ::onQueryDelete,
            "openQuickFilter" to ::onOpenQuickFilterEvent,
            "resultCarouseFilter" to ::onCarouselFilterResultEvent,
            "fenixQCProductCardVertical.didRemovedItem" to ::onOctaItemRemoved,
            "accessoryView.quantityChanged" to ::onOctaValueChanged,
            "filterChipTap" to ::onTapFilterChip,
            "selectiveChipTap" to ::openFilterBottomSheet,
            "initializeComponent" to ::initializeChipCarousel,
            "cleanFilters" to ::onCleanFilters,
        )
        // A missing extra passes null through to the view model.
        qcProductSearchViewModel.setVendorId(intent.extras?.getString(VENDOR_ID))

        // Content draws behind the system bars; the root Surface adds safeDrawing insets back as
        // padding so nothing sits under them.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent {
            QCProductSearchRootScreen()
        }
    }

    /**
     * Missing data falls back to defaults: empty query, save false, origin "search_manual", search
     * true and a null business type. For example, data {query: "milk", save: true} saves "milk"
     * and searches with origin "search_manual".
     */
    private fun onQuerySearched(event: InteractionEvent?) {
        val params = event?.data
        val queryName = params?.let { getString(QUERY_KEY, it) } ?: ""
        val shouldSave = params?.let { getBoolean(SAVE_KEY, it) } ?: false
        val actionOrigin = params?.let { getString(ACTION_ORIGIN_KEY, it) } ?: "search_manual"
        val shouldSearch = params?.getBoolDefValue(SEARCH_KEY, true) ?: true
        val businessTypeName = params?.let { getString(BUSINESS_TYPE, it) }
        // The raw data value goes through untouched as the saved entry's business data.
        val data = params?.get(DATA_KEY)
        qcProductSearchViewModel.addQuerySearched(
            query = queryName,
            businessId = data,
            shouldSaveSearch = shouldSave,
        )
        // productTermUpdate is true here, while onManualSearch passes false.
        qcProductSearchViewModel.updateQueryIntention(
            query = queryName,
            actionOrigin = actionOrigin,
            searchIntention = shouldSearch,
            businessType = businessTypeName.toBusinessType(),
            productTermUpdate = true,
        )
        qcProductSearchViewModel.showKeyboard()
    }

    private fun onQueryDelete(event: InteractionEvent?) {
        val params = event?.data
        val queryName = params?.let { getString(QUERY_KEY, it) } ?: ""
        // Passes the raw data entry together with the query, which defaults to "" when absent.
        qcProductSearchViewModel.deleteQuerySearched(
            dataSaveSearched = params?.get(DATA_KEY),
            query = queryName,
        )
        qcProductSearchViewModel.showKeyboard()
        // Forwards the same event data to the analytics tracker after the deletion.
        updateStateHolder(stateHolder, params)
    }

    private fun onOpenQuickFilterEvent(event: InteractionEvent?) {
        qcProductSearchViewModel.requestQuickFilter(event?.data)
    }

    private fun onCarouselFilterResultEvent(event: InteractionEvent?) {
        qcProductSearchViewModel.setCarouselFilter(event?.data)
    }

    private fun onOctaItemRemoved(event: InteractionEvent?) {
        val params = event?.data
        // The product id defaults to "". The vendor id comes from the event here, whereas
        // onOctaValueChanged takes it from the intent extras.
        val productId = params?.let { getString(PRODUCT_ID, it) } ?: ""
        val vendorId = params?.let { getString(VENDOR_ID, it) }
        val amount = params?.let { getFloat(AMOUNT, it) }
        // Tracking properties always hold the 13 keys of toEventParams, with absent values turned
        // into "". An event with only productId sends 13 empty strings.
        qcProductSearchViewModel.onCartProductDeleted(
            productId = productId,
            vendorId = vendorId,
            trackingProperties = toEventParams(params).mapValues { it.value.orEmpty() },
        )
    }

    private fun onOctaValueChanged(event: InteractionEvent?) {
        val params = event?.data
        // The cart is updated only when data, productId and quantity are all present. An event
        // with productId "p1" and no quantity is silently ignored.
        params?.let { paramsData ->
            getString(PRODUCT_ID, paramsData)?.let { id ->
                getFloat("quantity", paramsData)?.let { quantity ->
                    qcProductSearchViewModel.onCartProductAdded(
                        productId = id,
                        newValue = quantity,
                        vendorId = intent.extras?.getString(VENDOR_ID),
                        trackingProperties = toEventParams(params).mapValues { it.value.orEmpty() },
                    )
                }
            }
        }
    }

    private fun onTapFilterChip(event: InteractionEvent?) {
        // Builds the screen context fresh on each tap, so missing intent extras are reported on
        // every tap.
        val filterParams = buildFilterParams()
        qcProductSearchViewModel.removeChipFilter(event?.data, filterParams)
    }

    private fun openFilterBottomSheet(event: InteractionEvent?) {
        qcProductSearchViewModel.openChipBottomSheet(event?.data)
    }

    private fun initializeChipCarousel(event: InteractionEvent?) {
        qcProductSearchViewModel.updateChips(event?.data)
    }

    private fun onCleanFilters(event: InteractionEvent?) {
        qcProductSearchViewModel.clearFilters()
    }

    private fun onBack() {
        // runOnUiThread lets the layout call this from any thread; on the main thread it finishes
        // at once.
        runOnUiThread { finish() }
    }

    private fun onManualSearch(query: String) {
        // Business type is nested under saved_search in upper case; extra "pharmacy" becomes
        // {"saved_search": {"business_type": "PHARMACY"}}.
        val data = mapOf("saved_search" to mapOf("business_type" to businessType.uppercase()))
        // Manual searches are always saved, unlike interaction searches, which save only when the
        // event asks.
        qcProductSearchViewModel.addQuerySearched(query, data, true)
        // Uses BusinessType.NONE regardless of the intent's business type.
        qcProductSearchViewModel.updateQueryIntention(query, "search_manual", true, BusinessType.NONE, false)
        qcProductSearchViewModel.showKeyboard()
    }

    private fun onInputChanged(query: String) {
        qcProductSearchViewModel.onSearchQueryChanged(query)
    }

    private fun openCTADeeplink(params: Map<String, Any>?) {
        // Nothing is routed or tracked when the view model resolves no URL; tracking runs only
        // after routing.
        qcProductSearchViewModel.resolveCartUrl(params)?.let { deeplink ->
            deeplinkRouter.resolveDeeplink(this, deeplink, false)
            qcProductSearchViewModel.trackCartClicked()
        }
    }

    override fun onDestroy() {
        // Mirrors onCreate: while initialization runs, only super is called and the tracker is not
        // detached.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        impressionTracker.detach()
        super.onDestroy()
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onJokerEvent(event: JokerEvent) {
        if (event.finish) {
            // The cart is reloaded before routing, so the state is fresh if this screen is
            // returned to.
            qcProductSearchViewModel.reloadCartBusinessLogic()
            deeplinkRouter.resolveDeeplink(this, "exampleapp://joker/timeout", false)
        }
    }

    override fun onResume() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onResume()
            return
        }
        super.onResume()
        // Runs on every return to the foreground, e.g. after a filter screen or a routed deeplink,
        // so cart quantities reflect changes made elsewhere.
        qcProductSearchViewModel.reloadCartBusinessLogic()
    }

    override fun onStart() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onStart()
            return
        }
        super.onStart()
        val eventBus = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, so the check guards repeated
        // starts.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }
    }

    override fun onStop() {
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onStop()
            return
        }
        super.onStop()
        // Pairs with the registration in onStart; events posted while stopped are not delivered to
        // this activity.
        EventBus.getDefault().unregister(this)
    }

    private fun listenToSnackBarEvents() {
        // The observer follows the activity lifecycle, so snackbars are queued only while it is
        // started; null states are skipped.
        qcProductSearchViewModel.snackBarStatus.observe(this) { event ->
            event?.let {
                // addSnackbar is called from a coroutine tied to the activity lifecycle, so it
                // stops if the activity is destroyed.
                lifecycleScope.launch {
                    snackbarDataRepository.addSnackbar(
                        message = it.message,
                        status = it.action.ifEmpty { getString(R.string.qc_product_search_snack_bar_add) },
                        duration = SnackbarDuration.Short,
                        action = { dismissSnackBar(it) },
                    )
                }
            }
        }
    }

    /**
     * Only incentive states carry a response; any other state passes null to executeAction. The
     * current snackbar, if any, is then dismissed.
     */
    private fun dismissSnackBar(event: SnackBarState) {
        qcProductSearchViewModel.executeAction((event as? SnackBarState.Incentive)?.response)
        snackbarDataRepository.currentSnackbarData?.dismiss()
    }

    /**
     * Builds the root layout from view model state and wires keyboard handling, theme and
     * callbacks.
     */
    @Suppress("ALL")
    @Composable
    private fun QCProductSearchRootScreen() {
        Surface(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.safeDrawing),
            color = fenixColorTheme.shapeColorBackgroundPrimary,
        ) {
            // Initial values are shown until the flows emit, so the first frame renders a default
            // filter and empty search data.
            val cta by qcProductSearchViewModel.uiCTA.collectAsState(SearchFilter.Default)
            val searchData by qcProductSearchViewModel.searchData.collectAsState(EmptySearchDataFactory.create())
            val keyboardAction by qcProductSearchViewModel.keyboardAction.observeAsState()
            // Remembered so the same requester survives recomposition and keyboard actions keep
            // targeting the same field.
            val focusRequester = remember { FocusRequester() }
            ConfigureKeyboardActionV2(
                keyboardAction = keyboardAction,
                focusRequester = focusRequester,
                clearKeyBoardAction = { dismissKeyboard() },
            )
            // Runs when the screen leaves the composition
            LaunchedEffect(Unit) {
                coroutineContext.job.invokeOnCompletion {
                    qcProductSearchViewModel.hideKeyboard()
                }
            }
            val lifecycleOwner = LocalLifecycleOwner.current
            // Each time the lifecycle reaches STARTED, showKeyboard runs, including on return from
            // another screen. The block is cancelled on stop, and the effect restarts if the
            // lifecycle owner changes.
            LaunchedEffect(lifecycleOwner) {
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    qcProductSearchViewModel.showKeyboard()
                }
            }
            FenixTheme {
                // Passes the shared trackers and repository and routes layout callbacks back into
                // this activity; cancelling a bottom sheet goes straight to hideBottomSheet.
                SearchActivityLayout(
                    cta = cta,
                    searchData = searchData,
                    focusRequester = focusRequester,
                    componentDictionary = componentDictionary,
                    interactionTrigger = interactionTrigger,
                    impressionTracker = impressionTracker,
                    snackbarDataRepository = snackbarDataRepository,
                    onCancelBottomSheet = qcProductSearchViewModel::hideBottomSheet,
                    onBack = ::onBack,
                    onManualSearch = ::onManualSearch,
                    onInputChanged = ::onInputChanged,
                    openCTADeeplink = ::openCTADeeplink,
                )
            }
        }
    }

    /**
     * A null or empty value is reported and replaced by the default; for example "" with default
     * "shop_details" reports and returns "shop_details". Any other value is returned unchanged.
     */
    private fun valueOrDefault(predicate: String?, default: String): String {
        if (predicate.isNullOrEmpty()) {
            reportHandler.report(ErrorReporter.create(NullPointerException(), "$predicate iw null"))
            return default
        }
        return predicate
    }

    /**
     * linkedMapOf keeps insertion order origin, businessType, screenName, screenType. With no
     * extras the map is {origin: "shop_details", businessType: "GROCERIES", screenName:
     * "ProductSearchResults", screenType: "shop_details"}, and two errors are reported.
     */
    private fun buildFilterParams() = linkedMapOf<String, Any>(
        ORIGIN to valueOrDefault(intent.extras?.getString(ORIGIN), SCREEN_TYPE_VALUE),
        BUSINESS_TYPE to businessType,
        SCREEN_NAME to SCREEN_NAME_VALUE,
        SCREEN_TYPE to SCREEN_TYPE_VALUE,
    )

    companion object {
        // Key used in three places: intent extras, event data and tracking properties.
        private const val BUSINESS_TYPE = "businessType"
        private const val QUERY_KEY = "query"
        private const val SAVE_KEY = "save"
        private const val SEARCH_KEY = "search"
        private const val DATA_KEY = "data"
        private const val ACTION_ORIGIN_KEY = "actionOrigin"
        private const val PRODUCT_ID = "productId"
        private const val VENDOR_ID = "vendorId"
        private const val AMOUNT = "amount"

        private const val SCREEN_NAME = "screenName"
        private const val SCREEN_NAME_VALUE = "ProductSearchResults"
        private const val EVENT_ORIGIN = "eventOrigin"
        private const val REPEATED_ORDER = "repeatedOrder"
        private const val PRODUCT_CATEGORY_INDEX = "productCategoryIndex"
        private const val PRODUCT_CATEGORY = "productCategory"
        private const val PRODUCT_INDEX = "productIndex"
        private const val PRODUCT_SEARCHED = "productSearched"
        private const val SCREEN_TYPE = "screenType"
        // Also serves as the fallback value for the origin key in buildFilterParams.
        private const val SCREEN_TYPE_VALUE = "shop_details"

        private const val NMR_AD_ID = "nmrAdId"
        private const val SEARCH_REQUEST_ID = "searchRequestId"
        private const val VENDOR_SPONSORING_PLACEMENT = "vendorSponsoringPlacement"
        private const val CLICK_LOCATION = "clickLocation"
        private const val ORIGIN = "origin"

        // Always returns the same 13 keys. Each value is read with getString and is null when the
        // map is null or gives no value, so callers replace nulls with "".
        fun toEventParams(productStructure: Map<String, Any?>?) = mapOf(
            BUSINESS_TYPE to productStructure?.let { getString(BUSINESS_TYPE, it) },
            EVENT_ORIGIN to productStructure?.let { getString(EVENT_ORIGIN, it) },
            NMR_AD_ID to productStructure?.let { getString(NMR_AD_ID, it) },
            PRODUCT_CATEGORY to productStructure?.let { getString(PRODUCT_CATEGORY, it) },
            PRODUCT_CATEGORY_INDEX to productStructure?.let { getString(PRODUCT_CATEGORY_INDEX, it) },
            PRODUCT_INDEX to productStructure?.let { getString(PRODUCT_INDEX, it) },
            PRODUCT_SEARCHED to productStructure?.let { getString(PRODUCT_SEARCHED, it) },
            REPEATED_ORDER to productStructure?.let { getString(REPEATED_ORDER, it) },
            SCREEN_NAME to productStructure?.let { getString(SCREEN_NAME, it) },
            SCREEN_TYPE to productStructure?.let { getString(SCREEN_TYPE, it) },
            SEARCH_REQUEST_ID to productStructure?.let { getString(SEARCH_REQUEST_ID, it) },
            VENDOR_SPONSORING_PLACEMENT to productStructure?.let { getString(VENDOR_SPONSORING_PLACEMENT, it) },
            CLICK_LOCATION to productStructure?.let { getString(CLICK_LOCATION, it) },
        )
    }
}
