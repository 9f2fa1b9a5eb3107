/*
 * Runs a Compose search screen that shows a pre-search view, suggestions or results, chosen from
 * the query and result state in FoodSearchMultiVerticalViewModel's search data. Typed text and
 * manual submissions go straight to the view model. Named interaction events from the drawn
 * components arrive through the injected InteractionRegister, and each handler reads its payload
 * map and calls into the view model. The view model then drives navigation back through the
 * activity: filter LiveData launches activity-result contracts whose results return to it, and a
 * navigation flow is passed to the deeplink router. onCreate registers handlers and observers
 * before setContent, but while app initialization is running it sends the user to the splash and
 * finishes instead.
 */
package com.renretix.food_discovery.view.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.entities.toBusinessType
import com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigation
import com.renretix.food_discovery.view.compose.presearch.PreSearch
import com.renretix.food_discovery.view.compose.searchresults.MultiVerticalSearchResults
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestions
import com.renretix.food_discovery.view.uimodels.ConfigureKeyboardActionV2
import com.renretix.food_discovery.view.uimodels.getToggleKeyboardNestedScrollConnection
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.food_discovery.R
import com.renretix.food_discovery.navigation.FilterBottomSheetContract
import com.renretix.food_discovery.navigation.FullFiltersContract
import maputils.MapValueExtractor
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import searchdata.EmptySearchDataFactory
import java.util.LinkedHashMap

@AndroidEntryPoint
class FoodSearchMultiVerticalActivity : Hilt_FoodSearchMultiVerticalActivity() {

    /**
     * Keys read from interaction payload maps, plus the keys and fixed values used by
     * buildTrackingParams.
     */
    companion object {
        private const val DATA_KEY: String = "data"
        private const val QUERY_KEY: String = "query"
        private const val SAVE_KEY: String = "save"
        private const val SEARCH_KEY: String = "search"
        private const val ACTION_ORIGIN_KEY: String = "actionOrigin"
        private const val BUSINESS_TYPE: String = "businessType"
        private const val ORIGIN: String = "origin"
        private const val SCREEN_TYPE: String = "screenType"
        private const val SCREEN_TYPE_VALUE: String = "shop_list"
        private const val SCREEN_NAME: String = "screenName"
        private const val SCREEN_NAME_VALUE: String = "NestedSearchResults"

        /**
         * SearchContent picks one of these from the current query and whether it has results.
         */
        enum class SCREEN {
            PRE_SEARCH, SUGGESTIONS, SEARCH_RESULTS
        }
    }

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    /**
     * Given to the drawn components as their local screen state in MultiVerticalSearchScreen.
     */
    @Inject
    lateinit var stateHolder: AnalyticsTracker

