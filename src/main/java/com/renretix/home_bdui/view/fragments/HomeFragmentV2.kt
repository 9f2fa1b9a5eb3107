/*
 * Hosts the home screen as Compose content and connects it to activity-scoped view models,
 * app-wide event buses and a deeplink router, all taken from the application cast to
 * HomeApplicationProvider. onCreate sets the status bar colour, hooks action bar events and, while
 * the fragment is started, opens deeplinks from the orchestrator bus and refreshes or clears
 * alerts on update events. onViewCreated starts performance traces and wires observers that report
 * fetching state and close the initialization trace. It then emits the child fragment that the
 * Compose content reads and requests the home screen. The isFirstTime flag stays true until the
 * first load completes, and until then onResume does not reload.
 */
package com.renretix.home_bdui.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import actionbar.ReadOnlyActionBarEvents

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.renretix.action_bar.extensions.hookEventsWithFragment
import com.renretix.home_bdui.businesslogic.viewmodels.AlertsViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeScaffoldingViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.LoadingState
import com.renretix.home_bdui.di.HomeApplicationProvider
import com.renretix.home_bdui.services.performance.HomeTrace
import com.renretix.home_bdui.ui.screens.HomeScreen
import com.renretix.performance.homeTrackableScreen

import com.renretix.routing.businesslogic.DeeplinkRouter

import homeorchestrator.HomeOrchestratorBus

import homeupdateviews.HomeUpdateViewsBus
import homeupdateviews.HomeUpdateViewsEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import navigation.Navigator

import tracking.Trackable
import tracking.TrackableScreenOwner

class HomeFragmentV2 : HomeBaseFragment(), ChildRefreshable, SelectInstrumentsComponent, HomeReloadable, TrackableScreenOwner {

    /**
     * Lazy, so it is first read only once an activity is attached; the cast throws
     * ClassCastException if the application does not implement HomeApplicationProvider.
     */
    val applicationProvider: HomeApplicationProvider by lazy { requireActivity().application as HomeApplicationProvider }
    val deeplinkRouter: DeeplinkRouter by lazy { applicationProvider.deeplinkRouter }
    lateinit var navigator: Navigator
    private var viewInteraction: HomeViewInteraction? = null
    private val readOnlyActionBarEvents: ReadOnlyActionBarEvents? by lazy { applicationProvider.readOnlyActionBarEvents }
    private var viewContainer: ViewGroup? = null
    /**
     * activityViewModels ties these instances to the host activity, so other fragments of the same
     * activity share the same view models.
     */
    val homeViewModel: HomeViewModel by activityViewModels { applicationProvider.viewModelFactory }
    private val homeErrorViewModel: HomeErrorViewModel by activityViewModels { applicationProvider.viewModelFactory }
    private val homeScaffoldingViewModel: HomeScaffoldingViewModel by activityViewModels { applicationProvider.viewModelFactory }
    private val alertsViewModel: AlertsViewModel by activityViewModels { applicationProvider.viewModelFactory }
    private val homeOrchestratorBus: HomeOrchestratorBus by lazy { applicationProvider.homeOrchestratorBus }
    private val homeOrchestratorUpdateViewsBus: HomeUpdateViewsBus by lazy { applicationProvider.homeOrchestratorUpdateViewsBus }
    /**
     * Child fragment passed to HomeScreen; it stays null until onViewCreated emits one, and
     * collectAsState in the composition redraws when it changes.
     */
    private val _currentFragment = MutableStateFlow<Fragment?>(null)
    /**
     * Cleared by consumeFirstTime after the first getHomeScreen callback, or directly when
     * reloadHome finds no activity; while true, onResume skips the background reload.
     */
    private var isFirstTime: Boolean = true
    private val trackableScreen: Trackable.Screen = homeTrackableScreen()

    override fun getTrackableScreen(): Trackable.Screen = trackableScreen

    override fun onWidgetsCleared() {
        // no op
    }

    /**
     * A null fetchingState value compares unequal to LOADING, so this returns false.
     */
    override fun isLoading(): Boolean = homeViewModel.fetchingState.value == LoadingState.LOADING

    /**
     * Forwarded only when the current child implements ChildRefreshable; otherwise the call does
     * nothing.
     */
    override fun setChildRefreshing(isRefreshing: Boolean) {
        (_currentFragment.value as? ChildRefreshable)?.setChildRefreshing(isRefreshing)
    }

    override fun reloadHome() {
        with(homeViewModel) {
            // LOADING is set first, so isLoading returns true and onResume does not start a second
            // reload meanwhile.
            setFetchingState(LoadingState.LOADING)
            requestLocationChange()
            if (activity != null) {
                getHomeScreen { consumeFirstTime() }
            } else {
                // With no activity, no request is made; the state ends in error and isFirstTime is
                // cleared so later resumes can reload.
                setFetchingState(LoadingState.FINISH_WITH_ERROR)
                isFirstTime = false
            }
        }
    }

