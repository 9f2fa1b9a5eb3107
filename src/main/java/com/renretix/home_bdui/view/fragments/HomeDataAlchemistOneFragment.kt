/*
 * Hosts a home feed drawn in Compose and driven by a fragment-scoped HomeFragmentViewModel, whose
 * broker is built from the component repository and an activity-bound bus. onAttach takes the host
 * activity as HomeViewInteraction and registers the impression tracker. onCreateView builds the
 * ComposeView, handing the screen a broker host, the view model as callbacks, and the state
 * holder. onViewCreated then initializes the view model with every component type and a navigation
 * intent, and ties the Plus, bottom-nav, scaffolding, sticky-search and search-term flows to the
 * view lifecycle. Those flows feed the activity-shared error and scaffolding view models and the
 * local sticky search one.
 */
package com.renretix.home_bdui.view.fragments

import actionbar.ReadOnlyActionBarEvents
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bottomnav.BottomNavEvent
import com.renretix.alchemist_one.bus.AlchemistOneBusProvider
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.AlchemistOneBrokerParams
import com.renretix.alchemist_one.view.activities.AlchemistOneBrokerHost
import com.renretix.alchemist_one.view.activities.AlchemistOneConfig
import com.renretix.eventbus.EventBus
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeFragmentViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeScaffoldingViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.StickySearchViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.factories.HomeFragmentViewModelFactories
import com.renretix.home_bdui.components.HomeAlchemistOneComponentTypes
import com.renretix.home_bdui.di.HomeApplicationProvider
import com.renretix.home_bdui.services.repositories.HomeComponentRepository
import com.renretix.impressions.ImpressionTracker
import com.renretix.joker.businesslogic.alchemist.JokerEntries
import com.renretix.orderstatus.component.alchemistone.OrderStatusAlchemistOneComponentType
import com.renretix.ret_challenges.bduicomponents.ChallengesAlchemistComponentsType
import com.renretix.routing.businesslogic.DeeplinkRouter
import homefeed.HomeAlchemistOneScreen
import homestate.HomeStateHolder
import kotlinx.coroutines.launch
import navigation.Navigation
import plus.PlusEvent

/**
 * Alchemist One Fragment: Fetches the Feed by the Alchemist engine.
 */
class HomeDataAlchemistOneFragment : BaseHomeFragment(), HomeFragmentCallbacks {

    /**
     * Must be assigned before the composition first reads it in onCreateView's content, otherwise
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var stateHolder: HomeStateHolder

    private var viewContainer: ViewGroup? = null
    /**
     * Set by an unchecked cast in onAttach, so a host that does not implement HomeViewInteraction
     * throws ClassCastException; cleared again in onDetach.
     */
    private var viewInteraction: HomeViewInteraction? = null

    val applicationProvider: HomeApplicationProvider by lazy { HomeApplicationProvider.instance(this) }
    private val homeErrorViewModel by activityViewModels<HomeErrorViewModel> { applicationProvider.homeErrorViewModelFactory() }
    private val deeplinkRouter: DeeplinkRouter by lazy { applicationProvider.deeplinkRouter() }
    /**
     * Safe cast: a host without ReadOnlyActionBarEvents gives null, and bottom-nav reselection is
     * then never handled.
     */
    private val readOnlyActionBarEvents: ReadOnlyActionBarEvents? by lazy { activity as? ReadOnlyActionBarEvents }
    val homeViewModel by activityViewModels<HomeViewModel> { applicationProvider.homeViewModelFactory() }
    val homeScaffoldingViewModel by activityViewModels<HomeScaffoldingViewModel> { applicationProvider.homeScaffoldingViewModelFactory() }

    private val alchemistRepository: HomeComponentRepository by lazy { applicationProvider.homeComponentRepository() }
    /**
     * Reads requireActivity, so it must not be first read before attach; it is first read only
     * when the viewModel factory runs.
     */
    private val brokerParams: AlchemistOneBrokerParams by lazy {
        val repository = alchemistRepository
        val bus = AlchemistOneBusProvider.provide(requireActivity())
        AlchemistOneBrokerParams(repository, bus)
    }