    /**
     * Lazy, so the factory is first read in onCreate after injection; reading it while the
     * activity is being built would hit an uninitialized lateinit and throw.
     */
    private val navigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(this)
    }

    /**
     * Attached in onCreate and detached in onDestroy, only on the normal path that does not
     * redirect to the splash.
     */
    private val impressionTracker = ImpressionTracker(0)
    internal val foodSearchMultiVerticalViewModel: FoodSearchMultiVerticalViewModel by viewModels()
    /**
     * Set from suggestion input and read by manual searches and tracking params. It is a plain
     * field, so it starts at NONE again whenever the activity is recreated.
     */
    private var suggestionBusinessType: BusinessType = BusinessType.NONE

    /**
     * Result launchers must be registered before the activity is started, which is why they are
     * field initializers. A null result, such as a cancelled screen, is ignored.
     */
    private val fullFiltersLauncher = registerForActivityResult(
        FullFiltersContract()
    ) { data ->
        data?.let { foodSearchMultiVerticalViewModel.onFullFilterResult(it) }
    }

    private val quickFiltersLauncher = registerForActivityResult(
        FilterBottomSheetContract()
    ) { data ->
        data?.let { foodSearchMultiVerticalViewModel.applyFilterBottomSheetResult(it) }
    }

    @Composable
    fun MultiVerticalSearchScreen() {
        // Edge-to-edge is turned on in onCreate, so the safe-drawing insets padding keeps content
        // clear of the system bars and cutouts.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            color = fenixColorTheme.shapeColorBackgroundPrimary,
        ) {
            // The empty factory value is shown until the view model's flow first emits.
            val data by foodSearchMultiVerticalViewModel.searchData
                .collectAsState(EmptySearchDataFactory.create())
            val keyboardAction by foodSearchMultiVerticalViewModel.keyboardAction.observeAsState()

            val focusRequester = remember { FocusRequester() }
            // An Int that works as a reset token: when it changes, SearchContent rebuilds the
            // search bar.
            val searchKey by foodSearchMultiVerticalViewModel.multiSearchTermUpdated.collectAsState()
            ConfigureKeyboardActionV2(
                keyboardAction,
                focusRequester,
                { currentFocus?.clearFocus() }
            )

            // Notifies the view model once the composition that hosts this screen goes away
            LaunchedEffect(Unit) {
                coroutineContext.job.invokeOnCompletion {
                    foodSearchMultiVerticalViewModel.clearKeyboardAction()
                }
            }

            val lifecycleOwner = LocalLifecycleOwner.current
            // repeatOnLifecycle runs the block each time the lifecycle reaches STARTED, so a
            // keyboard show is requested on every return to the foreground, not just on first
            // composition.
            LaunchedEffect(lifecycleOwner) {
                lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    foodSearchMultiVerticalViewModel.requestKeyboardShow()
                }
            }

            // The components drawn on the screen read its dictionary, send their interactions to its
            // register and read its state.
            CompositionLocalProvider(
                getLocalComponentComposeDictionary() provides componentDictionary,
                getLocalInteractionTrigger() provides interactionRegister,
                getLocalScreenState() provides stateHolder,
            ) {
                FenixTheme {
                    SearchContent(
                        searchData = data,
                        searchKey = searchKey,
                        focusRequester = focusRequester
                    )
                }
            }
        }
    }

    @Composable
    internal fun SearchContent(
        searchData: SearchDataUiModel,
        searchKey: Int,
        focusRequester: FocusRequester
    ) {
        Column {
            // A new search key restarts the top bar with the current query
            var text by remember(searchKey) { mutableStateOf(value = searchData.query) }

            // Changing searchKey discards and recreates the whole top bar, together with any state
            // it keeps inside, while the remembered text above restarts from searchData.query.
            key(searchKey) {
                FenixTopAppBar(
                    modifier = Modifier.padding(bottom = fenixSizingTheme.spacing04).focusRequester(focusRequester),
                    startItem = FenixTopAppBarItem.StartItem.IconButton(
                        type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
                        onClick = { finish() }
                    ),
                    midItemV2 = FenixTopAppBarItem.MidItemV2.SearchBar(
                        text = text,
                        placeholder = stringResource(id = R.string.multi_vertical_search_bar_placeholder),
                        onSearch = { submitManualSearch(query = it) },
                        onTextChange = { text = it; foodSearchMultiVerticalViewModel.onQueryChanged(it) },
                    )
                )
            }

            val interactionSource = remember { MutableInteractionSource() }
            // A tap on empty space clears focus without a ripple, and the nested-scroll connection
            // receives the same clear-focus callback for scrolling.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { currentFocus?.clearFocus() }
                    )
                    .nestedScroll(
                        connection = getToggleKeyboardNestedScrollConnection { currentFocus?.clearFocus() }
                    )
            ) {
                // The order matters: an empty query always gives PRE_SEARCH, even if results
                // remain. Worked cases: "" gives PRE_SEARCH, "pizza" without results gives
                // SUGGESTIONS, and "pizza" with results gives SEARCH_RESULTS.
                val screen = when {
                    searchData.query.isEmpty() -> SCREEN.PRE_SEARCH
                    !searchData.hasResults() -> SCREEN.SUGGESTIONS
                    else -> SCREEN.SEARCH_RESULTS
                }

                when (screen) {
                    SCREEN.PRE_SEARCH -> {
                        // The positional string arguments are passed through unchanged.
                        PreSearch(
                            "MULTIVERTICAL_PRE_SEARCH",
                            "",
                            "home",
                            "PreSearchMultiVerticalPageLoadedTrace"
                        )
                    }

                    SCREEN.SUGGESTIONS -> {
                        // The flow itself is passed rather than the current snapshot, but
                        // onSearchCurrentInput submits searchData.query as captured during this
                        // composition.
                        SearchSuggestions(
                            searchDataFlow = foodSearchMultiVerticalViewModel.searchData,
                            onSearchCurrentInput = { submitManualSearch(query = searchData.query) },
                            section = "MULTIVERTICAL_SEARCH_SUGGESTIONS",
                            origin = "home",
                            businessType = "",
                            onSearchInput = { updateSuggestionBusinessType(businessType = it) }
                        )
                    }

                    SCREEN.SEARCH_RESULTS -> {
                        MultiVerticalSearchResults(onSearch = searchData)
                    }
                }
            }
        }
    }

    /**
     * The raw string from a suggestion is kept as a BusinessType for later manual searches and
     * tracking.
     */
    private fun updateSuggestionBusinessType(businessType: String) {
        suggestionBusinessType = businessType.toBusinessType()
    }

    /**
     * Sends the query with null data and save set to true, then as a "search_manual" intention
     * with search true and the stored business type. Unlike onQuerySearched, it passes false as
     * the last flag and requests the keyboard be shown, not hidden.
     */
    private fun submitManualSearch(query: String) {
        // Captured before any view model call, so both calls in this submission use the same
        // business type.
        val businessType = suggestionBusinessType
        foodSearchMultiVerticalViewModel.addQuerySearched(
            query,
            null,
            true
        )
        foodSearchMultiVerticalViewModel.updateQueryIntention(
            query,
            "search_manual",
            true,
            businessType,
            false,
        )
        foodSearchMultiVerticalViewModel.requestKeyboardShow()
    }

    /**
     * The linked map keeps insertion order. With no "origin" extra and nothing picked, the result
     * is origin=home, businessType=NONE's toString(), screenName=NestedSearchResults,
     * screenType=shop_list.
     */
    fun buildTrackingParams(): LinkedHashMap<String, Any?> = linkedMapOf(
        ORIGIN to (intent.extras?.getString(ORIGIN) ?: "home"),
        BUSINESS_TYPE to suggestionBusinessType.toString(),
        SCREEN_NAME to SCREEN_NAME_VALUE,
        SCREEN_TYPE to SCREEN_TYPE_VALUE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // isInitializing().execute() is evaluated only when isEnabled() is true, because &&
        // short-circuits.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)

            // This shared flag ensures that only the first screen caught here starts the splash;
            // it is never reset in this class. NEW_TASK with CLEAR_TASK starts the splash in a
            // fresh task and removes the existing one.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                Intent(this, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                }
            }
            // Every screen caught on this path finishes, whether or not it was the one that
            // launched the splash; removing its task could take the splash just started with it.
            finish()

            // The return skips tracker attachment, interaction registration, observers and
            // setContent, so onDestroy has to skip the matching teardown.
            return
        } else {
            super.onCreate(savedInstanceState)
        }

        // Navigation resolution, observers and event handlers are all in place before setContent,
        // which comes last.
        impressionTracker.attach(this)
        interactionRegister.registerNavigation(navigateInteractionResolver)
        setUpObservers()
        initInteractionRegister()

        // A light status bar style with a transparent scrim for light theme and black for dark.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent { MultiVerticalSearchScreen() }
    }

    private fun setUpObservers() {
        // params!! throws if the LiveData ever holds null, and the launch runs again each time a
        // new value is observed.
        foodSearchMultiVerticalViewModel.openQuickFilter.observe(this) { params ->
            quickFiltersLauncher.launch(params!!)
        }

        foodSearchMultiVerticalViewModel.openFullFilter.observe(this) { params ->
            fullFiltersLauncher.launch(params!!)
        }

        // flowWithLifecycle at CREATED keeps collecting while the activity is in the background,
        // so deeplinks are still routed when it is not visible; collection stops when
        // lifecycleScope is cancelled at destroy.
        lifecycleScope.launch {
            foodSearchMultiVerticalViewModel.navigation
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { deeplink ->
                    deeplinkRouter.resolveDeeplink(this@FoodSearchMultiVerticalActivity, deeplink, false)
                }
        }
    }

    private fun initInteractionRegister() {
        with(receiver = interactionRegister) {
            // Each pair maps an interaction name sent by components to a handler that takes the
            // nullable event; only names listed here reach this activity.
            register(
                "querySearched" to ::onQuerySearched,
                "queryDelete" to ::onQueryDelete,
                "openQuickFilter" to ::onOpenQuickFilterEvent,
                "resultCarouseFilter" to ::onCarouselFilterResultEvent,
                "leftButtonTap" to ::onOpenFullFilterEvent,
                "jokerAcceptAndNavigate" to ::onJokerAcceptAndNavigate,
                "initializeComponent" to ::onFilterChipsLoaded,
                "filterChipTap" to ::onTapFilterChip,
                "selectiveChipTap" to ::openFilterBottomSheet,
                "cleanFilters" to ::onCleanFilters
            )
        }
    }

    override fun onDestroy() {
        // Checks the same condition as onCreate, so the tracker is not detached on the path where
        // it was never attached.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }

        impressionTracker.detach()
        super.onDestroy()
    }

    /**
     * Missing values fall back to query "", save false, origin "search_manual", search true and a
     * null business type. For example, {query:"sushi", save:true} searches "sushi", saves it and
     * hides the keyboard. Any exception is reported with the handler name instead of being thrown.
     */
    private fun onQuerySearched(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            val query = map?.let { MapValueExtractor.getString(QUERY_KEY, it) } ?: ""
            val saveQuery = if (map != null) MapValueExtractor.getBoolean(SAVE_KEY, map) ?: false else false
            val actionOrigin = map?.let { MapValueExtractor.getString(ACTION_ORIGIN_KEY, it) } ?: "search_manual"
            val search = if (map != null) MapValueExtractor.getBoolean(SEARCH_KEY, map) ?: true else true
            val businessType = map?.let { MapValueExtractor.getString(BUSINESS_TYPE, it) }
            val data = map?.get(DATA_KEY)

            foodSearchMultiVerticalViewModel.addQuerySearched(
                query,
                data,
                saveQuery
            )

            foodSearchMultiVerticalViewModel.updateQueryIntention(
                query,
                actionOrigin,
                search,
                businessType.toBusinessType(),
                true
            )
            foodSearchMultiVerticalViewModel.requestKeyboardHide()
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(
                it,
                "onQuerySearched"
            )
        }
    }

    /**
     * Deletes the entry using both the raw data and the query, then shows the keyboard again and
     * hides any bottom sheet. A failure at any step is reported, and the later steps are skipped.
     */
    private fun onQueryDelete(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            val query = map?.let { MapValueExtractor.getString(QUERY_KEY, it) } ?: ""
            foodSearchMultiVerticalViewModel.deleteQuerySearched(
                map?.get(DATA_KEY),
                query
            )
            foodSearchMultiVerticalViewModel.requestKeyboardShow()
            foodSearchMultiVerticalViewModel.hideBottomSheet()
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(it, "onQueryDelete")
        }
    }

    /**
     * The payload map, which may be null, is passed on as is, and any failure is reported under
     * this handler's name.
     */
    private fun onOpenQuickFilterEvent(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            foodSearchMultiVerticalViewModel.openQuickFilterSheet(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(it, "onOpenQuickFilterEvent")
        }
    }

    /**
     * Hands the carousel filter payload to the view model as is, and reports any exception under
     * this handler's name.
     */
    private fun onCarouselFilterResultEvent(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            foodSearchMultiVerticalViewModel.updateCarouselFilter(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(it, "onCarouselFilterResultEvent")
        }
    }

    /**
     * The payload is ignored, and unlike most handlers this one does not catch exceptions.
     */
    private fun onOpenFullFilterEvent(payload: InteractionEvent?) {
        foodSearchMultiVerticalViewModel.openFullFilters()
    }

    /**
     * The data is passed unchecked and without runCatching, so a failure here is not reported.
     */
    private fun onJokerAcceptAndNavigate(payload: InteractionEvent?) {
        foodSearchMultiVerticalViewModel.onJokerAcceptAndNavigate(payload?.data)
    }

    /**
     * Registered under "initializeComponent"; the payload is passed as is and any exception is
     * reported.
     */
    private fun onFilterChipsLoaded(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            foodSearchMultiVerticalViewModel.onChipCarouselUpdate(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(it, "onFilterChipsLoaded")
        }
    }

    private fun onTapFilterChip(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            // Built at tap time, so the params reflect the current suggestionBusinessType and the
            // intent's origin.
            val trackingParams = buildTrackingParams()
            foodSearchMultiVerticalViewModel.removeChipFilter(map, trackingParams)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(it, "onTapFilterChip")
        }
    }

    /**
     * Registered under "selectiveChipTap"; it passes the payload on and reports any exception
     * under its own name.
     */
    private fun openFilterBottomSheet(payload: InteractionEvent?) {
        val map = payload?.data
        runCatching {
            foodSearchMultiVerticalViewModel.openFilterBottomSheet(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.reportError(it, "openFilterBottomSheet")
        }
    }

    /**
     * The payload is ignored, and exceptions are not caught.
     */
    private fun onCleanFilters(payload: InteractionEvent?) {
        foodSearchMultiVerticalViewModel.clearFilters()
    }
}
