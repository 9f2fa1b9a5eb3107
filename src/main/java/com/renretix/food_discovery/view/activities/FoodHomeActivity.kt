/*
 * Hosts the food home screen: it wires a shared view model to interaction handlers, navigation,
 * result-returning screens and a Compose tree. In onCreate it registers string-keyed interactions
 * on the view model. It then starts three coroutines that turn view model flows into deeplink
 * routing or activity launches. Results from the filters and cuisines screens flow back into the
 * same view model. onResume refreshes the XSelling components each time the screen returns to the
 * foreground.
 */
package com.renretix.food_discovery.view.activities

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.PayloadFullCuisines
import com.renretix.food_discovery.businesslogic.viewmodels.FoodHomeViewModel
import com.renretix.food_discovery.businesslogic.viewmodels.CategoryDeselectedInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.CategorySelectedInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.ChangeShowModeInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.CleanFiltersInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.CuisinesViewMoreInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.DidTapClosePickupBannerInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.FavoriteButtonFavoritedInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.FetchXSellingInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.FilterChipTapInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.InitializeComponentInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.JokerAcceptAndNavigateInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.LazyLoadInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.LeftButtonTapInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.SectionDeleteInteraction
import com.renretix.food_discovery.businesslogic.viewmodels.SelectiveChipTapInteraction
import com.renretix.food_discovery.view.alchemistone.NavigateInteractionResolver
import com.renretix.food_discovery.view.alchemistone.registerNavigation
import com.renretix.impressions.ImpressionTracker
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.food_discovery.view.compose.foodhome.VendorItemListProperties
import com.renretix.food_discovery.view.compose.foodhome.ToggleHeadlineProperties
import com.renretix.alchemist_one.engine.ui.ComponentDictionary
import com.renretix.food_discovery.businesslogic.entities.FoodHomeEvent.FullCuisinesRequestedEvent
import com.renretix.food_discovery.navigation.FullCuisinesContract
import com.renretix.food_discovery.navigation.FullFiltersContract
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

public class FoodHomeActivity : Hilt_FoodHomeActivity() {
    /**
     * Must be set before onCreate, because the lazy resolver below reads it there on first use.
     */
    public lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory
    public lateinit var interactionRegister: InteractionRegister
    public lateinit var interactionTrigger: InteractionTrigger
    public lateinit var componentDictionary: ComponentDictionary
    public lateinit var stateHolder: AnalyticsTracker
    /**
     * Used from the navigation collector, so it must be set before any deeplink is emitted.
     */
    public lateinit var deeplinkRouter: DeeplinkRouter

    private val impressionTracker: ImpressionTracker = ImpressionTracker()
    /**
     * Created lazily on first access, which is onCreate's finishTrace call. The parameters lambda
     * hands this activity to FoodHomeViewModelInitializer.
     */
    public val viewModel: FoodHomeViewModel by viewModel(parameters = { FoodHomeViewModelInitializer(this) })

