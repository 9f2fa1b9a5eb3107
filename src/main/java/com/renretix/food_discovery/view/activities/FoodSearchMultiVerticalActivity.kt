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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.entities.toBusinessType
import com.renretix.food_discovery.businesslogic.viewmodels.FoodSearchMultiVerticalViewModel
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigateInteractionResolver
import com.renretix.food_discovery.view.compose.presearch.PreSearchScreen
import com.renretix.food_discovery.view.compose.searchresults.SearchResultsContent
import com.renretix.food_discovery.view.compose.suggestion.SearchSuggestions
import com.renretix.food_discovery.view.uimodels.ConfigureKeyboardActionV2
import com.renretix.food_discovery.view.uimodels.ItemUiModelMapper
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.impressions.ImpressionTracker
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import components.ComponentDictionary
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import extensions.collectAsUiState
import extensions.getBooleanOrDefault
import extensions.getBooleanValue
import extensions.getStringValue
import filtercontracts.FilterActivityResultContract
import filtercontracts.FullFiltersActivityResultContract
import fooddiscovery.R
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import payloads.InteractionPayload
import searchdefaults.EmptySearchDataFactory
import searchstate.applyInteraction
import stateholders.ScreenStateHolder
import java.util.LinkedHashMap

@AndroidEntryPoint
class FoodSearchMultiVerticalActivity : Hilt_FoodSearchMultiVerticalActivity() {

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
         * This picks the single content area shown below the search bar.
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

    @Inject
    lateinit var stateHolder: ScreenStateHolder

