/*
 * Shows the results of a search as a paged two-column grid of components. onAttach starts a
 * performance trace, and onViewCreated hands the parcelable arguments to the view model and wires
 * the list, footer, spinner and pull-to-refresh. onActivityCreated then observes the view model's
 * state, which supplies paging data or refresh commands, and its events, which route hide, retry
 * and search actions back to the view model. The trace gets a business type attribute when
 * components arrive and is stopped once the load states settle.
 */
package com.renretix.shoplist.view.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.renretix.R
import com.renretix.alchemist.core.adapters.PagingStateAdapter
import com.renretix.alchemist.core.adapters.UiComponentPagedAdapter
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.lifecycle.eventBus
import com.renretix.alchemist.core.root.BindingFragment
import com.renretix.performance.PerformanceTracer
import com.renretix.shoplist.businesslogic.viewmodels.ShopListVerticalSearchViewModel
import com.renretix.shoplist.databinding.FragmentShopListVerticalSearchBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import com.renretix.shoplist.view.event.PagingRootState
import com.renretix.shoplist.view.event.ShopListEvent
import com.renretix.performance.businesslogic.PeyaTrace

class ShopListVerticalSearchFragment : BindingFragment<FragmentShopListVerticalSearchBinding>() {

    /**
     * Created in onAttach and set to null by stopShopListTrace, so later ?. calls on it do nothing
     * and the trace is stopped at most once per attach.
     */
    private var shopListTrace: PeyaTrace? = null

    // The view model and its use cases are scoped to this fragment in the shop list's module, so
    // they are resolved from the fragment's own Koin scope, which closes when the fragment goes.
    private val viewModel: ShopListVerticalSearchViewModel
            by lazy(LazyThreadSafetyMode.NONE) { fragmentScope().get { parametersOf(eventBus) } }

    private val adapter: UiComponentPagedAdapter<Component> by inject(mode = LazyThreadSafetyMode.NONE)

    private val loadingAdapter by lazy {
        // The footer's retry button re-runs the failed page load of the main adapter.
        PagingStateAdapter { adapter.retry() }
    }

