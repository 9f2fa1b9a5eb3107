/*
 * Hosts the food home screen. After Hilt injects its fields during super.onCreate, onCreate runs
 * the view model through a fixed order: initialize, register components and interactions, load
 * configuration and content, start collectors, signal readiness, then compose. Each interaction
 * key gets a handler that receives the view model as its fetch use case. Two lifecycleScope
 * coroutines turn view model streams into actions: deeplinks go through DeeplinkCollector to the
 * router, and show-filter events open the full filters screen. Results from the filters and
 * cuisines screens come back through launchers registered at construction.
 */
package com.renretix.food_home.presentation.screen.food_home

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.food_home.presentation.alchemistone.NavigateInteractionResolver
import com.renretix.food_home.presentation.extensions.ObserveEvents
import com.renretix.food_home.presentation.screen.full_cuisines.FullCuisinesContract
import com.renretix.food_home.presentation.screen.full_cuisines.PayloadFullCuisines
import com.renretix.food_home.presentation.screen.full_filter.FullFiltersContract
import com.renretix.food_home.presentation.screen.full_filter.FullFiltersParams
import com.renretix.impressions.ImpressionTracker
import componentdictionary.ComponentDictionary
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import javax.inject.Inject
import kotlinx.coroutines.launch
import stateholder.StateHolder
import toggleheadline.ToggleHeadlineProperties
import vendoritemlist.VendorItemListProperties

@AndroidEntryPoint
class FoodHomeActivity : ComponentActivity() {

    companion object {
        private const val EXTRA_PARAMETERS = "extra_params"
        const val REAL_STATE_FIXED_FOOTER = "deliveryapp://real-state/view/fixed-footer?origin=food-shoplist"
        const val CART_HUB_VIEW_DEEPLINK = "deliveryapp://cart/views/cart-entrypoint-button?origin=food_home"
    }

    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    @Inject
    lateinit var componentDictionary: ComponentDictionary

    @Inject
    lateinit var stateHolder: StateHolder

    /**
     * The view model is created on first access, with the activity's default creation extras
     * passed in explicitly. Here, first access happens in onCreate.
     */
    private val viewModel: FoodHomeViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras }
    )
    /**
     * This is lazy because the factory is a lateinit field that is injected during super.onCreate.
     * Building the resolver at construction would read an uninitialized property. It is first read
     * by the register call in onCreate.
     */
    private val navigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(this)
    }

    private val impressionTracker = ImpressionTracker(0)

    private val vendorItemListProperties = VendorItemListProperties(0)

    private val toggleHeadlineProperties = ToggleHeadlineProperties(null)

    /**
     * Both launchers are registered as field initializers, so registration happens before the
     * activity reaches STARTED, as the result API requires. Each result goes to a handler built
     * with this activity.
     */
    private val fullFiltersLauncher: ActivityResultLauncher<FullFiltersParams> =
        registerForActivityResult(FullFiltersContract(), FullFiltersResultHandler(this))

    private val fullCuisinesLauncher: ActivityResultLauncher<PayloadFullCuisines> =
        registerForActivityResult(FullCuisinesContract(), FullCuisinesResultHandler(this))

    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is configured before super.onCreate, so it is in place before any content
        // is attached.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.b())
        // Hilt injects the @Inject fields here, so none of them may be read above this line.
        super.onCreate(savedInstanceState)
        impressionTracker.attach(this)

        viewModel.initialize()

        // Binds the navigate key to the resolver. Reading the resolver here triggers its lazy
        // creation from the now-injected factory.
        interactionRegister.register(
            "navigate",
            navigateInteractionResolver
        )

        viewModel.registerComponents()
        viewModel.loadConfiguration()

        // Every handler below is registered under its key before loadFoodHome runs, so each key
        // already has a handler when loading starts. FetchXSellingHandler receives the view model
        // positionally, while the others receive it by the fetchFetchShopListUseCase name.
        viewModel.registerInteraction(
            ChangeShowModeHandler(fetchFetchShopListUseCase = viewModel),
            "change_show_mode"
        )
        viewModel.registerInteraction(
            JokerAcceptAndNavigateHandler(fetchFetchShopListUseCase = viewModel),
            "jokerAcceptAndNavigate"
        )
        viewModel.registerInteraction(
            SectionDeleteHandler(fetchFetchShopListUseCase = viewModel),
            "sectionDelete"
        )
        viewModel.registerInteraction(
            CategorySelectedHandler(fetchFetchShopListUseCase = viewModel),
            "categorySelected"
        )
        viewModel.registerInteraction(
            CategoryDeselectedHandler(fetchFetchShopListUseCase = viewModel),
            "categoryDeselected"
        )
        viewModel.registerInteraction(
            FavoriteButtonHandler(fetchFetchShopListUseCase = viewModel),
            "favoriteButton.favorited"
        )
        viewModel.registerInteraction(FetchXSellingHandler(viewModel), "fetchXSelling")
        viewModel.registerInteraction(
            LazyLoadHandler(fetchFetchShopListUseCase = viewModel),
            "lazyLoad"
        )
        viewModel.registerInteraction(
            CleanFiltersHandler(fetchFetchShopListUseCase = viewModel),
            "cleanFilters"
        )
        viewModel.registerInteraction(
            DidTapClosePickupBannerHandler(fetchFetchShopListUseCase = viewModel),
            "didTapClose_pickup_banner"
        )
        viewModel.registerInteraction(
            CuisinesViewMoreHandler(fetchFetchShopListUseCase = viewModel),
            "cuisinesViewMore"
        )
        viewModel.registerInteraction(
            InitializeComponentHandler(fetchFetchShopListUseCase = viewModel),
            "initializeComponent"
        )
        viewModel.registerInteraction(
            LeftButtonTapHandler(fetchFetchShopListUseCase = viewModel),
            "leftButtonTap"
        )
        viewModel.registerInteraction(
            SelectiveChipTapHandler(fetchFetchShopListUseCase = viewModel),
            "selectiveChipTap"
        )
        viewModel.registerInteraction(
            FilterChipTapHandler(fetchFetchShopListUseCase = viewModel),
            "filterChipTap"
        )

        viewModel.loadFoodHome()

        // Collection stays active while the lifecycle is at least CREATED. Deeplinks therefore
        // keep being routed even while the activity is stopped, until it is destroyed and
        // lifecycleScope is cancelled.
        lifecycleScope.launch {
            viewModel.deeplinks()
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect(DeeplinkCollector(this@FoodHomeActivity))
        }

        lifecycleScope.launch {
            viewModel.showFullFiltersEvents().collect { show ->
                if (show == true) {
                    val params = viewModel.fullFiltersParams().value
                    params?.let { fullFiltersLauncher.launch(it) }
                }
            }
        }

        viewModel.onScreenReady()

        setContent {

            val events = viewModel.componentEvents()

            // Inside setContent, this refers to the activity, so the callback is kept across
            // recompositions and rebuilt only for a new activity instance.
            val componentChangeCallback = remember(this) { ComponentChangeCallback(this) }
            ObserveEvents(events, componentChangeCallback)

            FenixTheme {
                ComposeContent(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the view model after the framework's own resume handling.
        viewModel.onResume()
    }
}

@Composable
private fun ComposeContent(activity: FoodHomeActivity) {

}
