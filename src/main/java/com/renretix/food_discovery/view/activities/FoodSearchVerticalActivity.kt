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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bottomsheets.hideBottomSheet
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.food_discovery.R
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchVerticalViewModel
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigation
import com.renretix.food_discovery.view.compose.presearch.PreSearch
import com.renretix.food_discovery.view.compose.searchresults.SearchResults
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestions
import com.renretix.food_discovery.view.uimodels.ConfigureKeyboardActionV2
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.getToggleKeyboardNestedScrollConnection
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import components.ComponentDictionary
import contracts.FilterBottomSheetContract
import contracts.FullFiltersContract
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import extensions.collectAsComposeState
import extensions.extractBoolean
import extensions.extractBooleanOrDefault
import extensions.extractString
import factories.emptySearchData
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import com.renretix.routing.businesslogic.DeeplinkRouter
import states.StateHolder

@AndroidEntryPoint
class FoodSearchVerticalActivity : Hilt_FoodSearchVerticalActivity() {

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var stateHolder: StateHolder

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    /**
     * The resolver is built lazily because the factory is injected inside super.onCreate. Touching
     * it any earlier would hit an uninitialized lateinit.
     */
    private val navigateInteractionResolver: NavigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(this)
    }

    private val impressionTracker = ImpressionTracker()

    private val foodSearchVerticalViewModel: FoodSearchVerticalViewModel by viewModels()

    /**
     * Activity result launchers must be registered before the activity reaches STARTED. That is
     * why both are created as fields and not inside an event handler.
     */
    private val fullFiltersLauncher = registerForActivityResult(FullFiltersContract()) { result ->
        foodSearchVerticalViewModel.onFullFiltersResult(result)
    }

    private val quickFiltersLauncher = registerForActivityResult(FilterBottomSheetContract()) { result ->
        foodSearchVerticalViewModel.onQuickFiltersResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, this screen never builds its UI. It hands off to
        // the splash screen instead, and super.onCreate must still run first so the activity
        // lifecycle stays valid.
        if (AppInitializer.isEnabled && AppInitializer.isInitializing.execute()) {
            super.onCreate(savedInstanceState)
            // The flag makes only the first activity that hits this path start the splash. Any
            // later one just returns, so it stays up without content.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java)
                // Starting the splash screen with NEW_TASK and CLEAR_TASK clears the current task,
                // so the user cannot navigate back into a half-initialized screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finishAndRemoveTask()
            }
            // Returning here skips every registration below. onDestroy repeats the same check so
            // it does not detach an impression tracker that was never attached.
            return
        }
        super.onCreate(savedInstanceState)
        impressionTracker.attach(this)
        interactionRegister.registerNavigation(navigateInteractionResolver)

        foodSearchVerticalViewModel.getOpenQuickFilter().observe(this) { params ->
            quickFiltersLauncher.launch(params)
        }

        foodSearchVerticalViewModel.getOpenFullFilter().observe(this) { params ->
            fullFiltersLauncher.launch(params)
        }

        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so deeplinks emitted while
            // the screen is stopped are still routed.
            foodSearchVerticalViewModel.getNavigation().flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { deeplink ->
                    deeplinkRouter.navigate(this@FoodSearchVerticalActivity, deeplink, false)
                }
        }

        // Each key is an interaction name sent by server-driven components. The key text must
        // match exactly, including "resultCarouseFilter" as it is spelled here.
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

        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent {
            VerticalSearchScreen()
        }
    }

    override fun onDestroy() {
        // This mirrors the early exit in onCreate. When that branch ran, impressionTracker.attach
        // was never called.
        if (AppInitializer.isEnabled && AppInitializer.isInitializing.execute()) {
            super.onDestroy()
            return
        }
        impressionTracker.detach()
        super.onDestroy()
    }

    /**
     * Missing params fall back to these defaults: empty query, save false, origin "search_manual",
     * and new search true. The query is always sent to the view model, even when it is empty.
     */
    private fun onQuerySearched(event: InteractionEvent?) {
        val params = event?.params
        val query = params?.let { extractString(QUERY_KEY, it) } ?: ""
        val saveQuery = params?.let { extractBoolean(SAVE_KEY, it) } ?: false
        val actionOrigin = params?.let { extractString(ACTION_ORIGIN_KEY, it) } ?: "search_manual"
        val newSearch = params?.extractBooleanOrDefault(SEARCH_KEY, true) ?: true
        // The raw "data" value goes to the view model untyped. It may be null.
        val valueSelected = params?.get(DATA_KEY)
        foodSearchVerticalViewModel.querySearched(query, valueSelected, saveQuery)
        foodSearchVerticalViewModel.updateQueryIntention(query, actionOrigin, newSearch, BusinessType.RESTAURANT, true)
        foodSearchVerticalViewModel.showKeyboard()
    }

    private fun onQueryDelete(event: InteractionEvent?) {
        val params = event?.params
        // A null event or a missing "query" key both give an empty query. Deletion and hiding the
        // bottom sheet still run in that case.
        val query = if (params != null) {
            extractString(QUERY_KEY, params) ?: ""
        } else {
            ""
        }
        foodSearchVerticalViewModel.deleteQuerySearched(value = params?.get(DATA_KEY), query = query)
        foodSearchVerticalViewModel.showKeyboard()
        // The bottom sheet is hidden after the delete, and it receives the same params map, which
        // may be null.
        stateHolder.hideBottomSheet(params)
    }

    private fun onOpenQuickFilterEvent(event: InteractionEvent?) {
        foodSearchVerticalViewModel.openQuickFilter(event?.params)
    }

    private fun onCarouselFilterResultEvent(event: InteractionEvent?) {
        foodSearchVerticalViewModel.handleCarouselFilter(event?.params)
    }

    private fun onOpenFullFilterEvent(event: InteractionEvent?) {
        foodSearchVerticalViewModel.openFullFilters()
    }

    private fun onJokerAcceptAndNavigate(event: InteractionEvent?) {
        foodSearchVerticalViewModel.onJokerAccept(event?.params)
    }

    private fun onFilterChipsLoaded(event: InteractionEvent?) {
        foodSearchVerticalViewModel.handleChipCarousel(event?.params)
    }

    private fun onFilterChipTap(event: InteractionEvent?) {
        foodSearchVerticalViewModel.removeChipFilter(event?.params, buildScreenParams())
    }

    private fun openFilterBottomSheet(event: InteractionEvent?) {
        foodSearchVerticalViewModel.openChipBottomSheet(event?.params)
    }

    private fun onCleanFilters(event: InteractionEvent?) {
        foodSearchVerticalViewModel.clearFilters()
    }

    @Composable
    private fun VerticalSearchScreen() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
        ) {
            // emptySearchData() is the starting value, so the first frame shows the pre-search
            // screen until the view model emits.
            val searchData by foodSearchVerticalViewModel.getSearchData().collectAsState(initial = emptySearchData())
            val keyboardAction by foodSearchVerticalViewModel.getKeyboardAction().collectAsComposeState()
            val searchBarFocusRequester = remember { FocusRequester() }
            val bottomSheetStatus by foodSearchVerticalViewModel.getBottomSheetVisibility().collectAsState()
            ConfigureKeyboardActionV2(
                keyboardAction,
                searchBarFocusRequester,
                { foodSearchVerticalViewModel.onKeyboardHidden() }
            )

            // Notifies the view model once this screen leaves the composition
            LaunchedEffect(Unit) {
                // invokeOnCompletion fires when the effect's job is cancelled, which happens when
                // the composable leaves the composition. onScreenDisposed runs then, not when the
                // activity is destroyed.
                coroutineContext.job.invokeOnCompletion {
                    foodSearchVerticalViewModel.onScreenDisposed()
                }
            }

            val lifecycleOwner = LocalLifecycleOwner.current
            LaunchedEffect(lifecycleOwner) {
                // onScreenStarted runs again on every return to STARTED, for example after the app
                // comes back from the background, not just once.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    foodSearchVerticalViewModel.onScreenStarted()
                }
            }

            FenixTheme {
                SearchScreenContent(
                    searchData = searchData,
                    bottomSheetStatus = bottomSheetStatus,
                    searchBarFocusRequester = searchBarFocusRequester
                )
            }
        }
    }

    @Composable
    private fun SearchScreenContent(
        searchData: SearchDataUiModel,
        bottomSheetStatus: Int,
        searchBarFocusRequester: FocusRequester
    ) {
        Column {
            // This is remembered without a key, so on its own it would keep the first text. The
            // assignment inside key() refreshes it on every recomposition.
            val text = remember {
                mutableStateOf(searchData.getText())
            }
            // The top bar is recreated whenever the key changes
            key(bottomSheetStatus) {
                text.value = searchData.getText()
                FenixTopAppBar(
                    modifier = Modifier
                        .padding(
                            bottom = fenixSizingTheme.spacing04
                        ),
                    startItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                        type = FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK,
                        onClick = { finish() }
                    ),
                    midItem = FenixTopAppBarItem.MidItem.SearchBar(
                        searchData.getText(),
                        stringResource(R.string.vertical_search_bar_placeholder),
                        true,
                        { foodSearchVerticalViewModel.onValueChange(it) },
                        { foodSearchVerticalViewModel.onClearSearch(text.value) },
                        false,
                        onSearch = { foodSearchVerticalViewModel.onKeyboardSearch(it) },
                        focusRequester = searchBarFocusRequester
                    )
                )
            }
            val interactionSource = remember { MutableInteractionSource() }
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
                // The order matters. Empty text always shows pre-search, even if stale results
                // exist. Non-empty text without results shows suggestions.
                val screen = when {
                    searchData.getText().isEmpty() -> SCREEN.PRE_SEARCH
                    !searchData.hasResults() -> SCREEN.SUGGESTIONS
                    else -> SCREEN.SEARCH_RESULTS
                }
                when (screen) {
                    SCREEN.PRE_SEARCH -> {
                        PreSearch(
                            testTag = "SEARCHX_PRE_SEARCH_VERTICAL",
                            businessType = "RESTAURANT",
                            verticalTag = "vertical",
                            screenLoadedTraceName = "PreSearchPageLoadedTrace"
                        )
                    }
                    SCREEN.SUGGESTIONS -> {
                        SearchSuggestions(
                            data = foodSearchVerticalViewModel.getSearchData(),
                            onItemSelected = { foodSearchVerticalViewModel.selectSuggestion(item = searchData) },
                            testTag = "SEARCHX_PRE_SEARCH_SUGGESTIONS_VERTICAL",
                            verticalTag = "vertical",
                            businessType = ""
                        )
                    }
                    SCREEN.SEARCH_RESULTS -> {
                        SearchResults(
                            data = searchData,
                            verticalTag = "vertical",
                            searchOrigin = "searchx",
                            businessType = "RESTAURANT",
                            type = "origin",
                            pageKeyName = "searchx_query_null_page",
                            screenLoadedTraceName = SEARCH_RESULTS_TRACE,
                            filterPageKeyName = "searchx_filters_null_page"
                        )
                    }
                }
            }
        }
    }

    /**
     * A linkedMapOf keeps insertion order for the screen params. "origin" and "screenType" both
     * carry "shop_list".
     */
    private fun buildScreenParams() = linkedMapOf(
        ORIGIN to SCREEN_TYPE_VALUE,
        BUSINESS_TYPE to "RESTAURANT",
        SCREEN_NAME to SCREEN_NAME_VALUE,
        SCREEN_TYPE to SCREEN_TYPE_VALUE
    )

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

        // These are the three mutually exclusive bodies under the top bar, chosen from the query
        // text and whether results exist.
        enum class SCREEN {
            PRE_SEARCH,
            SUGGESTIONS,
            SEARCH_RESULTS
        }
    }
}