    private val viewModelFactory by lazy { applicationProvider.homeFragmentViewModelFactory() }
    /**
     * Fragment-scoped, and the factory runs only when the fragment's ViewModelStore has no
     * instance yet, so brokerParams is used on first creation only.
     */
    val viewModel by viewModels<HomeFragmentViewModel> {
        HomeFragmentViewModelFactories.provide(viewModelFactory, brokerParams)
    }
    /**
     * Scoped to this fragment, unlike the error, home and scaffolding view models, which the
     * activity shares.
     */
    private val stickySearchViewModel by viewModels<StickySearchViewModel> {
        applicationProvider.stickySearchViewModelFactory()
    }
    val impressionTracker by lazy { ImpressionTracker() }

    override fun isBottomBarVisible(): Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewInteraction = context as HomeViewInteraction
        // Paired with unregister in onDetach, so the tracker stays registered for the whole
        // attach-to-detach span.
        impressionTracker.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewContainer = container
        // Its getters read viewModel on each access, so the screen always gets the broker of the
        // current view model.
        val alchemistOne = object : AlchemistOneBrokerHost {
            override val broker: AlchemistOneBroker
                get() = viewModel.alchemistOneBroker

            override val isSearchBarEnabled: Boolean
                get() = false
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view leaves the window, so it follows view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeAlchemistOneScreen(
                    brokerProvider = alchemistOne,
                    fragmentCallbacks = viewModel,
                    impressionTracker = impressionTracker,
                    stateHolder = stateHolder,
                    onBrandedTopbarVisible = {
                        homeScaffoldingViewModel.onBrandedTopBarVisible(it)
                    }
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewInteraction = null
        impressionTracker.unregister()
    }

    override fun onStickyVisibilityChanged(shouldBeSticky: Boolean) {
        // nothing to be done
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        // Skips all setup when the fragment is no longer added, since requireActivity and
        // viewLifecycleOwner below need an attached fragment with a view.
        if (isAdded) {
            // One list holding the entries of all five component type sets, passed to initialize
            // in this order.
            val components =
                HomeAlchemistOneComponentTypes.entries + FenixComponentTypes.entries + ChallengesAlchemistComponentsType.entries + OrderStatusAlchemistOneComponentType.entries + JokerEntries.entries

            // The config carries the deeplink router, so navigation from the feed resolves through
            // it.
            val intent = Navigation.createIntent(requireActivity(), AlchemistOneConfig.Builder().apply {
                setDeeplinkRouter(deeplinkRouter)
            }.build())
            viewModel.initialize(components, intent)

            subscribeToPlusEvent()

            subscribeToBottomNavEvents()

            homeScaffoldingViewModel.homeScaffolding.observe(viewLifecycleOwner, ::observeHomeScaffolding)

            viewModel.searchBarState.observe(viewLifecycleOwner, ::onSearchSticky)

            setupObserverSearchBar()
        }
    }

    private fun subscribeToPlusEvent() {
        // Launched in the view's lifecycle scope, so a new subscription starts each time the view
        // is created; each PlusEvent calls handlePlusEvent.
        viewLifecycleOwner.lifecycleScope.launch {
            EventBus.subscribe(PlusEvent::class.java.name) {
                viewModel.handlePlusEvent()
            }
        }
    }

    private fun subscribeToBottomNavEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least RESUMED: collection restarts on each resume
            // and is cancelled on pause, so reselections while paused are dropped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // If the host or its events flow is null, the block yields Unit and ends at once;
                // only Reselected sets scroll-to-top.
                readOnlyActionBarEvents?.events?.collect {
                    when (it) {
                        is BottomNavEvent.Reselected -> viewModel.setScrollToTop(true)
                        else -> { /*Do nothing*/ }
                    }
                } ?: Unit
            }
        }
    }

    private fun setupObserverSearchBar() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Same RESUMED window as the bottom-nav collection; null terms are skipped and each
            // non-null term is submitted to the sticky search view model.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.searchTerms.collect {
                    it?.let { term -> stickySearchViewModel.submitSearch(term) }
                }
            }
        }
    }

    /**
     * Passes the scaffolding value through unchanged to the activity-shared error view model.
     */
    private fun observeHomeScaffolding(homeScaffolding: Any?) {
        homeErrorViewModel.onHomeScaffoldingChanged(homeScaffolding)
    }

    /**
     * Called by the searchBarState observer, so sticky state reaches StickySearchViewModel only
     * while the view lifecycle is active.
     */
    private fun onSearchSticky(isSticky: Boolean) {
        stickySearchViewModel.onStickyChanged(isSticky)
    }

    companion object {
        private const val RELOAD_FROM_SWIPE = "swipe"
    }
}
