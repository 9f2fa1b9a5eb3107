/*
 * Hosts a restaurant search screen in Compose. Named interaction events from the rendered
 * components become calls on the view model, and the screen shows pre-search, suggestions or
 * results depending on the current search data. While the app is still initializing, onCreate
 * sends the user to the splash screen and finishes before anything else is set up, and onDestroy
 * then skips the matching teardown. Otherwise onCreate attaches impression tracking, registers
 * navigation and event handlers, and wires view model outputs to the filter launchers and the
 * deeplink router before setting the content. The view model is the shared state: handlers write
 * to it and the composables read its streams back.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.food_discovery.R
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigation
import com.renretix.food_discovery.navigation.FilterBottomSheetContract
import com.renretix.food_discovery.navigation.FullFiltersContract
import com.renretix.food_discovery.view.compose.presearch.PreSearch
import com.renretix.food_discovery.view.compose.searchresults.SearchResults
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestions
import com.renretix.food_discovery.view.uimodels.ConfigureKeyboardActionV2
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.getToggleKeyboardNestedScrollConnection
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import com.renretix.routing.businesslogic.DeeplinkRouter
import maputils.MapValueExtractor

@AndroidEntryPoint
class FoodSearchVerticalActivity : Hilt_FoodSearchVerticalActivity() {

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var stateHolder: AnalyticsTracker

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    /**
     * Lazy because the factory is a lateinit field that Hilt fills during super.onCreate. Building
     * the resolver at construction would read it before injection; its first use comes after
     * super.onCreate on the normal path.
     */
    private val navigateInteractionResolver: NavigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(this)
    }

    /**
     * Attached in onCreate and detached in onDestroy, but only when the initialization
     * early-return did not run.
     */
    private val impressionTracker = ImpressionTracker()

    private val foodSearchVerticalViewModel: FoodSearchVerticalViewModel by viewModels()

    /**
     * Result launchers are registered as property initializers so they exist before the activity
     * is started, which registerForActivityResult requires. A null result is dropped, leaving the
     * view model's filters untouched.
     */
    private val fullFiltersLauncher = registerForActivityResult(FullFiltersContract()) { result ->
        result?.let { foodSearchVerticalViewModel.handleFullFiltersResult(it) }
    }

    /**
     * Launched from the openQuickFilter observer in onCreate; a non-null result is applied to the
     * view model as the new filter selection.
     */
    private val quickFiltersLauncher = registerForActivityResult(FilterBottomSheetContract()) { result ->
        result?.let { foodSearchVerticalViewModel.applyFilterResult(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both checks must hold to take the splash path. super.onCreate is still called first
        // because Android requires it even for an activity that finishes at once.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            // The flag makes only the first activity that hits this path start the splash. Any
            // later one just finishes, so none stays up without content.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                // Clearing the task means the splash starts in a fresh task and back navigation
                // cannot return to this unfinished screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        impressionTracker.attach(this)
        // Navigation is registered before the content is set, so the components drawn later can
        // already trigger navigate interactions.
        interactionRegister.registerNavigation(navigateInteractionResolver)

        // Each LiveData emission launches the quick filter bottom sheet with its params. The
        // observer is bound to this activity, so it stops when the activity is destroyed.
        foodSearchVerticalViewModel.openQuickFilter.observe(this) { params ->
            quickFiltersLauncher.launch(params)
        }

        foodSearchVerticalViewModel.openFullFilter.observe(this) { params ->
            fullFiltersLauncher.launch(params)
        }

        // With Lifecycle.State.CREATED, collection continues while the activity is only stopped
        // and ends when it is destroyed. Deeplinks emitted while the screen is in the background
        // are therefore still routed.
        lifecycleScope.launch {
            foodSearchVerticalViewModel.navigation.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { deeplink ->
                    deeplinkRouter.resolveDeeplink(this@FoodSearchVerticalActivity, deeplink, false)
                }
        }

        // Keys are the event names components send, so renaming one also needs the component side
        // changed. Some keys differ from their handler names: "leftButtonTap" opens full filters,
        // "initializeComponent" loads the chip carousel and "selectiveChipTap" opens the chip
        // bottom sheet.
        interactionRegister.register(
            "querySearched" to ::onQuerySearched,
            "queryDelete" to ::onQueryDelete,
            "openQuickFilter" to ::onOpenQuickFilterEvent,
            "resultCarouseFilter" to ::onCarouselFilterResultEvent,
            "leftButtonTap" to ::onOpenFullFilterEvent,
            "jokerAcceptAndNavigate" to ::onJokerAcceptAndNavigate,
            "initializeComponent" to ::onFilterChipsLoaded,
            "filterChipTap" to ::onFilterChipTap,
            "selectiveChipTap" to ::openFilterBottomSheet,
            "cleanFilters" to ::onCleanFilters
        )

        // Light style gives dark status bar icons over a transparent bar; the black scrim is used
        // when the system is in dark theme.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent {
            VerticalSearchScreen()
        }
    }

    override fun onDestroy() {
        // Mirrors the onCreate check: on the splash path nothing was attached, so only
        // super.onDestroy runs.
        if (AppInitializer.isEnabled() && AppInitializer.isInitializing().execute()) {
            super.onDestroy()
            return
        }
        impressionTracker.detach()
        super.onDestroy()
    }

    /**
     * Each value falls back to a default when the event or its data is null. For example, data
     * {query: "pizza", save: true} leads to addQuerySearched("pizza", null, true), then
     * updateQueryIntention("pizza", "search_manual", true, RESTAURANT, true). A null event gives
     * query "", save false and new search true.
     */
    private fun onQuerySearched(event: InteractionEvent?) {
        val params = event?.data
        val query = params?.let { MapValueExtractor.getString(QUERY_KEY, it) } ?: ""
        val saveQuery = params?.let { MapValueExtractor.getBoolean(SAVE_KEY, it) } ?: false
        val actionOrigin = params?.let { MapValueExtractor.getString(ACTION_ORIGIN_KEY, it) } ?: "search_manual"
        val newSearch = params?.let { MapValueExtractor.getBoolean(SEARCH_KEY, it) } ?: true
        val valueSelected = params?.get(DATA_KEY)
        // The query is recorded before the intention is updated, and the keyboard is hidden last
        // so the results are not covered.
        foodSearchVerticalViewModel.addQuerySearched(query, valueSelected, saveQuery)
        foodSearchVerticalViewModel.updateQueryIntention(query, actionOrigin, newSearch, BusinessType.RESTAURANT, true)
        foodSearchVerticalViewModel.hideKeyboard()
    }

    /**
     * A null event or data deletes with an empty query; the raw DATA_KEY value is passed through
     * as is.
     */
    private fun onQueryDelete(event: InteractionEvent?) {
        val params = event?.data
        val query = if (params != null) {
            MapValueExtractor.getString(QUERY_KEY, params) ?: ""
        } else {
            ""
        }
        foodSearchVerticalViewModel.deleteQuerySearched(dataSaveSearched = params?.get(DATA_KEY), query = query)
        // The keyboard is reopened so the user can type again right after removing a query.
        foodSearchVerticalViewModel.showKeyboard()
        // The bottom sheet is hidden after the delete.
        foodSearchVerticalViewModel.hideBottomSheet()
    }

    private fun onOpenQuickFilterEvent(event: InteractionEvent?) {
        foodSearchVerticalViewModel.openQuickFilter(event?.data)
    }

    private fun onCarouselFilterResultEvent(event: InteractionEvent?) {
        foodSearchVerticalViewModel.handleCarouselFilter(event?.data)
    }

    private fun onOpenFullFilterEvent(event: InteractionEvent?) {
        foodSearchVerticalViewModel.openFullFilters()
    }

    private fun onJokerAcceptAndNavigate(event: InteractionEvent?) {
        foodSearchVerticalViewModel.onJokerAccept(event?.data)
    }

    private fun onFilterChipsLoaded(event: InteractionEvent?) {
        foodSearchVerticalViewModel.handleChipCarousel(event?.data)
    }

    private fun onFilterChipTap(event: InteractionEvent?) {
        // Along with the tapped chip data, the view model gets the fixed screen context map built
        // by buildScreenParams.
        foodSearchVerticalViewModel.removeChipFilter(event?.data, buildScreenParams())
    }

    private fun openFilterBottomSheet(event: InteractionEvent?) {
        foodSearchVerticalViewModel.openChipBottomSheet(event?.data)
    }

    private fun onCleanFilters(event: InteractionEvent?) {
        foodSearchVerticalViewModel.clearFilters()
    }

    @Composable
    private fun VerticalSearchScreen() {
        // Content is drawn edge to edge, so safeDrawing insets keep it clear of the status bar,
        // cutouts and the IME.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
        ) {
            // The view model starts with empty search data, so the first frame shows the pre-search
            // screen until it emits.
            val searchData by foodSearchVerticalViewModel.searchData.collectAsState()
            // observeAsState yields null until the LiveData holds a value, so
            // ConfigureKeyboardActionV2 must accept a null action.
            val keyboardAction by foodSearchVerticalViewModel.keyboardAction.observeAsState()
            val searchBarFocusRequester = remember { FocusRequester() }
            // Starts as null before the first emission. Null is also a distinct key for the top
            // bar block below.
            val bottomSheetStatus by foodSearchVerticalViewModel.bottomSheetVisibility.collectAsState(null)
            ConfigureKeyboardActionV2(
                keyboardAction,
                searchBarFocusRequester,
                { foodSearchVerticalViewModel.dismissKeyboard() }
            )

            // Notifies the view model once this screen leaves the composition
            LaunchedEffect(Unit) {
                // The completion handler runs when the effect's job is cancelled. With a Unit key
                // that happens only when the composable leaves the composition, not on
                // recomposition.
                coroutineContext.job.invokeOnCompletion {
                    foodSearchVerticalViewModel.dismissKeyboard()
                }
            }

            val lifecycleOwner = LocalLifecycleOwner.current
            LaunchedEffect(lifecycleOwner) {
                // The block runs again on every return to STARTED, such as coming back from a
                // filter screen, so the keyboard is requested each time.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    foodSearchVerticalViewModel.showKeyboard()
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
                    // The three locals above are provided outside FenixTheme, so every component
                    // inside the content can read them.
                    SearchScreenContent(
                        searchData = searchData,
                        bottomSheetStatus = bottomSheetStatus,
                        searchBarFocusRequester = searchBarFocusRequester
                    )
                }
            }
        }
    }

    @Composable
    private fun SearchScreenContent(
        searchData: SearchDataUiModel,
        bottomSheetStatus: Boolean?,
        searchBarFocusRequester: FocusRequester
    ) {
        Column {
            val text = remember {
                mutableStateOf(searchData.getText())
            }
            // The top bar is recreated whenever the key changes
            key(bottomSheetStatus) {
                text.value = searchData.getText()
                // The focus requester on the bar lets ConfigureKeyboardActionV2 move focus to the
                // search field when the view model asks for the keyboard.
                FenixTopAppBar(
                    modifier = Modifier
                        .padding(
                            bottom = fenixSizingTheme.spacing04
                        )
                        .focusRequester(searchBarFocusRequester),
                    startItem = FenixTopAppBarItem.StartItem.IconButton(
                        type = FenixTopAppBarItem.StartItem.IconButton.Type.BACK,
                        onClick = { finish() }
                    ),
                    midItemV2 = FenixTopAppBarItem.MidItemV2.SearchBar(
                        searchData.getText(),
                        stringResource(R.string.vertical_search_bar_placeholder),
                        onSearch = { query ->
                            foodSearchVerticalViewModel.addQuerySearched(query, null, true)
                            foodSearchVerticalViewModel.updateQueryIntention(query, "search_manual", true, BusinessType.RESTAURANT, true)
                        },
                        onTextChange = {
                            foodSearchVerticalViewModel.clearSearchIntention()
                            foodSearchVerticalViewModel.search(it)
                        }
                    )
                )
            }
            // Remembered so the same source survives recompositions; together with indication =
            // null, a tap on empty space hides the keyboard without a ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // The nested scroll connection hides the keyboard when the content is scrolled upward,
            // and a tap anywhere not handled by a child does the same.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { foodSearchVerticalViewModel.hideKeyboard() }
                    )
                    .nestedScroll(
                        getToggleKeyboardNestedScrollConnection(
                            onUpScroll = { foodSearchVerticalViewModel.hideKeyboard() }
                        )
                    )
            ) {
                // Empty text is checked first, so it always gives PRE_SEARCH whatever results
                // exist. For example, "" shows PRE_SEARCH, "piz" with no results shows
                // SUGGESTIONS, and "pizza" with results shows SEARCH_RESULTS.
                val screen = when {
                    searchData.getText().isEmpty() -> SCREEN.PRE_SEARCH
                    !searchData.hasResults() -> SCREEN.SUGGESTIONS
                    else -> SCREEN.SEARCH_RESULTS
                }
                when (screen) {
                    SCREEN.PRE_SEARCH -> {
                        PreSearch(
                            section = "SEARCHX_PRE_SEARCH_VERTICAL",
                            businessType = "RESTAURANT",
                            origin = "vertical",
                            traceName = "PreSearchPageLoadedTrace"
                        )
                    }
                    SCREEN.SUGGESTIONS -> {
                        // Suggestions get the view model's flow itself and read updates directly.
                        // The current-input callback uses the searchData snapshot from this
                        // composition.
                        SearchSuggestions(
                            searchDataFlow = foodSearchVerticalViewModel.searchData,
                            onSearchCurrentInput = {
                                foodSearchVerticalViewModel.addQuerySearched(searchData.query, null, true)
                                foodSearchVerticalViewModel.updateQueryIntention(searchData.query, "search_manual", true, BusinessType.RESTAURANT, true)
                            },
                            section = "SEARCHX_PRE_SEARCH_SUGGESTIONS_VERTICAL",
                            origin = "vertical",
                            businessType = ""
                        )
                    }
                    SCREEN.SEARCH_RESULTS -> {
                        // Results take the whole search data snapshot; the section names passed
                        // here select the pages used when the query or the filters lead to no
                        // results.
                        SearchResults(
                            onSearch = searchData,
                            flowOrigin = "vertical",
                            section = "searchx",
                            businessType = "RESTAURANT",
                            origin = "origin",
                            nullSection = "searchx_query_null_page",
                            traceName = SEARCH_RESULTS_TRACE,
                            filtersNullSection = "searchx_filters_null_page"
                        )
                    }
                }
            }
        }
    }

    /**
     * A fresh insertion-ordered map is built on each call. ORIGIN and SCREEN_TYPE both carry
     * "shop_list".
     */
    private fun buildScreenParams() = linkedMapOf<String, Any?>(
        ORIGIN to SCREEN_TYPE_VALUE,
        BUSINESS_TYPE to "RESTAURANT",
        SCREEN_NAME to SCREEN_NAME_VALUE,
        SCREEN_TYPE to SCREEN_TYPE_VALUE
    )

    /**
     * The *_KEY constants name the entries read from interaction event data, while the rest build
     * the screen params map.
     */
    companion object {
        private const val ACTION_ORIGIN_KEY = "actionOrigin"
        private const val BUSINESS_TYPE = "businessType"
        private const val DATA_KEY = "data"
        private const val ORIGIN = "origin"
        private const val QUERY_KEY = "query"
        private const val SAVE_KEY = "save"
        private const val SCREEN_NAME = "screenName"
        private const val SCREEN_NAME_VALUE = "ProductSearchResults"
        private const val SCREEN_TYPE = "screenType"
        private const val SCREEN_TYPE_VALUE = "shop_list"
        private const val SEARCH_KEY = "search"
        private const val SEARCH_RESULTS_TRACE = "SearchResultsPageLoadedTrace"

        // The constant is picked by the when block in SearchScreenContent; adding a constant
        // forces a new branch there, since that when is exhaustive.
        enum class SCREEN {
            PRE_SEARCH,
            SUGGESTIONS,
            SEARCH_RESULTS
        }
    }
}