    override fun reloadAfterChange(trigger: String, useMockData: Boolean, shouldReloadLocation: Boolean) {
        with(homeViewModel) {
            trackEvent(trigger)
        }
        // The screen request is passed as getHome's callback rather than called directly after it.
        homeScaffoldingViewModel.getHome(forceRefresh = false, useMockData) {
            homeViewModel.getHomeScreen { consumeFirstTime() }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host does not implement HomeViewInteraction; the reference is
        // dropped again in onDetach.
        viewInteraction = context as HomeViewInteraction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        val statusBarColor = com.renretix.fenix.R.color.fenix_red
        activity?.let {
            val window = it.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(it, statusBarColor)
        }
        val router = deeplinkRouter
        readOnlyActionBarEvents?.let { events -> hookEventsWithFragment(events, router, activity) }
        // repeatOnLifecycle cancels the collection when the fragment stops and starts it again on
        // each start, so events are handled only while started; the safe cast passes null if the
        // activity is not an AppCompatActivity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeOrchestratorBus.events.collect { event ->
                    deeplinkRouter.openDeeplink(activity as? AppCompatActivity, event.deeplink, sendEvent = false)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeOrchestratorUpdateViewsBus.events.collect { event ->
                    when (event) {
                        HomeUpdateViewsEvent.RefreshAlerts -> alertsViewModel.refreshAlerts()
                        HomeUpdateViewsEvent.ClearAlerts -> alertsViewModel.clearAlerts()
                        HomeUpdateViewsEvent.None -> { /* no op */ }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewContainer = container
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree lifecycle is destroyed, in step with the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val currentFragment = _currentFragment.collectAsState()
                HomeScreen(
                    viewModel = alertsViewModel,
                    fragmentManager = childFragmentManager,
                    fragment = currentFragment.value
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        viewInteraction = null
    }

    override fun onPause() {
        homeViewModel.onScreenPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.onScreenResumed()
        // Example: on the first resume after creation isFirstTime is still true, so nothing
        // reloads; after the first load, returning from background while not loading reloads with
        // the "from_background" trigger.
        if (!isFirstTime && !isLoading()) {
            reloadAfterChange(RELOAD_FROM_BACKGROUND, useMockData = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INITIALIZATION is closed by the scaffolding or error observer below with a success or
        // error attribute.
        homeViewModel.startHomeTrace(trace = HomeTrace.INITIALIZATION)
        homeViewModel.startHomeTrace(trace = HomeTrace.COMPONENTS_LOADED)

        // Skips all wiring and loading when the fragment is no longer added to its activity.
        if (isAdded) {
            homeViewModel.fetchingState.observe(viewLifecycleOwner) { state ->
                viewInteraction?.onFetchingStateChanged(state)
            }
            homeScaffoldingViewModel.homeScaffolding.observe(viewLifecycleOwner) {
                trackTrace(HomeTrace.INITIALIZATION, TRACE_KEY to TRACE_SUCCESS)
            }
            homeErrorViewModel.homeError.observe(viewLifecycleOwner) {
                trackTrace(HomeTrace.INITIALIZATION, TRACE_KEY to TRACE_ERROR)
            }

            // A new child is created each time the view is created; it is emitted from the
            // fragment's lifecycleScope, not the view's.
            val newFragment = HomeDataAlchemistOneFragment()
            lifecycleScope.launch {
                _currentFragment.emit(newFragment)
            }

            // The completion callback ends the first-load phase.
            homeViewModel.getHomeScreen { consumeFirstTime() }
        }
    }

    // Marks the first load as done and lets the view model leave the loading state
    private fun consumeFirstTime() {
        isFirstTime = false
        homeViewModel.finishLoadingIfNotData()
    }

    /**
     * Spreads the pairs into the view model's vararg call unchanged.
     */
    fun trackTrace(trace: HomeTrace, vararg pairs: Pair<String, String>) {
        homeViewModel.logTraceWithAttributes(trace, *pairs)
    }

    /**
     * The RELOAD_ values are trigger names given to trackEvent; the TRACE_ values form the status
     * attribute logged on the initialization trace.
     */
    companion object {
        const val RELOAD_FROM_RETRY = "retry"
        const val RELOAD_FROM_BACKGROUND = "from_background"
        const val RELOAD_FROM_CHANGED_LOCATION = "changed_location"
        const val TRACE_KEY = "trace_status"
        const val TRACE_ERROR = "error"
        const val TRACE_SUCCESS = "success"
    }
}
