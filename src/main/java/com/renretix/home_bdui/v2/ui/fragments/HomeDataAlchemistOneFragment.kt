/*
 * Hosts a Compose home screen in a fragment and connects it to injected interaction services,
 * shared and fragment-scoped view models and an impression tracker. On attach it registers the
 * navigate resolver and attaches the tracker, and on detach it detaches the tracker. On create it
 * links the deeplink router to the activity's action bar events when the activity supplies them.
 * After the view is created, it relays event bus refreshes, action bar visibility, error state,
 * region id and search queries between these objects, each tied to the view lifecycle.
 */
package com.renretix.home_bdui.v2.ui.fragments

import actionbar.ReadOnlyActionBarEvents
import actionbarevents.ActionBarEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.action_bar.extensions.setupDeeplinkRouter
import com.renretix.eventbus.EventBus
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.StickySearchViewModel
import com.renretix.home_bdui.v2.ui.viewmodels.HomeDataAlchemistOneViewModel
import com.renretix.home_bdui.v2.ui.viewmodels.HomeViewModel
import com.renretix.impressions.ImpressionTracker
import com.renretix.home_bdui.di.ApplicationProvider
import com.renretix.home_bdui.v2.ui.fragments.BaseBduiFragment
import kotlinx.coroutines.launch
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.routing.businesslogic.DeeplinkRouter
import dictionary.UiDictionary
import navigation.NavigateInteractionResolver
import plusevents.PlusEvent
import screen.HomeDataAlchemistOneScreen
import javax.inject.Inject

internal class HomeDataAlchemistOneFragment : BaseBduiFragment() {

    /**
     * This field and the resolver factory are read in onAttach, so both must be injected by then
     * or the lateinit access throws.
     */
    @Inject
    lateinit var interactionRegister: InteractionRegister

    @Inject
    lateinit var navigateInteractionResolverFactory: NavigateInteractionResolver.Factory

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var interactionTrigger: InteractionTrigger

    /**
     * Cached on first access and null when the activity does not implement
     * ReadOnlyActionBarEvents. Every use goes through a safe call, so the deeplink setup and the
     * visibility collection are then skipped.
     */
    private val readOnlyActionBarEvents: ReadOnlyActionBarEvents? by lazy {
        activity as? ReadOnlyActionBarEvents
    }

    private val applicationProvider by lazy { ApplicationProvider(this) }

    /**
     * The activity scope shares this instance, and the home view model below, with other fragments
     * of the same activity, while the viewModels delegates below live only as long as this
     * fragment.
     */
    private val homeErrorViewModel: HomeErrorViewModel by activityViewModels { applicationProvider.provideHomeErrorViewModelFactory() }

    private val impressionTracker: ImpressionTracker by lazy {
        ImpressionTracker()
    }

    private val homeViewModel: HomeViewModel by activityViewModels { applicationProvider.provideHomeViewModelFactory() }
    private val homeDataA1ViewModel: HomeDataAlchemistOneViewModel by viewModels { applicationProvider.provideHomeDataAlchemistOneViewModelFactory() }
    private val stickySearchViewModel: StickySearchViewModel by viewModels { applicationProvider.provideStickySearchViewModelFactory() }
    private val uiDictionary: UiDictionary by lazy { applicationProvider.provideUiDictionary() }

    /**
     * Lazy, so the factory is first used in onAttach, after injection, and builds the resolver
     * around the activity-scoped home view model.
     */
    private val navigateInteractionResolver: NavigateInteractionResolver by lazy {
        navigateInteractionResolverFactory.create(homeViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, so a reattached fragment registers its resolver under the same key
        // again.
        interactionRegister.register("navigate", navigateInteractionResolver)
        impressionTracker.attach(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val router = deeplinkRouter
        readOnlyActionBarEvents?.let { setupDeeplinkRouter(it, router, activity) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's, so a
            // recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeDataAlchemistOneScreen(
                    viewModel = homeDataA1ViewModel,
                    homeViewModel = homeViewModel,
                    uiDictionary = uiDictionary,
                    interactionTrigger = interactionTrigger,
                    impressionTracker = impressionTracker,
                ) {
                    // Trailing content slot of the screen, filled with the sticky search bar bound
                    // to the fragment-scoped view model.
                    StickySearchBar(viewModel = stickySearchViewModel)
                }
            }
        }

    override fun onDetach() {
        super.onDetach()
        impressionTracker.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Keyed by the event class name; each PlusEvent triggers a refresh. The launching
                // coroutine is cancelled when the view lifecycle ends.
                EventBus.subscribe<PlusEvent>(PlusEvent::class.java.name) {
                    homeDataA1ViewModel.refresh()
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection starts on each resume and is cancelled on pause, so events emitted
                // while paused never reach this block.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    readOnlyActionBarEvents?.events()?.collect {
                        // Only Visible is handled here; every other action bar event is ignored.
                        when (it) {
                            is ActionBarEvent.Visible -> homeDataA1ViewModel.setActionBarVisible(true)
                            else -> Unit
                        }
                    }
                }
            }

            // Observed with the view owner, so the observer is removed when the view is destroyed
            // and re-added for a new view.
            homeViewModel.errorState().observe(viewLifecycleOwner) { homeErrorViewModel.handleErrorState(it) }

            homeDataA1ViewModel.regionId().observe(viewLifecycleOwner) { uiDictionary.setRegionId(it) }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Null emissions are skipped and leave the sticky search query unchanged.
                    homeDataA1ViewModel.searchQuery().collect { event ->
                        event?.let { stickySearchViewModel.updateQuery(it) }
                    }
                }
            }
        }
    }

    companion object {
        private const val RELOAD_FROM_SWIPE = "swipe"
        private const val TARGET_URL = "targetUrl"
    }
}
