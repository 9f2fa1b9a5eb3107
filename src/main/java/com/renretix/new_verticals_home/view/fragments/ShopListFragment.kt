/*
 * Shows a two-column paged list of UI components from the host screen's view model, and drives
 * that screen's splash loader and app bar from the list's load state. Three performance traces
 * time the work: the main and components traces start at attach, and a new loader trace starts
 * each time the loader is shown. Each trace field is set to null once its trace has been stopped,
 * so the pause handler can judge success by checking that all three are null. Showing the loader
 * cancels any pending delayed hide, and each hide runs only after a fixed delay.
 */
package com.renretix.new_verticals_home.view.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renretix.activities.helpers.helpers.PeyaLoaderSplash
import com.renretix.alchemist.core.adapters.PagingStateAdapter
import com.renretix.alchemist.core.adapters.UiComponentPagedAdapter
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.root.DataBindingFragment
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.views.PeyaCard
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.new_verticals_home.R
import com.renretix.new_verticals_home.businesslogic.viewmodels.ShopListViewModel
import com.renretix.new_verticals_home.databinding.NvFragmentShopListBinding
import com.renretix.new_verticals_home.utils.LoggingHandler
import com.renretix.new_verticals_home.view.activities.NewVerticalsShopListActivity
import com.renretix.new_verticals_home.view.event.PagingRootState
import com.renretix.new_verticals_home.view.event.ShopListEvent
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@ExperimentalCoroutinesApi
@FlowPreview
class ShopListFragment : DataBindingFragment<NvFragmentShopListBinding>(R.layout.nv_fragment_shop_list) {

    /** The view model of the host screen's Koin scope, which the screen built with its event bus. */
    private val viewModel: ShopListViewModel by lazy { (requireActivity() as NewVerticalsShopListActivity).viewModel }
    /**
     * The paged adapter comes from Koin; the span lookup, the retry footer and every observer
     * below use this same instance.
     */
    internal val adapter: UiComponentPagedAdapter<Component> by inject()
    private val loggingHandler: LoggingHandler by inject()
    /**
     * Lazy, so the footer's retry action is wired to the adapter only on first use.
     */
    private val loadingAdapter by lazy { PagingStateAdapter { adapter.retry() } }
    /**
     * Null means the trace was never started or has already been stopped; the stop helpers and
     * isShoplistSuccess rely on this.
     */
    private var shopListTrace: PeyaTrace? = null
    private var shopListLoaderTrace: PeyaTrace? = null
    private var shopListComponentsTrace: PeyaTrace? = null
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()
    /**
     * The pending delayed hide, kept so that stopDelay can cancel it.
     */
    private var runnable: Runnable? = null

    /**
     * The observers below use viewLifecycleOwner, which already exists because the view is created
     * before this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeRootStateAndShopListLoad()
        observeShoplistEvents()
        setupAdapterLoadStateListening()
    }

    /**
     * The traces start at attach, so they also cover the time before the view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initMainTrace()
        initComponentTrace()
    }

    /**
     * A components trace that is still set means no Components state arrived, so it is stopped and
     * an error message is logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!shopListComponentsTrace.isNull()) {
            stopMainComponentsLoadedTrace()
            loggingHandler.logMainErrorMessage("DESTROY_ERROR_ShopListBDUI")
        }
    }

    /**
     * The pending hide is cancelled first so it cannot run after pause. If all traces are already
     * null, the stop calls only log; otherwise any running trace is stopped with the error result.
     */
    override fun onPause() {
        stopDelay()
        super.onPause()
        val isShoplistSuccess = isShoplistSuccess()
        stopLoaderTrace(isShoplistSuccess)
        stopMainTrace(isShoplistSuccess)
        loggingHandler.logMessage(isShoplistSuccess)
    }

    /**
     * This schedules the delayed hide, so the loader goes away one delay after resume unless
     * showProgress cancels it first.
     */
    override fun onResume() {
        super.onResume()
        loggingHandler.initHandler()
        hideProgress()
    }

    /**
     * The loader is shown, and its trace started, before the list and adapter are wired.
     */
    override fun onViewCreated(viewDataBinding: NvFragmentShopListBinding, savedInstanceState: Bundle?) {
        showProgress()
        viewDataBinding.swipeRefreshLayout.setupSwipeToRefresh()
        viewDataBinding.listOfComponents.setupRecyclerView()
        setupAdapter()
    }

    /**
     * Hiding is deferred by DELAY_LOADER, and the loader trace is stopped as a success when the
     * hide runs.
     */
    private fun hideProgress() {

        initDelay {
            activity?.findViewById<PeyaLoaderSplash>(R.id.progress_bar)?.cancelLoader()
            stopLoaderTrace(true)
        }
    }

