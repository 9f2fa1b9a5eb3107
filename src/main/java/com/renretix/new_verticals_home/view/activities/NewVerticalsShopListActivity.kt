package com.renretix.new_verticals_home.view.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.renretix.R
import com.renretix.alchemist.bus.BusEvent
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.adapters.LoadingAdapter
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.ui.view.FlowType
import com.renretix.baseui.extensions.hide
import com.renretix.baseui.extensions.show
import com.renretix.baseui.utils.ui.UiUtils
import com.renretix.commons.util.functions.executeInThread
import com.renretix.groceries_skeleton.view.customviews.GSSkeletonLoader
import com.renretix.groceries_skeleton.view.customviews.SkeletonChildType
import com.renretix.groceries_skeleton.view.extensions.SkeletonSize
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListViewModel
import com.renretix.new_verticals_home.view.bottomsheet.FiltersBottomSheetDialog
import com.renretix.new_verticals_home.view.navigation.NewVerticalsFiltersArguments
import com.renretix.new_verticals_home.view.navigation.ShopListArguments
import com.renretix.new_verticals_home.view.utils.CustomScroll
import com.renretix.performance.PerformanceTracer
import componentadapter.ComponentAdapter
import componentrendering.ComponentRenderer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import liveobserving.LiveDataObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import scopecomponent.ActivityScopeComponent
import shoplistbinding.NewVerticalsShopListBinding
import shoplistlogging.LoggingHandler
import shoplistmodel.ComponentsEvent
import shoplistmodel.ComponentsState
import shoplistparams.LoadParams
import tracing.Trace

class NewVerticalsShopListActivity : BaseVerticalsActivity<NewVerticalsShopListBinding>(), FiltersBottomSheetDialog.ErrorListener, ActivityScopeComponent {