    /**
     * The resolver is created lazily because the factory is injected during super.onCreate; it is
     * first used in onCreate, after injection.
     */
    private val navigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(
            lifecycleOwner = this,
            context = this
        )
    }

    /**
     * The tracker is started in onCreate and stopped in onDestroy.
     */
    private val impressionTracker = ImpressionTracker(0)
    val foodSearchMultiVerticalViewModel: FoodSearchMultiVerticalViewModel by viewModels()
    private var suggestionBusinessType: BusinessType = BusinessType.NONE

    /**
     * Result launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    private val fullFiltersLauncher = registerForActivityResult(
        FullFiltersActivityResultContract()
    ) { data ->
        foodSearchMultiVerticalViewModel.onFullFiltersResult(
            data?.chips,
            data?.openCategoriesImmediately == true,
        )
    }

    private val quickFiltersLauncher = registerForActivityResult(
        FilterActivityResultContract()
    ) { data ->
        foodSearchMultiVerticalViewModel.onQuickFiltersResult(data.filters, data.selectedSort)
    }

    @Composable
    fun MultiVerticalSearchScreen() {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            color = FenixColorTheme.shapeColorBackgroundPrimary,
        ) {
            // Until the view model emits, the screen renders from an empty search model, which has
            // an empty query and so shows pre-search.
            val data by foodSearchMultiVerticalViewModel.searchData
                .collectAsState(EmptySearchDataFactory.create())
            val keyboardAction by foodSearchMultiVerticalViewModel.keyboardAction.collectAsUiState()

            val focusRequester = remember { FocusRequester() }
            val searchKey by foodSearchMultiVerticalViewModel.searchKey.collectAsState()
            ConfigureKeyboardActionV2(
                keyboardAction,
                focusRequester,
                { currentFocus?.clearFocus() }
            )

            // Notifies the view model once the composition that hosts this screen goes away
            LaunchedEffect(Unit) {
                // invokeOnCompletion fires when this effect's job ends, which happens when the
                // composition hosting it leaves; the effect body itself does nothing more.
                coroutineContext.job.invokeOnCompletion {
                    foodSearchMultiVerticalViewModel.onScreenDisposed()
                }
            }

            val lifecycleOwner = LocalLifecycleOwner.current
            LaunchedEffect(lifecycleOwner) {
                // onScreenStarted runs each time the lifecycle reaches STARTED again, for example
                // on every return from the background, not just once.
                lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    foodSearchMultiVerticalViewModel.onScreenStarted()
                }
            }

            FenixTheme {
                SearchContent(
                    searchData = data,
                    searchKey = searchKey,
                    focusRequester = focusRequester
                )
            }
        }
    }

    @Composable
    fun SearchContent(
        searchData: SearchDataUiModel,
        searchKey: Int,
        focusRequester: FocusRequester
    ) {
        Column {
            var text by remember { mutableStateOf(value = searchData.query) }

            // A new search key restarts the top bar with the current query
            key(searchKey) {
                text = searchData.query

                FenixTopAppBar(
                    modifier = Modifier.padding(bottom = FenixSizingTheme.spacing04),
                    startItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                        type = FenixTopAppBarItem.StartItem.ButtonIcon.Type.BACK,
                        onTap = { finish() }
                    ),
                    midItem = FenixTopAppBarItem.MidItem.SearchBar(
                        value = searchData.query,
                        label = stringResource(id = R.string.multi_vertical_search_bar_placeholder),
                        trailingIcon = true,
                        onSearch = { submitManualSearch(query = it) },
                        onValueChange = { text = it },
                        false,
                        onBackTap = { },
                        focusRequester = focusRequester,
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
                        onClick = { currentFocus?.clearFocus() }
                    )
                    .nestedScroll(
                        connection = ItemUiModelMapper.rememberScrollConnection { currentFocus?.clearFocus() }
                    )
            ) {
                // The order of these checks matters: an empty query always shows pre-search, even
                // if showResults is set, and results show only once a query exists and showResults
                // is true.
                val screen = when {
                    searchData.query.isEmpty() -> SCREEN.PRE_SEARCH
                    !searchData.showResults -> SCREEN.SUGGESTIONS
                    else -> SCREEN.SEARCH_RESULTS
                }

                when (screen) {
                    SCREEN.PRE_SEARCH -> {
                        PreSearchScreen(
                            "MULTIVERTICAL_PRE_SEARCH",
                            "",
                            "home",
                            "PreSearchMultiVerticalPageLoadedTrace"
                        )
                    }

                    SCREEN.SUGGESTIONS -> {
                        SearchSuggestions(
                            data = foodSearchMultiVerticalViewModel.searchData,
                            onSuggestionClicked = { query -> submitManualSearch(query = query) },
                            traceId = "MULTIVERTICAL_SEARCH_SUGGESTIONS",
                            origin = "home",
                            "",
                            onBusinessTypeChange = { updateSuggestionBusinessType(businessType = it) }
                        )
                    }

                    SCREEN.SEARCH_RESULTS -> {
                        SearchResultsContent(searchDataUiModel = searchData)
                    }
                }
            }
        }
    }

    private fun updateSuggestionBusinessType(businessType: String) {
        suggestionBusinessType = businessType.toBusinessType()
    }

    /**
     * The business type is read once at the start, so every call below uses the same value even if
     * a suggestion changes it meanwhile.
     */
    private fun submitManualSearch(query: String) {
        val businessType = suggestionBusinessType
        // The query is registered before searching, with saveQuery true and no extra data;
        // onQueryUpdated runs last, after both.
        foodSearchMultiVerticalViewModel.registerQuery(
            query = query,
            data = null,
            saveQuery = true
        )
        foodSearchMultiVerticalViewModel.search(
            query = query,
            actionOrigin = "search_manual",
            search = true,
            businessType = businessType,
            isFreeQuery = false,
        )
        foodSearchMultiVerticalViewModel.onQueryUpdated()
    }

    /**
     * A linked map keeps insertion order: origin, businessType, screenName, screenType. With no
     * "origin" extra and no suggestion picked, origin is "home" and businessType is
     * BusinessType.NONE as a string.
     */
    fun buildTrackingParams(): LinkedHashMap<String, String> = linkedMapOf(
        ORIGIN to (intent.extras?.getString(ORIGIN) ?: "home"),
        BUSINESS_TYPE to suggestionBusinessType.toString(),
        SCREEN_NAME to SCREEN_NAME_VALUE,
        SCREEN_TYPE to SCREEN_TYPE_VALUE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // While the app is still initializing, this screen is not built; it hands control to the
        // splash screen and returns without starting tracking, observers, interactions or content.
        if (AppInitializer.isEnabled && AppInitializer.isInitializing.execute()) {
            // super.onCreate is still called on this path because an Activity must always call it,
            // and returning without it would throw.
            super.onCreate(savedInstanceState)

            // The shared flag lets only the first screen caught mid-initialization launch the
            // splash, so several such screens opening at once start one splash task, not one each.
            if (!AppInitializer.isRedirectingToSplash) {
                AppInitializer.isRedirectingToSplash = true
                Intent(this, SplashActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with the splash
                    // screen instead of stacking it above this one.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(this)
                }
                // Every screen caught on this path removes its task, whether or not it was the one
                // that launched the splash.
                finishAndRemoveTask()
            }

            return
        } else {
            super.onCreate(savedInstanceState)
        }

        // Setup runs only after super.onCreate, once the injected fields are set.
        impressionTracker.startTracking(activity = this)
        interactionRegister.registerNavigateInteractionResolver(navigateInteractionResolver)
        setUpObservers()
        initInteractionRegister()

        // This gives a transparent status bar with light styling; the black value is the dark-mode
        // scrim passed to SystemBarStyle.light.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK))
        setContent { MultiVerticalSearchScreen() }
    }

    private fun setUpObservers() {
        foodSearchMultiVerticalViewModel.openQuickFilters.observe(this) { params ->
            quickFiltersLauncher.launch(params!!)
        }

        foodSearchMultiVerticalViewModel.openFullFilters.observe(this) { params ->
            fullFiltersLauncher.launch(params!!)
        }

        // Deeplinks are collected while the lifecycle is at least CREATED, so they are routed even
        // when the screen is stopped.
        lifecycleScope.launch {
            foodSearchMultiVerticalViewModel.deeplinkEvents
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { deeplink ->
                    deeplinkRouter.navigate(this@FoodSearchMultiVerticalActivity, deeplink, false)
                }
        }
    }

    private fun initInteractionRegister() {
        with(receiver = interactionRegister) {
            // These names are the keys that interaction triggers use; a renamed key no longer
            // reaches its handler. Handlers receive a nullable payload and must cope with null
            // params.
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
        // This uses the same check as onCreate; when it holds, the tracker was never started, so
        // only super.onDestroy runs.
        if (AppInitializer.isEnabled && AppInitializer.isInitializing.execute()) {
            super.onDestroy()
            return
        }

        // This pairs with startTracking in onCreate and must run before super.onDestroy.
        impressionTracker.stopTracking()
        super.onDestroy()
    }

    /**
     * Missing values fall back to defaults: empty query, saveQuery false, actionOrigin
     * "search_manual", search true, and null business type and data. Any exception is reported
     * through trackError instead of being thrown.
     */
    private fun onQuerySearched(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            val query = map?.let { getStringValue(QUERY_KEY, it) } ?: ""
            val saveQuery = if (map != null) getBooleanValue(SAVE_KEY, map) else false
            val actionOrigin = map?.let { getStringValue(ACTION_ORIGIN_KEY, it) } ?: "search_manual"
            // A missing "search" entry counts as true, so a payload searches unless it says
            // otherwise.
            val search = if (map != null) map.getBooleanOrDefault(SEARCH_KEY, true) else true
            val businessType = map?.let { getStringValue(BUSINESS_TYPE, it) }
            val data = map?.get(DATA_KEY)

            foodSearchMultiVerticalViewModel.registerQuery(
                query = query,
                data = data,
                saveQuery = saveQuery
            )

            foodSearchMultiVerticalViewModel.search(
                query = query,
                actionOrigin = actionOrigin,
                search = search,
                businessType = businessType.toBusinessType(),
                isFreeQuery = true
            )
            foodSearchMultiVerticalViewModel.onQueryUpdated()
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(
                throwable = it,
                notes = "onQuerySearched"
            )
        }
    }

    /**
     * The view model is updated before the state holder receives the same params. A failure at any
     * step skips the steps after it and is reported.
     */
    private fun onQueryDelete(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            val query = map?.let { getStringValue(QUERY_KEY, it) } ?: ""
            foodSearchMultiVerticalViewModel.deleteQuery(
                data = map?.get(DATA_KEY),
                query = query
            )
            foodSearchMultiVerticalViewModel.onQueryUpdated()
            stateHolder.applyInteraction(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(throwable = it, notes = "onQueryDelete")
        }
    }

    private fun onOpenQuickFilterEvent(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            foodSearchMultiVerticalViewModel.openQuickFilter(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(throwable = it, notes = "onOpenQuickFilterEvent")
        }
    }

    private fun onCarouselFilterResultEvent(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            foodSearchMultiVerticalViewModel.onCarouselFilterResult(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(throwable = it, notes = "onCarouselFilterResultEvent")
        }
    }

    private fun onOpenFullFilterEvent(payload: InteractionPayload?) {
        foodSearchMultiVerticalViewModel.openFullFilter()
    }

    private fun onJokerAcceptAndNavigate(payload: InteractionPayload?) {
        foodSearchMultiVerticalViewModel.acceptJokerAndNavigate(payload?.params)
    }

    private fun onFilterChipsLoaded(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            foodSearchMultiVerticalViewModel.onFilterChipsLoaded(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(throwable = it, notes = "onFilterChipsLoaded")
        }
    }

    private fun onTapFilterChip(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            val trackingParams = buildTrackingParams()
            foodSearchMultiVerticalViewModel.onFilterChipTap(map, trackingParams)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(throwable = it, notes = "onTapFilterChip")
        }
    }

    private fun openFilterBottomSheet(payload: InteractionPayload?) {
        val map = payload?.params
        runCatching {
            foodSearchMultiVerticalViewModel.openFilterBottomSheet(map)
        }.getOrElse {
            foodSearchMultiVerticalViewModel.trackError(throwable = it, notes = "openFilterBottomSheet")
        }
    }

    private fun onCleanFilters(payload: InteractionPayload?) {
        foodSearchMultiVerticalViewModel.cleanFilters()
    }
}