    /**
     * At most one delayed action is pending at a time. Example: a hide requested at 0 ms would run
     * at 700 ms, but a second request at 300 ms cancels it and runs at 1000 ms. The runnable
     * clears itself after it runs.
     */
    private fun initDelay(execute: () -> Unit) {
        stopDelay()
        val delayedRunnable = Runnable {
            execute.invoke()
            stopDelay()
        }
        runnable = delayedRunnable
        handler.postDelayed(delayedRunnable, DELAY_LOADER)
    }

    private fun initComponentTrace() {
        initComponentsTrace()
        loggingHandler.initMainErrorHandler("TRACE_INIT_FRAGMENT")
    }

    private fun initComponentsTrace() {
        shopListComponentsTrace = PeyaPerformance.newTrace(SHOP_LIST_LOAD_COMPONENTS_TRACE_NAME)
        shopListComponentsTrace?.start()
    }

    private fun initLoaderTrace() {
        shopListLoaderTrace = PeyaPerformance.newTrace(SHOP_LIST_LOAD_LOADER_TRACE_NAME)
        shopListLoaderTrace?.start()
        loggingHandler.addToErrorTrace(SHOP_LIST_LOAD_LOADER_TRACE_NAME)
    }

    private fun initMainTrace() {
        shopListTrace = PeyaPerformance.newTrace(SHOP_LIST_TRACE_NAME)
        shopListTrace?.start()
    }

    /**
     * True only when all three traces were stopped earlier, for example after components loaded,
     * the loader was hidden and pagination reached its end.
     */
    private fun isShoplistSuccess(): Boolean = shopListTrace.isNull() && shopListComponentsTrace.isNull() && shopListLoaderTrace.isNull()