    private val componentRenderer: ComponentRenderer by inject(mode = LazyThreadSafetyMode.NONE)
    private val loggingHandler: LoggingHandler by inject(mode = LazyThreadSafetyMode.NONE)
    private val adapter: ComponentAdapter<ComponentData> by inject(mode = LazyThreadSafetyMode.NONE)
    private val loadingAdapter: LoadingAdapter by lazy { LoadingAdapter { adapter.reset() } }
    private lateinit var skeletonLoader: GSSkeletonLoader
    private var bottomSheetDialog: FiltersBottomSheetDialog? = null
    /**
     * This is null when the creating thread has no Looper; the delayed progress hide is then never
     * posted.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) }
    private var runnable: Runnable? = null
    override val scope: Scope by activityScope()
    private val viewModel: ShopListViewModel by lazy {
        scope.getViewModel(
            qualifier = null,
            owner = { ViewModelOwner.from(this) },
            clazz = ShopListViewModel::class,
            parameters = { parametersOf(EventBusImpl.getOrCreate(this)) }
        )
    }

    private val scrollStateFlow: MutableStateFlow<CustomScroll.ScrollState> = MutableStateFlow(CustomScroll.ScrollState.SCROLL_ALL_VIEWS_VISIBLE)
    private var shopListTrace: Trace? = null
    private var shopListComponentsTrace: Trace? = null
    private var shopListLoaderTrace: Trace? = null

    override fun handleEvent(event: BusEvent) {
        when (event) {
            is BusEvent.DeepLinkEvent -> {
                // A deep link goes to the view model only while the filters sheet is showing;
                // otherwise, or with no sheet, the base handler takes it.
                bottomSheetDialog?.run {
                    if (isVisible) {
                        loggingHandler.addCheckpoint("TRACE_NAVIGATE")
                        viewModel.navigate(event)
                    } else {
                        super.handleEvent(event)
                    }
                } ?: super.handleEvent(event)
            }
            is BusEvent.FlowEvent -> {
                if (event.flowType == FlowType.CANCEL) {
                    val resultIntent = Intent()
                    // The business type and refresh flag come from the "bt" and "refresh" query
                    // parameters of the cancel URL; either is null when the URL or the parameter
                    // is missing.
                    resultIntent.putExtra("extra_business_type", event.url?.toUri()?.getQueryParameter("bt"))
                    resultIntent.putExtra("extra_refresh", event.url?.toUri()?.getQueryParameter("refresh"))
                    resultIntent.loadShopList(this) { finish() }
                } else {
                    super.handleEvent(event)
                }
            }
            is BusEvent.LoadingEvent -> {
                if (event.isLoading) {
                    viewDataBinding.progressBar.bringToFront()
                    viewDataBinding.progressBar.show()
                } else {
                    viewDataBinding.progressBar.hide()
                }
            }
            else -> super.handleEvent(event)
        }
    }

    override fun onCreateSupport(binding: NewVerticalsShopListBinding) {
        LiveDataObserver.observe(this, viewModel.busEvents) { event ->
            when (event) {
                is ComponentsEvent.OpenDeepLink -> openDeepLink(event.url)
                is ComponentsEvent.Progress -> {
                    if (event.visible) {
                        viewDataBinding.progressBar.bringToFront()
                        viewDataBinding.progressBar.show()
                    } else {
                        viewDataBinding.progressBar.hide()
                    }
                }
            }
        }
        LiveDataObserver.observe(this, viewModel.state) { state ->
            when {
                state == ComponentsState.Loading -> {
                    // A null components trace means the components were loaded before, so this
                    // event marks a loading that is not the first.
                    if (shopListComponentsTrace == null) {
                        loggingHandler.trackEvent("TRACE_INIT_LOADING_OBSERVER_FRAGMENT")
                    }
                    // The header is made invisible rather than gone, so it keeps its space while
                    // the skeleton shows.
                    viewDataBinding.headerContainer.visibility = View.INVISIBLE
                    showSkeletonLoader()
                    loggingHandler.startTrace(SHOP_LIST_OBSERVER_LOADER_TRACE_NAME)
                }
                state == ComponentsState.Skeleton -> hideSkeletonLoader()
                state is ComponentsState.Loaded -> {
                    loggingHandler.addCheckpoint("TRACE_COMPONENTS_LOADED")
                    val loadedState = state.headerData
                    // Without badges the header is forced to its fully visible state and drawn
                    // flat.
                    if (loadedState.hasBadges.not()) {
                        val motionLayout = viewDataBinding.motionLayout
                        if (motionLayout.currentState != R.id.main_scroll_all_views_visible) {
                            // A 1 ms duration makes the jump back to the fully visible header
                            // practically instant.
                            motionLayout.setTransitionDuration(1)
                            motionLayout.transitionToState(R.id.main_scroll_all_views_visible)
                            motionLayout.transitionToEnd()
                        }
                        viewDataBinding.headerContainer.cardElevation = resources.getDimension(R.dimen.dimen_0dp)
                    }
                    loadedState.header?.let { response ->
                        if (response.children.isNullOrEmpty()) {
                            viewDataBinding.motionLayout.clearHeader()
                            viewModel.clearHeaderComponents()
                        }
                        viewDataBinding.headerContainer.show()
                        viewDataBinding.motionLayout.renderHeader(response, viewModel.currentUIHeaderComponents) { map, chips ->
                            viewModel.updateHeaderComponents(map, chips)
                        }
                    } ?: run {
                        viewDataBinding.motionLayout.clearHeader()
                        viewModel.clearHeaderComponents()
                        viewDataBinding.headerContainer.show()
                    }
                    loggingHandler.addCheckpoint(state.checkpoint)

                    // Submitting empty paging data first drops the pages already shown, so the new
                    // result never merges with or animates against the old list.
                    adapter.submitData(lifecycle, PagingData.empty())
                    // Paging data is submitted against the lifecycle, so loading stops with the
                    // activity.
                    adapter.submitData(lifecycle, state.pagingData)
                    stopComponentsTrace()
                    renderFooter(state.footer)
                }
                state == ComponentsState.Refresh -> {
                    viewDataBinding.swipeRefreshLayout.run {
                        // The swipe indicator is turned off before the reload, which then keeps
                        // the scroll position and is not a search.
                        if (isRefreshing) isRefreshing = false
                    }
                    // A missing business type is sent on as an empty string, not as null.
                    val businessType = intent.getStringExtra("extra_business_type") ?: ""
                    val refreshIntent = Intent()
                    refreshIntent.putExtra("extra_business_type", businessType)
                    refreshIntent.loadShopList(this, backToTop = false, isSearchRequest = false)
                    loggingHandler.startTrace("TRACE_COMPONENTS_REFRESHED")
                }
            }
        }

        viewModel.busEvents.observe(this, BusEventObserver(this))
        intent.loadShopList(this) { finish() }
    }

    override fun onError(url: String) {
        openDeepLink(url)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only an OK search result triggers a reload; its data may be null, and then the
                // required-argument check sends it to error logging.
                REQ_SHOP_LIST_SEARCH -> data.loadShopList(this)
            }
        }
    }

    override fun onBackPressed() {
        // The view model cache is cleaned before leaving, through back press or the toolbar arrow.
        viewModel.cleanCache()
        super.onBackPressed()
    }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UiUtils.applyWindowStyle(this)
        shopListTrace = PerformanceTracer.newTrace(SHOP_LIST_TRACE_NAME)
        shopListTrace?.start()

        shopListComponentsTrace = PerformanceTracer.newTrace(SHOP_LIST_LOAD_COMPONENTS_TRACE_NAME)
        shopListComponentsTrace?.start()

        loggingHandler.trackEvent("TRACE_INIT_FRAGMENT")
        skeletonLoader = GSSkeletonLoader.GSSkeletonViewBuilder()
            .insertToolbar(SKELETON_TOOLBAR_SIZE)
            .insertVerticalSpace(SKELETON_VERTICAL_16_SIZE)
            .insertSearchBar()
            .insertVerticalSpace(SKELETON_VERTICAL_16_SIZE)
            .insertHorizontalCarousel(NUMBER_TOP_SKELETON_VIEWS, SkeletonChildType.SMALL_CARD)
            .insertVerticalSpace(SKELETON_VERTICAL_32_SIZE)
            .insertLabelBox(SKELETON_LABEL_BOX_SIZE)
            .insertVerticalList(SKELETON_SHOP_CARD_QTY)
            .build(this)
        viewDataBinding.progressBar.addView(skeletonLoader)
        showLoader()
        viewDataBinding.swipeRefreshLayout.run {
            setColorSchemeResources(
                R.color.red,
                R.color.red,
                R.color.red
            )
            setOnRefreshListener(ShopListRefreshListener(this@NewVerticalsShopListActivity))
        }

        viewDataBinding.shopListOfComponents.apply {
            // The grid has two spans; the span-size lookup decides which items take the full
            // width.
            val gridLayoutManager = GridLayoutManager(context, 2)

            gridLayoutManager.spanSizeLookup = ShopListSpanSizeLookup(this@NewVerticalsShopListActivity)
            // The loading footer is attached through withLoadStateFooter, so it follows the append
            // state.
            this.adapter = this@NewVerticalsShopListActivity.adapter.withLoadStateFooter(loadingAdapter)
            layoutManager = gridLayoutManager
            setItemViewCacheSize(ITEM_CACHED)
            addOnScrollListener(
                CustomScroll(
                    object :
                        CustomScroll.ScrollStateListener {
                        override fun onScrollStateChanged(scrollState: CustomScroll.ScrollState) {
                            // emit suspends, so it runs through executeInThread rather than inside
                            // the scroll callback.
                            executeInThread {
                                scrollStateFlow.emit(scrollState)
                            }
                        }

                        override fun onScrollOffsetChanged(isVerticalOffsetZero: Boolean) {
                            viewDataBinding.headerContainer.cardElevation =
                                if (isVerticalOffsetZero && gridLayoutManager.findFirstVisibleItemPosition() != 0) {
                                    resources.getDimension(R.dimen.elevation_medium)
                                } else {
                                    resources.getDimension(R.dimen.dimen_0dp)
                                }
                        }
                    }
                )
            )
        }

        setSupportActionBar(viewDataBinding.motionLayout.toolbar)
        viewDataBinding.motionLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // While refresh is loading, the list is made invisible and the loader shown; any other
        // state schedules the delayed hide.
        adapter.addLoadStateListener { loadState ->
            val isLoading = loadState.refresh is LoadState.Loading
            viewDataBinding.shopListOfComponents.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            if (isLoading) {
                showLoader()
            } else {
                scheduleHideProgress(this)
            }
        }
        showLoader()

        lifecycleScope.launch {
            adapter.loadStateFlow
                .distinctUntilChangedBy { loadStates -> loadStates.prepend }
                .filter { loadStates -> loadStates.source.refresh is LoadState.NotLoading }
                .collect { loadStates ->
                    if (loadStates.append is LoadState.NotLoading && loadStates.prepend.endOfPaginationReached) {
                        stopShopListTrace(isSuccessful = true)
                    }
                }
        }

        // Scroll states are debounced by 300 ms and then de-duplicated, so quick direction flips
        // collapse into a single header transition.
        LiveDataObserver.observe(this, scrollStateFlow.debounce(SCROLL_STATE_DEBOUNCE_WINDOW).asLiveData().distinctUntilChanged()) {
            when (it) {
                CustomScroll.ScrollState.SCROLL_ALL_VIEWS_VISIBLE -> transitionToState(this, R.id.main_scroll_all_views_visible)

                CustomScroll.ScrollState.SCROLL_UP -> transitionToState(this, R.id.main_scroll_up)

                CustomScroll.ScrollState.SCROLL_DOWN -> transitionToState(this, R.id.main_scroll_down)

                else -> Unit
            }
        }
    }

    private fun showSkeletonLoader() {
        // Anchor 0 is the parent id in ConstraintLayout, so the skeleton overlay covers the whole
        // screen, header included.
        setProgressBarAnchor(0)
        skeletonLoader.showSkeleton()
        showLoader()
    }

    private fun renderFooter(footer: ComponentData?) {
        footer?.let {
            viewDataBinding.footerContainer.removeAllViews()
            componentRenderer.render(it, viewDataBinding.footerContainer)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking is finished here only when the components trace was still running, that is when
        // components never arrived.
        shopListComponentsTrace?.let {
            stopComponentsTrace()
            loggingHandler.finishTracking()
        }
    }

    override fun onPause() {
        // The pending hide is cancelled first so it cannot run while the activity is paused.
        cancelHideProgress()
        super.onPause()
        // Only counts as successful when every trace has already been stopped
        val isSuccessful: Boolean = (shopListTrace == null && shopListComponentsTrace == null && shopListLoaderTrace == null)
        stopLoaderTrace(isSuccessful)
        stopShopListTrace(isSuccessful)
        loggingHandler.trackResult(if (isSuccessful) VALUE_SUCCESS else VALUE_ERROR, false, emptyList())
    }

    override fun onResume() {
        super.onResume()
        loggingHandler.resumeTracking()
    }

    private fun setProgressBarAnchor(anchorId: Int) {
        val params: ConstraintLayout.LayoutParams = viewDataBinding.progressBar.layoutParams as ConstraintLayout.LayoutParams
        params.topToTop = anchorId
        viewDataBinding.progressBar.layoutParams = params
    }

    private fun showLoader() {
        // Every call starts a new loader trace and replaces the reference held in
        // shopListLoaderTrace.
        shopListLoaderTrace = PerformanceTracer.newTrace(SHOP_LIST_LOAD_LOADER_TRACE_NAME)
        shopListLoaderTrace?.start()
        loggingHandler.startTrace(SHOP_LIST_LOAD_LOADER_TRACE_NAME)
        // Any pending delayed hide is dropped so it cannot hide the loader that is being shown
        // now.
        cancelHideProgress()
        viewDataBinding.progressBar.bringToFront()
        viewDataBinding.progressBar.show()
    }

    private fun hideSkeletonLoader() {
        // Once the skeleton is gone, the progress overlay is anchored below the body container
        // top, leaving the header visible.
        setProgressBarAnchor(R.id.body_container)
        skeletonLoader.hideSkeleton()
        showLoader()
    }

    private fun cancelHideProgress() {
        runnable?.let {
            handler?.removeCallbacks(it)
        }
        runnable = null
    }

    private fun stopLoaderTrace(isSuccessful: Boolean) {
        // The reference is cleared after stopping, so a later stop does nothing.
        shopListLoaderTrace?.stopTraceWithResult(KEY_LOADER_ERROR, loggingHandler, isSuccessful)
        shopListLoaderTrace = null
        loggingHandler.startTrace(SHOP_LIST_STOP_LOADER_TRACE_NAME)
    }

    private fun stopComponentsTrace() {
        shopListComponentsTrace?.stop()
        shopListComponentsTrace = null
    }

    private fun stopShopListTrace(isSuccessful: Boolean) {
        shopListTrace?.stopTraceWithResult(KEY_SHOPLIST_ERROR, loggingHandler, isSuccessful)
        shopListTrace = null
    }

    private fun Trace.stopTraceWithResult(checkpoint: String, loggingHandler: LoggingHandler, isSuccessful: Boolean) {
        // The error checkpoint is added only on failure; user params and the result are attached
        // in both cases.
        if (isSuccessful.not()) loggingHandler.addCheckpoint(checkpoint)
        putAttribute(KEY_USER_PARAMS, loggingHandler.userParams().toString())
        putAttribute(KEY_RESULT, if (isSuccessful) VALUE_SUCCESS else VALUE_ERROR)
        stop()
    }

    companion object {
        const val REQ_SHOP_LIST_SEARCH = 29041
        const val FILTERS_BOTTOM_SHEET_TAG = "FILTERS_BOTTOM_SHEET_TAG"
        private const val KEY_USER_PARAMS = "USER_PARAMS_ShopListBDUI"
        private const val KEY_RESULT = "RESULT_ShopListBDUI"
        private const val VALUE_SUCCESS = "SUCCESS_ShopListBDUI"
        private const val VALUE_ERROR = "ERROR_ShopListBDUI"
        private const val KEY_LOADER_ERROR = "LOADER_ERROR_ShopListBDUI"
        private const val KEY_SHOPLIST_ERROR = "SHOPLIST_ERROR_ShopListBDUI"
        private const val SHOP_LIST_TRACE_NAME = "PYShopListBDUITrace"
        private const val SHOP_LIST_LOAD_COMPONENTS_TRACE_NAME = "PYShopListLoadComponentsBDUITrace"
        private const val SHOP_LIST_LOAD_LOADER_TRACE_NAME = "PYShopListLoaderBDUITrace"
        private const val SHOP_LIST_STOP_LOADER_TRACE_NAME = "PYShopListLoaderStopBDUITrace"
        private const val SHOP_LIST_OBSERVER_LOADER_TRACE_NAME = "PYShopListObserverLoaderBDUITrace"
        private const val DELAY_LOADER: Long = 700
        private const val ITEM_CACHED = 10
        private const val NUMBER_TOP_SKELETON_VIEWS = 5
        private const val SKELETON_SHOP_CARD_QTY = 7
        private const val SKELETON_SMALL_CARD_QTY = 5
        private val SKELETON_VERTICAL_16_SIZE = SkeletonSize(16f)
        private val SKELETON_VERTICAL_32_SIZE = SkeletonSize(32f)
        private val SKELETON_LABEL_BOX_SIZE = SkeletonSize(200F, 20F)
        private val SKELETON_TOOLBAR_SIZE = SkeletonSize(50f)
        private const val SCROLL_STATE_DEBOUNCE_WINDOW: Long = 300

        fun Intent.putStartExtras(businessType: String?, command: String?, category: Long?, refresh: Boolean, searchHash: String?) {
            putExtra("extra_business_type", businessType)
            putExtra("extra_command_param", command)
            // The category is stored as a string and only when given; refresh is always stored as
            // "true" or "false".
            category?.let { putExtra("extra_category", category.toString()) }
            putExtra("extra_refresh", refresh.toString())
            putExtra("extra_search_hash", searchHash)
        }

        @Suppress("FunctionParameterNaming")
        fun start(context: Activity, businessType: String?, category: Long?, command: String?, refresh: Boolean, searchHash: String?, useCache: Boolean) {
            // The required-argument list lives in the companion and is shared by every load, so
            // each start resets it to just the business type before any load reads it.
            argumentRequired.clear()
            argumentRequired.addAll(listOf("extra_business_type"))

            if (refresh && context is NewVerticalsShopListActivity) {
                val intent = Intent()
                intent.putStartExtras(businessType, command, category, refresh, searchHash)
                // Reusing the running screen: the view model is told to back to top when the
                // caller asks for the cache, or whenever no category was given.
                intent.loadShopList(context, useCache || category == null)
            } else {
                val intent = Intent(context, NewVerticalsShopListActivity::class.java)
                intent.putStartExtras(businessType, command, category, refresh, searchHash)
                context.startActivity(intent)
            }
        }

        private fun transitionToState(activity: NewVerticalsShopListActivity, state: Int) {
            val toolbar = activity.viewDataBinding.motionLayout
            // The transition is skipped when the motion layout is already in that state, avoiding
            // a restart of the 250 ms animation.
            if (toolbar.currentState != state) {
                toolbar.setTransitionDuration(250)
                toolbar.transitionToState(state)
                toolbar.transitionToEnd()
            }
        }

        private val argumentRequired: MutableList<String> = mutableListOf()

        internal fun showFiltersBottomSheet(activity: NewVerticalsShopListActivity, businessType: String, urlFilters: String) {
            val bottomSheetDialogFragment =
                FiltersBottomSheetDialog(activity).apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            "extra_shop_list_filters_args",
                            NewVerticalsFiltersArguments(businessType, urlFilters)
                        )
                    }
                }
            activity.bottomSheetDialog = bottomSheetDialogFragment
            bottomSheetDialogFragment.show(activity.supportFragmentManager, FILTERS_BOTTOM_SHEET_TAG)
        }

        internal fun handleFilterResult(activity: NewVerticalsShopListActivity, intent: Intent) {
            activity.bottomSheetDialog?.dismiss()
            activity.bottomSheetDialog = null
            // The list is reloaded only when the result carries filter params; the sheet is
            // dismissed either way.
            intent.getStringExtra("extra_filter_params")?.let {
                intent.loadShopList(activity, isSearchRequest = false)
            }
        }

        /**
         * Only one hide can be pending; the loader stays up 700 ms after the refresh finishes
         * before hiding and closing its trace as successful.
         */
        private fun scheduleHideProgress(activity: NewVerticalsShopListActivity) {
            activity.cancelHideProgress()
            activity.runnable = Runnable {
                activity.viewDataBinding.progressBar.hide()
                activity.stopLoaderTrace(true)
            }
            // The non-null assertion holds because the runnable was assigned just above.
            activity.handler?.postDelayed(activity.runnable!!, DELAY_LOADER)
        }

        @Suppress("FunctionParameterNaming")
        private fun Intent?.loadShopList(activity: NewVerticalsShopListActivity, backToTop: Boolean = true, isSearchRequest: Boolean = true, filtersParamsShouldBeProvided: Boolean = false, callback: () -> Unit = {}) {
            // When a required extra is absent, the error is recorded and the callback runs instead
            // of loading; the first load passes finish(), so the screen closes.
            try {
                val arguments = ShopListArguments.Builder(this)
                    .requireArguments(argumentRequired)
                    .build()
                val params = LoadParams(backToTop, isSearchRequest, filtersParamsShouldBeProvided)
                activity.viewModel.load(arguments, params)
            } catch (e: ShopListArguments.ShopListArgumentsRequired) {
                activity.loggingHandler.recordError(Exception(e), emptyList(), false)
                callback()
            }

        }
    }
}
