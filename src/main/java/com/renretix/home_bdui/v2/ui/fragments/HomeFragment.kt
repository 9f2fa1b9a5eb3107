/*
 * Hosts the home screen in a ComposeView and wires it to three activity-scoped view models, two
 * event buses and trace recording. In onCreate it starts collectors that, while the fragment is at
 * least STARTED, send orchestrator deeplinks to the router and turn update-views events into alert
 * and coach-mark calls. onViewCreated observes loading, cache and error events to record traces,
 * publishes a child data fragment through a state flow that the composition reads, and starts the
 * first fetch. isFirstTime stays true until a fetch callback runs finishFirstLoad or reload finds
 * no activity, so onResume reloads only after that point and only when nothing is loading.
 */
package com.renretix.home_bdui.v2.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.R
import com.renretix.home_bdui.businesslogic.viewmodels.AlertsViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.services.performance.HomeTrace
import com.renretix.home_bdui.v2.ui.screens.HomeScreen
import com.renretix.home_bdui.v2.ui.viewmodels.HomeViewModel
import com.renretix.home_bdui.v2.ui.viewmodels.LoadingState
import com.renretix.performance.PerformanceTracker
import contracts.Refreshable
import contracts.RefreshableChild
import contracts.Reloadable
import contracts.ViewInteraction
import com.renretix.routing.businesslogic.DeeplinkRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.DeeplinkHost
import orchestrator.HomeOrchestratorBus
import tracking.ScreenTracking.TrackableScreen
import tracking.TrackableScreenHost
import updateviews.HomeOrchestratorUpdateViewsBus
import updateviews.UpdateViewsEvent

class HomeFragment : BaseBduiFragment(), Refreshable, RefreshableChild, Reloadable, TrackableScreenHost {