    private fun observeRootStateAndShopListLoad() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                PagingRootState.Loading -> {
                    // The main error handler is initialised again only when the components trace
                    // is already gone.
                    if (shopListComponentsTrace.isNull()) {
                        loggingHandler.initMainErrorHandler("TRACE_INIT_LOADING_OBSERVER_FRAGMENT")
                    }
                    showProgress()
                    loggingHandler.addToErrorTrace(SHOP_LIST_OBSERVER_LOADER_TRACE_NAME)
                }
                is PagingRootState.Components -> {
                    loggingHandler.addTrace("TRACE_COMPONENTS_LOADED")
                    loggingHandler.addTrace(state.businessType)
                    loggingHandler.addToErrorTrace("TRACE_COMPONENTS_LOADED")
                    // Empty data is submitted first, so the old list is cleared before the new
                    // stream is collected.
                    adapter.submitData(lifecycle, PagingData.empty())
                    adapter.submitData(lifecycle, state.bodyComponents)
                    loggingHandler.addToErrorTrace(state.businessType)
                    // Stopping this trace here means onDestroy later finds it null and logs no
                    // destroy error.
                    stopMainComponentsLoadedTrace()
                }
                PagingRootState.Refresh -> {
                    // The swipe spinner is turned off here, and the adapter reloads from its
                    // paging source.
                    if (viewDataBinding.swipeRefreshLayout.isRefreshing) {
                        viewDataBinding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.refresh()
                    loggingHandler.addToErrorTrace("TRACE_COMPONENTS_REFRESHED")
                }
                else -> Unit
            }
        }
    }

    private fun observeShoplistEvents() {
        // A Hide event is passed to the view model, and Retry triggers the same refresh as a
        // swipe.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ShopListEvent.Hide -> viewModel.hideComponent(event.component)
                ShopListEvent.Retry -> viewModel.refresh()
                else -> Unit
            }
        }
    }

    private fun setupAdapter() {
        // While the refresh is Loading, the list is made INVISIBLE, which keeps its layout, and
        // the loader is shown; any other refresh state schedules the delayed hide.
        adapter.addLoadStateListener { loadState ->
            val isLoading = loadState.refresh is LoadState.Loading
            viewDataBinding.listOfComponents.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            if (isLoading) {
                showProgress()
            } else {
                hideProgress()
            }
        }
    }

    private fun setupAdapterLoadStateListening() {
        // Stops the main trace once the refresh has finished and no more pages load before or after.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only emissions whose prepend state differs from the previous one pass, and only
            // those whose source refresh is done. A repeat stop of the main trace finds the field
            // null and does nothing.
            adapter.loadStateFlow
                    .distinctUntilChangedBy { it.prepend }
                    .filter { it.source.refresh is LoadState.NotLoading }
                    .collect { state ->
                        val endOfPaginationAndAppendReached =
                                state.append is LoadState.NotLoading &&
                                        state.prepend.endOfPaginationReached
                        if (endOfPaginationAndAppendReached) {
                            stopMainTrace(true)
                        }
                    }
        }
    }

    private fun RecyclerView.setupRecyclerView() {
        // Two columns per row, and the adapter gives the span of each position.
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = this@ShopListFragment.adapter.getSpan(position)
        }
        // The list gets the paged adapter joined with a footer that shows the append load state.
        adapter = this@ShopListFragment.adapter.withLoadStateFooter(loadingAdapter)
        this.layoutManager = layoutManager
        // Keeps up to ITEM_CACHED off-screen item views so they can be shown again without
        // rebinding.
        setItemViewCacheSize(ITEM_CACHED)
        addOnScrollListener(getOnScrollListener(layoutManager))
    }

    private fun SwipeRefreshLayout.setupSwipeToRefresh() {
        // The same colour is given three times, so the spinner stays one colour throughout.
        setColorSchemeResources(R.color.red, R.color.red, R.color.red)
        setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * This replaces the loader trace field with a newly started trace and cancels any pending
     * hide.
     */
    private fun showProgress() {
        initLoaderTrace()
        stopDelay()
        activity?.findViewById<PeyaLoaderSplash>(R.id.progress_bar)?.animateLoader()
    }

    private fun stopDelay() {
        runnable?.let {
            handler.removeCallbacks(it)
        }
        runnable = null
    }

    /**
     * The app bar is flat with no divider while item 0 is fully visible. Otherwise it is raised
     * with a divider, which also covers the -1 returned when no item is fully visible.
     */
    private fun getOnScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                activity?.findViewById<PeyaCard>(R.id.shop_list_app_bar_container)?.let { appBar ->
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        appBar.setTopAppBar()
                    } else {
                        appBar.setScrolledAppBar()
                    }
                }
            }

            private fun PeyaCard.setScrolledAppBar() {
                activity?.let { currentActivity ->
                    cardElevation = currentActivity.resources.getDimensionPixelSize(R.dimen.elevation_medium).toFloat()
                    currentActivity.findViewById<View>(R.id.header_divider).setVisible()
                }
            }

            private fun PeyaCard.setTopAppBar() {
                activity?.let { currentActivity ->
                    cardElevation = currentActivity.resources.getDimensionPixelSize(R.dimen.dimen_0dp).toFloat()
                    currentActivity.findViewById<View>(R.id.header_divider).setGone()
                }
            }
        }
    }

    /**
     * The field is nulled after stopping, so later calls only add the stop tag to the error trace.
     */
    private fun stopLoaderTrace(success: Boolean) {
        shopListLoaderTrace.stopTrace(KEY_LOADER_ERROR, success)
        shopListLoaderTrace = null
        loggingHandler.addToErrorTrace(SHOP_LIST_STOP_LOADER_TRACE_NAME)
    }

    private fun stopMainComponentsLoadedTrace() {
        shopListComponentsTrace?.stop()
        shopListComponentsTrace = null
    }

    /**
     * The field is nulled after stopping, so a second call does nothing and isShoplistSuccess can
     * see that this trace has finished.
     */
    internal fun stopMainTrace(success: Boolean) {
        shopListTrace.stopTrace(KEY_SHOPLIST_ERROR, success)
        shopListTrace = null
    }

    /**
     * Does nothing on a null trace. On failure it first adds the error tag to the logging handler,
     * then stores the logging map as text and the result value before stopping the trace.
     */
    private fun PeyaTrace?.stopTrace(errorTag: String, success: Boolean) {
        if (this.notNull()) {
            if (!success) {
                loggingHandler.addTrace(errorTag)
            }
            this?.putAttribute(KEY_USER_PARAMS, loggingHandler.logMap().toString())
            this?.putAttribute(KEY_RESULT, if (success) VALUE_SUCCESS else VALUE_ERROR)
            this?.stop()
        }
    }

    companion object {
        /**
         * The delay in milliseconds before the loader is hidden.
         */
        private const val DELAY_LOADER = 700L
        private const val ITEM_CACHED = 10
        private const val SHOP_LIST_TRACE_NAME = "PYShopListBDUITrace"
        private const val SHOP_LIST_OBSERVER_LOADER_TRACE_NAME = "PYShopListObserverLoaderBDUITrace"
        private const val SHOP_LIST_LOAD_LOADER_TRACE_NAME = "PYShopListLoaderBDUITrace"
        private const val SHOP_LIST_STOP_LOADER_TRACE_NAME = "PYShopListLoaderStopBDUITrace"
        private const val SHOP_LIST_LOAD_COMPONENTS_TRACE_NAME = "PYShopListLoadComponentsBDUITrace"
        private const val KEY_SHOPLIST_ERROR = "SHOPLIST_ERROR_ShopListBDUI"
        private const val KEY_COMPONENTS_ERROR = "COMPONENTS_ERROR_ShopListBDUI"
        private const val KEY_LOADER_ERROR = "LOADER_ERROR_ShopListBDUI"
        private const val KEY_USER_PARAMS = "USER_PARAMS_ShopListBDUI"
        private const val KEY_RESULT = "RESULT_ShopListBDUI"
        private const val VALUE_SUCCESS = "SUCCESS_ShopListBDUI"
        private const val VALUE_ERROR = "ERROR_ShopListBDUI"
    }
}