    /**
     * Lazy so the factory property has been assigned before create runs; the first access is the
     * registerNavigation call in onCreate.
     */
    private val navigateInteractionResolver: NavigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(this)
    }

    internal val vendorItemListProperties = VendorItemListProperties()
    internal val toggleHeadlineProperties = ToggleHeadlineProperties()
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity reaches STARTED as AndroidX result launchers require.
     */
    private val fullFiltersLauncher: ActivityResultLauncher<FullFiltersParams> =
        registerForActivityResult(FullFiltersContract()) { result ->
            val processed = result ?: return@registerForActivityResult
            viewModel.applyFullFiltersResult(processed)
        }

    /**
     * Takes a nullable payload, so a FullCuisinesRequestedEvent with a null payload can still
     * launch the screen.
     */
    private val fullCuisinesLauncher: ActivityResultLauncher<PayloadFullCuisines?> =
        registerForActivityResult(FullCuisinesContract()) { result ->
            FullCuisinesContract().processResult(result)?.let { cuisinesResult ->
                viewModel.handleFullCuisinesResponse(cuisinesResult)
            }
        }

    /**
     * Runs setup in a fixed order: view model tracing and navigation registration, interaction
     * registration, flow collectors, then user preferences and finally the Compose content.
     */
    @SuppressLint("CoroutineCreationDuringComposition")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContent so the window draws behind the status bar,
        // using a dark style with a transparent scrim.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        impressionTracker.attach(this)

        viewModel.finishTrace()
        interactionRegister.registerNavigation(navigateInteractionResolver)

        viewModel.listenerFilterChanges()
        viewModel.fetchFoodHomeMetadata()

        // Inside apply, this is the view model, so each interaction wraps the same instance. The
        // string is the key under which that interaction is registered.
        viewModel.apply {
            registerInteraction(ChangeShowModeInteraction(this), "change_show_mode")
            registerInteraction(JokerAcceptAndNavigateInteraction(this), "jokerAcceptAndNavigate")
            registerInteraction(SectionDeleteInteraction(this), "sectionDelete")
            registerInteraction(CategorySelectedInteraction(this), "categorySelected")
            registerInteraction(CategoryDeselectedInteraction(this), "categoryDeselected")
            registerInteraction(FavoriteButtonFavoritedInteraction(this), "favoriteButton.favorited")
            registerInteraction(FetchXSellingInteraction(this), "fetchXSelling")
            registerInteraction(LazyLoadInteraction(this), "lazyLoad")
            registerInteraction(CleanFiltersInteraction(this), "cleanFilters")
            registerInteraction(DidTapClosePickupBannerInteraction(this), "didTapClose_pickup_banner")
            registerInteraction(CuisinesViewMoreInteraction(this), "cuisinesViewMore")
            registerInteraction(InitializeComponentInteraction(this), "initializeComponent")
            registerInteraction(LeftButtonTapInteraction(this), "leftButtonTap")
            registerInteraction(SelectiveChipTapInteraction(this), "selectiveChipTap")
            registerInteraction(FilterChipTapInteraction(this), "filterChipTap")
        }
        // lifecycleScope runs on Main.immediate, so each collector subscribes before onCreate
        // moves on to the next statement.
        lifecycleScope.launch {
            // With CREATED, deeplinks are still routed while the activity is stopped, and
            // collection ends only when it is destroyed.
            viewModel.navigation.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { deeplink ->
                deeplinkRouter.resolveDeeplink(this@FoodHomeActivity, deeplink, false)
            }
        }
        lifecycleScope.launch {
            // Not gated by lifecycle state. Only an emission equal to true launches the filters
            // screen, and only when fullFilterParams currently holds a non-null value.
            viewModel.shouldShowFullFilter.collect {
                if (it == true) viewModel.fullFilterParams.value?.let {
                    fullFiltersLauncher.launch(it)
                }
            }
        }
        lifecycleScope.launch {
            // Only FullCuisinesRequestedEvent is acted on; any other event type is dropped.
            viewModel.events.collect { event ->
                when (event) {
                    is FullCuisinesRequestedEvent -> fullCuisinesLauncher.launch(event.payload)
                }
            }
        }
        // Runs after all three collectors are subscribed.
        viewModel.initializerUserPreferences()

        setContent {
            Surface(
                modifier = Modifier
                    .fillMaxSize(1f),
                color = getFenixColorTheme().shapeColorBackgroundPrimary
            ) {
                // Receives the activity plus two callbacks: cancelling the bottom sheet calls
                // hideBottomSheet, and applying changes calls selectFilterOption.
                FoodHomeContent(
                    this,
                    onCancelBottomSheet = viewModel::hideBottomSheet,
                    onApplyChanges = viewModel::selectFilterOption
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the filters or cuisines screens launched
        // above.
        viewModel.updateScreenWithXsellingComponents()
    }

    /**
     * Holds a private extra key and two public deeplink strings, each with an origin query
     * parameter naming its source screen.
     */
    public companion object {
        private const val EXTRA_PARAMETERS = "extra_params"
        public const val CART_HUB_VIEW_DEEPLINK: String = "exampleapp://cart/views/cart-entrypoint-button?origin=food_home"
        public const val REAL_STATE_FIXED_FOOTER: String = "exampleapp://real-state/view/fixed-footer?origin=food-shoplist"
    }
}
