/*
 * Shows a home screen built from backend-supplied components in a RecyclerView. The loader is
 * full-screen on the first load, a small spinner on later loads, and an error fragment appears on
 * failure. A reload asks HomeScaffoldingViewModel for the home tree, and its observer submits the
 * children to the adapter and posts FINISH or FINISH_WITH_ERROR to HomeViewModel. The
 * fetchingState observer then switches the views in handleLoader. Component events either route
 * deeplinks or fetch lazy components, which the adapter swaps or removes by identifier.
 * isFirstTime picks the loader style and blocks onResume reloads until content arrives or the
 * location path fails.
 */
package com.renretix.home_bdui.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.renretix.baseui.components.layoutmanager.NpaLinearLayoutManager
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.core.backendframework.adapter.UiComponentListAdapter
import com.renretix.core.backendframework.bus.LoadedComponentEvent
import com.renretix.core.backendframework.bus.NavigateEvent
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.lifecycle.getEventBus
import com.renretix.core.backendframework.viewmodels.ComponentEventViewModel
import com.renretix.di.ext.inject
import com.renretix.home_bdui.R
import com.renretix.home_bdui.businesslogic.viewmodels.HomeErrorViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeScaffoldingViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModel
import com.renretix.home_bdui.businesslogic.viewmodels.LoadingState
import com.renretix.home_bdui.databinding.FragmentHomeBduiBinding
import com.renretix.home_bdui.extensions.add
import com.renretix.home_bdui.extensions.onChange
import com.renretix.home_bdui.view.customviews.bottomsheet.BDUIGenericBottomSheet
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.performance.storytracker.Interactive
import com.renretix.performance.storytracker.WorkflowTracker
import com.renretix.routing.businesslogic.DeeplinkRouter
import kotlin.collections.emptyList
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

// The views of fragment_home_bdui this file reads by id (it once read them through Kotlin synthetics).
private val androidx.fragment.app.Fragment.homeLoader: com.renretix.activities.helpers.helpers.PeyaLoaderSplash get() = requireView().findViewById(R.id.homeLoader)
/**
 * Each accessor looks its view up again on every read through requireView, so reading one before
 * onCreateView returns or after the view is destroyed throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.homeRecyclerView: com.renretix.baseui.components.recyclerview.NestedScrollingRecyclerView get() = requireView().findViewById(R.id.homeRecyclerView)
private val androidx.fragment.app.Fragment.lazyLoadingSpinner: android.view.View get() = requireView().findViewById(R.id.lazyLoadingSpinner)
private val androidx.fragment.app.Fragment.swipeRefreshLayout: com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)


/**
 * Besides the fragment lifecycle, it serves the host's calls for reload, location changes,
 * scroll-to-top and refresh toggling. As Interactive, it reports to the workflow tracker once the
 * first home content is submitted.
 */
class HomeFragment : BaseMVVMFragment<FragmentHomeBduiBinding>(), HomeInteraction.Setup, HomeInteraction.Location, HomeResultListener, Interactive {
    override fun onBackPressed() {
    }

    companion object {
        /**
         * pathNode returns this shared node, so every instance reports under the same workflow
         * path.
         */
        @JvmStatic
        val homePathNode: WorkflowTracker.PathNode by WorkflowTracker.pathNode("HOME")
        private const val LAUNCHER_TRACE = "NewHomeTrace"
        private const val MENU = "menu"
        private const val VIEW_MORE = "see_more"
        /**
         * These requester tags travel through reload into eventTracker.trackHomeReload, which
         * records what started each reload.
         */
        const val RELOAD_FROM_BACKGROUND = "from_background"
        const val RELOAD_FROM_RETRY = "retry"
        const val RELOAD_FROM_CHANGED_LOCATION = "changed_location"
        const val RELOAD_FROM_SWIPE = "swipe"
    }

    private var viewInteraction: HomeInteraction.View? = null
    private val partnerDeepLinkResolver: PartnerDeepLinkResolver by inject()
    // The adapter holds the whole component list and is the only place lazy replacements and
    // removals are applied, keyed by component identifier.
    private val componentsAdapter: UiComponentListAdapter<Component> by inject(TypeQualifier(UiComponentListAdapter::class))
    // Each of the three event-bus-bound view models receives the result of getEventBus() as its
    // constructor parameter.
    private val eventViewModel: ComponentEventViewModel by inject { parametersOf(getEventBus()) }
    private val deeplinkRouter: DeeplinkRouter by inject()
    private val eventTracker: EventTracker by inject()
    private val homeScaffoldingViewModel: HomeScaffoldingViewModel by viewModel { parametersOf(getEventBus()) }
    private val navigator: NavigationCommandI by inject()
    private val homeViewModel: HomeViewModel by viewModel { parametersOf(getEventBus()) }
    // This view model is scoped to the activity rather than to this fragment, so another fragment
    // of the same activity can post to reloadComponents and trigger a retry here.
    private val homeErrorViewModel: HomeErrorViewModel by sharedViewModel()
    private var launcherTrace: PeyaTrace? = null
    // The container is captured in onCreateView so that inflateErrorView can use its id as the
    // target for HomeErrorFragment.
    private var viewContainer: ViewGroup? = null
    private var genericBottomSheet: BDUIGenericBottomSheet? = null
    // It becomes false after the first scaffolding result, or when the location path fails without
    // an activity. Until then, LOADING shows the full loader and onResume does not reload.
    private var isFirstTime: Boolean = true