    /**
     * Sets up the views of the layout.
     * @param viewDataBinding : is the dataBinding of the layout
     */
    override fun onViewCreated(viewDataBinding: FragmentShopListVerticalSearchBinding) {
        // also returns the args themselves, so the throw happens only when there are no arguments
        // or the key is absent.
        arguments?.getParcelable<ShopListVerticalSearchArgs>("extra_vertical_search_arg")?.also(viewModel::init)
            ?: throw IllegalStateException("Parcelable argument \"extra_vertical_search_arg\" is not present")

        val progressBar = viewDataBinding.progressBar
        // The Lottie spinner plays at twice normal speed, starting halfway through the animation.
        progressBar.speed = PROGRESS_SPEED
        progressBar.progress = PROGRESS
        progressBar.repeatMode = LottieDrawable.RESTART
        progressBar.playAnimation()

        val swipeRefreshLayout = viewDataBinding.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red)
        // The spinner started here is switched off when the view model answers with
        // PagingRootState.Refresh.
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }

        val recycler: RecyclerView = viewDataBinding.listOfComponents
        val layoutManager = GridLayoutManager(recycler.context, 2)
        // Each position takes the span count the adapter reports, out of 2, so 2 fills a row and 1
        // takes half of it.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = adapter.getSpan(position)
        }

        // withLoadStateFooter wraps both adapters in one concatenated adapter, and the footer
        // shows the append load state.
        recycler.adapter = adapter.withLoadStateFooter(loadingAdapter)
        recycler.layoutManager = layoutManager
        recycler.setItemViewCacheSize(ITEM_CACHED)

        // INVISIBLE keeps the list's layout space during a refresh load, while the progress bar is
        // removed from the layout once loading ends.
        val loadStateListener: (CombinedLoadStates) -> Unit = {
            val isLoading = it.refresh is LoadState.Loading
            viewDataBinding.listOfComponents.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            viewDataBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // The adapter is a fragment field and outlives the view, so the listener is removed when
        // the view is destroyed, and each new view registers its own.
        adapter.addLoadStateListener(loadStateListener)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) adapter.removeLoadStateListener(loadStateListener)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use the view lifecycle, so they stop before the binding is gone.
        viewModel.getState().observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
        viewModel.getEventLiveData().observe(viewLifecycleOwner) { event ->
            handleShopListEvent(event)
        }
        // An emission is checked only when prepend differs from the previous emission. It passes
        // only after the source refresh has finished, with append idle and prepend at the end of
        // pagination.
        viewLifecycleOwner.lifecycleScope.launch {
            // Ends the search trace once the load states report that loading has finished
            adapter.loadStateFlow
                .distinctUntilChangedBy { combinedLoadState: CombinedLoadStates -> combinedLoadState.prepend }
                .filter { combinedLoadState: CombinedLoadStates -> combinedLoadState.source.refresh is LoadState.NotLoading }
                .collect { combinedLoadState: CombinedLoadStates ->
                    if (combinedLoadState.append is LoadState.NotLoading && combinedLoadState.prepend.endOfPaginationReached) {
                        stopShopListTrace(this@ShopListVerticalSearchFragment)
                    }
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace starts before any view exists, so it covers view setup and the first page
        // load.
        shopListTrace = PerformanceTracer.createTrace(SHOP_LIST_SEARCH_TRACE_NAME)
        shopListTrace?.start()
    }

    /**
     * It receives an event state and handles it.
     * Based on the event state type, it will make a specific action.
     * @see PagingRootState
     */
    private fun handleUiState(state: PagingRootState?) {
        // A null state or any other state does nothing.
        when (state) {
            PagingRootState.Loading -> {
                val content = requireBinding()
                content.progressBar.visibility = View.VISIBLE
            }
            is PagingRootState.Components -> {
                // Replaces whatever paging data the adapter held, and the attribute is skipped
                // once the trace has been stopped.
                adapter.submitData(lifecycle, state.bodyComponents)
                shopListTrace?.putAttribute("businessType", state.businessType)
            }
            PagingRootState.Refresh -> {
                val content = requireBinding()
                val swipeRefreshLayout = content.swipeRefreshLayout
                if (swipeRefreshLayout.isRefreshing) {
                    swipeRefreshLayout.setRefreshing(false)
                }
                // Reloading sets refresh to Loading, which hides the list and shows the spinner
                // through the load state listener.
                adapter.refresh()
            }
            else -> null
        }
    }

    /**
     * It receives an event and handles it.
     * Based on the event type, it will make a specific action.
     * @see ShopListEvent
     */
    private fun handleShopListEvent(event: ShopListEvent?) {
        // A null event or any other event is ignored.
        when (event) {
            is ShopListEvent.Hide -> {
                viewModel.hideComponent(event.component)
            }
            is ShopListEvent.Retry -> {
                viewModel.refresh()
            }
            is ShopListEvent.Search -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Empties the list first so old results are not shown while the new search
                    // runs. A null query is sent as an empty string.
                    adapter.submitData(lifecycle, PagingData.empty())
                    viewModel.search(event.query.orEmpty())
                }
            }
            else -> {}
        }
    }

    companion object {

        private const val ITEM_CACHED = 10
        private const val SHOP_LIST_SEARCH_TRACE_NAME = "PYShopListSearchBDUITrace"

        private const val PROGRESS_SPEED = 2f
        private const val PROGRESS = 0.5f

        /**
         * The tab of one business type in the tabbed search: its arguments carry the business type
         * and no query yet.
         */
        @JvmStatic
        fun createInstance(businessType: String): ShopListVerticalSearchFragment =
            ShopListVerticalSearchFragment().apply {
                arguments = Bundle().apply {
                    // Uses the key that onViewCreated reads, so a fragment built without this
                    // bundle throws when its view is created.
                    putParcelable("extra_vertical_search_arg", ShopListVerticalSearchArgs(businessType, null))
                }
            }
        /**
         * It takes the fragment as a parameter so the collector in onActivityCreated can call it.
         * The companion can reach the private trace field.
         */
        @JvmStatic
        fun stopShopListTrace(fragment: ShopListVerticalSearchFragment) {
            fragment.shopListTrace?.stop()
            fragment.shopListTrace = null
        }
    }
}