    /**
     * TRACE_KEY is the attribute name paired with TRACE_SUCCESS or TRACE_ERROR on content traces;
     * of the RELOAD_FROM_* reasons, only RELOAD_FROM_BACKGROUND is passed in this class.
     */
    companion object {
        const val TRACE_KEY = "trace_status"
        const val TRACE_ERROR = "error"
        const val TRACE_SUCCESS = "success"
        const val RELOAD_FROM_BACKGROUND = "from_background"
        const val RELOAD_FROM_RETRY = "retry"
        const val RELOAD_FROM_CHANGED_LOCATION = "changed_location"
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private var viewInteraction: ViewInteraction? = null

    override fun clearTrace() {
    }

    val applicationProvider by lazy {
        ApplicationProvider.getHomeBduiDi()
    }

    /**
     * activityViewModels scopes these to the host activity, so they are shared with other
     * fragments there and outlive this fragment's view; each factory reads applicationProvider on
     * first access.
     */
    val homeViewModel: HomeViewModel by activityViewModels { HomeViewModelFactory(applicationProvider) }
    private val homeErrorViewModel: HomeErrorViewModel by activityViewModels { HomeErrorViewModelFactory(applicationProvider) }
    private val alertsViewModel: AlertsViewModel by activityViewModels { AlertsViewModelFactory(applicationProvider) }

    override val trackableScreen: TrackableScreen = PerformanceTracker.trackableScreen()

    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException; the
     * deeplink collector is its only reader.
     */
    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    private val homeOrchestratorBus: HomeOrchestratorBus by lazy {
        ApplicationProvider.getBusinessLogicDI().homeOrchestratorBus
    }
    private val homeOrchestratorUpdateViewsBus: HomeOrchestratorUpdateViewsBus by lazy {
        ApplicationProvider.getBusinessLogicDI().updateViewsBus
    }
    /**
     * Null until onViewCreated emits the child data fragment; the composition collects it and
     * passes it to HomeScreen.
     */
    private val _currentFragment = MutableStateFlow<Fragment?>(null)
    private var isFirstTime = true

    private fun observeHomeOrchestratorBus() {
        // Launched from onCreate on the fragment's lifecycleScope, so one collector exists per
        // fragment instance, not per view; repeatOnLifecycle cancels collection below STARTED and
        // restarts it on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeOrchestratorBus.events().collect { event ->
                    deeplinkRouter.open(activity as? DeeplinkHost, event.deeplink, useChaco = false)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeOrchestratorUpdateViewsBus.events().collect { event ->
                    when (event) {
                        UpdateViewsEvent.ShowAlerts -> {
                            alertsViewModel.showAlerts()
                        }

                        UpdateViewsEvent.HideAlerts -> {
                            alertsViewModel.hideAlerts()
                        }

                        UpdateViewsEvent.ShowCoachMark -> {
                            homeViewModel.showCoachMark()
                        }
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A hard cast, so attaching to a context that is not a ViewInteraction throws
        // ClassCastException.
        viewInteraction = context as ViewInteraction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpDI()
        super.onCreate(savedInstanceState)

        activity?.let {
            val window = it.window
            // The window must draw system bar backgrounds for the statusBarColor set on the next
            // line to take effect.
            window.addFlags(Window.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(it, R.color.fenix_red)
        }

        observeHomeOrchestratorBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle is destroyed, so a recreated view
            // builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val currentFragment by _currentFragment.collectAsState()
                HomeScreen(
                    alertsViewModel = alertsViewModel,
                    homeViewModel = homeViewModel,
                    fragmentManager = childFragmentManager,
                    homeDataFragment = currentFragment
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewInteraction = null
    }

    override fun onPause() {
        // Reports the screen hidden before super.onPause, mirroring the shown event sent after
        // super.onResume.
        homeViewModel.sendHiddenEventToOrchestrator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.sendShownEventToOrchestrator()
        // On the first resume isFirstTime is still true, so no reload happens; after
        // finishFirstLoad has run, a resume reloads unless a load is already in progress.
        if(!isFirstTime && !isLoading()) {
            reload(false, RELOAD_FROM_BACKGROUND)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeViewModel.recordHomeTrace(HomeTrace.INITIALIZATION_V2)
        homeViewModel.recordHomeTrace(HomeTrace.COMPONENTS_LOADED_V2)

        if (isAdded) {
            homeViewModel.loadingState.observe(viewLifecycleOwner) { state ->
                if (state == LoadingState.LOADING) return@observe
                val customAttributes = listOf(TRACE_KEY to when (state) {
                    LoadingState.FINISH -> TRACE_SUCCESS
                    else -> TRACE_ERROR
                })
                startTrace(HomeTrace.INITIAL_CONTENT_LOADED_V2, *customAttributes.toTypedArray())
                startTrace(HomeTrace.INITIAL_CONTENT_EXTENDED_LOADED_V2, *customAttributes.toTypedArray())
                startTrace(HomeTrace.COMPONENTS_LOADED_V2, *customAttributes.toTypedArray())
            }
            homeViewModel.clearCacheSucceed.observe(viewLifecycleOwner) { startTrace(HomeTrace.CLEANING_CACHE) }
            homeErrorViewModel.errorEvents.observe(viewLifecycleOwner) { event ->
                val deeplink = event.actionButton?.deeplink
                // Builds the tracked error-screen value from the error's action-button deeplink,
                // which may be null when there is no action button.
                val errorScreenWithCarrousel = DeeplinkFormatter.getHeaderDeeplinkFromHomeActionButton(
                    actionButton = deeplink,
                    type = DeeplinkFormatter.HEADER_STATIC_CAROUSEL
                )
                homeViewModel.trackErrorScreen(errorScreenWithCarrousel)
            }

            // A new child instance per view creation; because it differs from the previous value,
            // the state flow emits it and the composition picks it up.
            val homeFragment = HomeDataAlchemistOneFragment()
            lifecycleScope.launch {
                _currentFragment.emit(homeFragment)
            }
            // The callback clears isFirstTime, which allows background reloads in onResume from
            // then on.
            homeViewModel.fetchInitialData {
                finishFirstLoad()
            }

        }
    }

    /**
     * Must run after each completed fetch; it is the only place in the fetch path that sets
     * isFirstTime to false.
     */
    private fun finishFirstLoad() {
        isFirstTime = false
        homeViewModel.finishLoading()
    }

    fun startTrace(trace: HomeTrace, vararg attributes: Pair<String, String>) {
        homeViewModel.recordHomeTraceWithAttributes(trace, *attributes)
    }

    /**
     * Marks loading first so isLoading blocks a concurrent resume reload; without an activity it
     * skips the fetch, sets FINISH_WITH_ERROR and still clears isFirstTime.
     */
    override fun reload() {
        homeViewModel.setLoadingState(LoadingState.LOADING)
        homeViewModel.onChangeLocationClicked()
        if (activity != null) {
            homeViewModel.fetchInitialData {
                finishFirstLoad()
            }
        } else {
            homeViewModel.setLoadingState(LoadingState.FINISH_WITH_ERROR)
            isFirstTime = false
        }
    }

    /**
     * True only while the state is exactly LOADING; a null value counts as not loading.
     */
    override fun isLoading(): Boolean {
        return homeViewModel.loadingState.value == LoadingState.LOADING
    }

    /**
     * Forwards only when the current child is Refreshable; with no child or any other type,
     * nothing happens.
     */
    override fun propagateRefresh(requiresBackTop: Boolean) {
        (_currentFragment.value as? Refreshable)?.propagateRefresh(requiresBackTop)
    }

    /**
     * Tracks the deeplink id, then lets the view model decide whether to clear the cache before
     * reloading; completion clears isFirstTime like the other load paths.
     */
    override fun navigateTo(deepLinkId: String, requiresBackTop: Boolean, clearCache: Boolean) {
        homeViewModel.trackEvent(deepLinkId)
        homeViewModel.clearCacheIfNeededAndReload(clearCache, requiresBackTop) {
            finishFirstLoad()
        }
    }
}