    override fun getLayout(): Int = R.layout.fragment_home_bdui

    override val pathNode: WorkflowTracker.PathNode get() = homePathNode

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement HomeInteraction.View, otherwise this cast throws
        // ClassCastException.
        viewInteraction = context as HomeInteraction.View
    }

    override fun onDetach() {
        super.onDetach()

        // Every use of viewInteraction goes through a safe call, so callbacks arriving after
        // detach do nothing.
        viewInteraction = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs here because the view accessors and viewLifecycleOwner need the created view.
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setInitialized()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.viewContainer = container

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun setupRecyclerView() {
        with(homeRecyclerView) {
            layoutManager = NpaLinearLayoutManager(context)
            adapter = componentsAdapter

            layoutAnimation = null
            itemAnimator = null

            // The header line shows only while the list is away from the top and moving. At the
            // top, canScrollVertically(-1) is false, so the line is hidden even while dragging.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // -1 asks whether the list can still scroll up
                    if (recyclerView.canScrollVertically(-1)
                        && (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
                                || recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING)
                    ) {
                        viewInteraction?.showHeaderBottomLine(View.VISIBLE)
                    } else {
                        viewInteraction?.showHeaderBottomLine(View.GONE)
                    }
                }
            })

            with(swipeRefreshLayout) {
                setColorSchemeResources(R.color.red, R.color.red, R.color.red, R.color.red)
                setDirection(SwipyRefreshLayoutDirection.TOP)
                setOnRefreshListener { direction: SwipyRefreshLayoutDirection ->
                    if (isRefreshing) {
                        isRefreshing = false
                    }
                    if (direction == SwipyRefreshLayoutDirection.TOP) {
                        reload(requester = RELOAD_FROM_SWIPE)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (!isFirstTime) {
            // Coming back to the foreground reloads without clearing the list, so the current
            // content stays visible while it refreshes.
            reload(false, RELOAD_FROM_BACKGROUND)
        }
    }

    override fun reload(withLoading: Boolean, requester: String) {
        // With withLoading set, the list is cleared and LOADING posted only if a load is not
        // already running, so a second retry does not clear again. Either way, the fetch runs only
        // when shouldPoll allows it. For example, onResume passes false and the list is kept
        // whether or not a fetch happens.
        if (withLoading && (homeViewModel.fechingState.value != LoadingState.LOADING)) {
            homeViewModel.postState(LoadingState.LOADING)
            componentsAdapter.submitList(emptyList())
        }

        if (homeViewModel.shouldPoll()) {
            eventTracker.trackHomeReload(requester)
            // Only the error path is handled by this callback; success arrives through the
            // homeScaffolding observer.
            homeScaffoldingViewModel.getHome { homeViewModel.postState(LoadingState.FINISH_WITH_ERROR) }
        }
    }

    override fun onLocationChanged() {
        // The view model is told first, then initial data is fetched again, and the reload runs
        // only from that fetch's completion action.
        homeViewModel.onLocationChanged()
        fetchInitialDataAndReload()
    }

    override fun onLocationRequesting() {
        handleLoader(LoadingState.LOADING)
    }

    override fun requestingPermissions(): Boolean {
        return viewInteraction?.isRequestingPermissions ?: false
    }

    override fun smoothScrollTop() {
        homeRecyclerView.smoothScrollToPosition(0)
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        swipeRefreshLayout?.isEnabled = enabled
    }

    override val isLoading: Boolean
        get() = homeViewModel.fechingState.value == LoadingState.LOADING

    private fun setupViews() {
        performanceTracers()
        setupRecyclerView()
        viewInteraction?.updateNewsFeedIcon()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered anew with each new view.
        homeViewModel.shouldReRoute.observe(viewLifecycleOwner) { handleReRoutes(it) }

        homeViewModel.fechingState.observe(viewLifecycleOwner) { handleLoader(it) }

        setupHomeScaffoldingObserver()

        observeLazyLoadingComponents()

        observeComponentsToRemove()

        setupHomeErrorObserver()
    }

    private fun performanceTracers() {
        // The trace starts with view setup and is stopped by the first FINISH or error state in
        // handleLoader.
        launcherTrace = PeyaPerformance.newTrace(LAUNCHER_TRACE)
        launcherTrace?.start()
    }

    private fun stopTracers() {
        launcherTrace?.let {
            launcherTrace?.stop()
            // Nulling the trace makes later calls to stopTracers do nothing, so it is stopped only
            // once.
            launcherTrace = null
        }
    }

    private fun setupHomeErrorObserver() {
        homeErrorViewModel.reloadComponents.observe(viewLifecycleOwner) { shouldReload ->
            if (shouldReload) {
                reload(withLoading = true, requester = RELOAD_FROM_RETRY)
            }
        }
    }

    private fun handleLoader(loadingState: LoadingState) {
        // LOADING hides the list and toolbar and locks the menu. FINISH_WITH_ERROR adds a new
        // error fragment and hides both loaders. Every other state shows the list and toolbar and
        // hides both loaders.
        when (loadingState) {
            LoadingState.LOADING -> {
                homeRecyclerView.visibility = View.GONE
                viewInteraction?.hideToolbar()
                viewInteraction?.lockMenu(lock = true)
                if (isFirstTime) {
                    homeLoader?.animateLoader()
                } else {
                    lazyLoadingSpinner.setVisible()
                }
            }
            LoadingState.FINISH_WITH_ERROR -> {
                stopTracers()
                inflateErrorView()
                homeRecyclerView.visibility = View.GONE
                viewInteraction?.lockMenu(false)
                homeLoader?.visibility = View.INVISIBLE
                lazyLoadingSpinner.visibility = View.GONE
            }
            else -> {
                stopTracers()
                homeRecyclerView.visibility = View.VISIBLE
                viewInteraction?.showToolbar()
                viewInteraction?.lockMenu(false)
                homeLoader?.cancelLoader()
                homeLoader?.visibility = View.INVISIBLE
                lazyLoadingSpinner.visibility = View.GONE
            }
        }
    }

    private fun handleReRoutes(shouldReRoute: Boolean) {
        if (shouldReRoute) {
            navigator.gotoJoker(activity)
        }
    }


    private fun setupHomeScaffoldingObserver() {
        homeScaffoldingViewModel.homeScaffolding.observe(viewLifecycleOwner) { homeComponent ->
            homeViewModel.finishedInitialization()
            // isFirstTime is cleared before the list is submitted, so any later LOADING shows the
            // small spinner. An empty children list counts as a failure: zero children posts
            // FINISH_WITH_ERROR, and three children posts FINISH.
            launchTask(dispatcherType = DispatcherType.MAIN) {
                if (isFirstTime) {
                    isFirstTime = false
                }
                componentsAdapter.submitList(homeComponent.children)
                homeViewModel.postState(if (homeComponent.children.isEmpty()) LoadingState.FINISH_WITH_ERROR else LoadingState.FINISH)
                this@HomeFragment.setInteractive()
            }
        }

        // Before any component event is handled, a visible bottom sheet is dismissed so navigation
        // does not happen under it.
        eventViewModel.setHandleComponent { event ->
            if (genericBottomSheet != null && genericBottomSheet?.isVisible == true) {
                genericBottomSheet?.dismiss()
            }
            when (event) {
                is NavigateEvent -> {
                    // The match ignores case, so a deeplink ending in "menu" or "MENU" goes to the
                    // partner resolver and every other one goes to the general router.
                    if (isPartnerDeepLink(event.deeplink)) {
                        partnerDeepLinkResolver.goToPartner(event.deeplink, activity)
                    } else {
                        deeplinkRouter.resolveDeeplink(activity, event.deeplink, false)
                    }
                }
                is LoadedComponentEvent -> {
                    // The lazy result comes back through lazyComponents and replaces the component
                    // with this identifier in the adapter.
                    homeScaffoldingViewModel.getLazyComponents(
                        event.targetUrl,
                        event.component.identifier
                    )
                }
            }
        }
    }

    private fun isPartnerDeepLink(deep: String): Boolean {
        return deep.endsWith(MENU, true)
    }

    private fun observeLazyLoadingComponents() {
        onChange(homeScaffoldingViewModel.lazyComponents) {
            componentsAdapter.replaceComponents(it.components, it.identifier)
        }
    }

    private fun observeComponentsToRemove() {
        // Identifiers are removed one at a time; an empty list changes nothing.
        onChange(homeScaffoldingViewModel.componentIdentifiersToRemove) { identifiers ->
            identifiers.forEach { componentsAdapter.removeComponent(it) }
        }
    }

    private fun fetchInitialDataAndReload() {
        // Without an attached activity, an error is posted and isFirstTime is cleared so that the
        // next onResume can reload.
        activity?.let {
            homeViewModel.fetchInitialDataWithAction(it) {
                reload(requester = RELOAD_FROM_CHANGED_LOCATION)
            }
        } ?: kotlin.run {
            homeViewModel.postState(LoadingState.FINISH_WITH_ERROR)
            isFirstTime = false
        }
    }

    private fun inflateErrorView() {
        // A new HomeErrorFragment is added into the captured container on each error state. The !!
        // throws if the fragment was created without a container.
        parentFragmentManager.add(HomeErrorFragment(), viewContainer!!.id)
    }

    override fun initViewModel() {}

    override fun initializeInjector() {}
}
