package com.renretix.shoplist.view.fragments

import adapters.ComponentPagingAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.internal.firebase_auth_api.m5_2
import com.renretix.R
import com.renretix.alchemist.core.adapters.LoadingAdapter
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.lifecycle.AlchemistLifecycle
import com.renretix.alchemist.core.root.BindingFragment
import com.renretix.performance.PerformanceTracer
import com.renretix.shoplist.businesslogic.viewmodels.ShopListVerticalSearchViewModel
import databinding.FragmentShopListVerticalSearchBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import s5.d_2
import s5.e0_2
import s5.n_2
import com.renretix.shoplist.view.event.ShopListEvent
import states.ShopListState
import com.renretix.performance.businesslogic.Trace

class ShopListVerticalSearchFragment : BindingFragment<FragmentShopListVerticalSearchBinding>() {

    private var shopListTrace: Trace? = null

    private val viewModel: ShopListVerticalSearchViewModel
            by viewModel { m5_2.v(AlchemistLifecycle.of(this)) }

    private val adapter: ComponentPagingAdapter<ComponentData> by inject(mode = LazyThreadSafetyMode.NONE)

    private val loadingAdapter by lazy {
        LoadingAdapter { adapter.L() }
    }

    /**
     * Sets up the views of the layout.
     * @param viewDataBinding : is the dataBinding of the layout
     */
    override fun onViewCreated(viewDataBinding: FragmentShopListVerticalSearchBinding) {
        // The fragment cannot work without its arguments; when the "extra_vertical_search_arg"
        // parcelable is absent it throws at once instead of running with unset view model
        // arguments.
        arguments?.getParcelable<ShopListVerticalSearchArgs>("extra_vertical_search_arg")?.also(viewModel::setArgs)
            ?: throw IllegalStateException("Parcelable argument \"extra_vertical_search_arg\" is not present")

        val progressBar = viewDataBinding.progressBar
        progressBar.speed = PROGRESS_SPEED
        progressBar.progress = PROGRESS
        progressBar.repeatMode = LottieDrawable.RESTART
        progressBar.c()

        val swipeRefreshLayout = viewDataBinding.swipeRefreshLayout
        swipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.red, R.color.red)
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshListener(this))

        val recycler: RecyclerView = viewDataBinding.listOfComponents
        // The grid has two spans; how many of them each item takes is decided by SpanSizeLookup.
        val layoutManager = GridLayoutManager(recycler.context, 2)
        layoutManager.setSpanSizeLookup(SpanSizeLookup(this))

        // The loading adapter is combined with the paging adapter and the result is set on the
        // recycler, so the recycler shows both.
        recycler.adapter = adapter.N(loadingAdapter)
        recycler.layoutManager = layoutManager
        // Up to ITEM_CACHED (10) item views are kept off-screen for reuse without rebinding.
        recycler.setItemViewCacheSize(ITEM_CACHED)

        adapter.G {
            // While this load state is loading, the list is made INVISIBLE rather than GONE, which
            // keeps its layout size, and the progress animation is shown in its place.
            val isLoading = it.a is n_2.b_2
            viewDataBinding.listOfComponents.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            viewDataBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.getState().i(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
        viewModel.getEventLiveData().i(viewLifecycleOwner) { event ->
            handleShopListEvent(event)
        }
        // The collector is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and a recreated view starts a new one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Ends the search trace once the load states report that loading has finished
            adapter.I()
                .distinctUntilChangedBy { combinedLoadState: d_2 -> combinedLoadState.b }
                .filter { combinedLoadState: d_2 -> combinedLoadState.d.a is n_2.c_2 }
                .collect { combinedLoadState: d_2 ->
                    if (combinedLoadState.c is n_2.c_2 && combinedLoadState.b.a) {
                        stopShopListTrace(this@ShopListVerticalSearchFragment)
                    }
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace starts at attach time, before the view exists, so the measured time covers
        // view creation and the first load until stopShopListTrace runs.
        shopListTrace = PerformanceTracer.createTrace(SHOP_LIST_SEARCH_TRACE_NAME)
        shopListTrace?.start()
    }

    /**
     * It receives an event state and handles it.
     * Based on the event state type, it will make a specific action.
     * @see ShopListState
     */
    private fun handleUiState(state: ShopListState?) {
        // Any other state, including null, is ignored.
        when (state) {
            ShopListState.Loading -> {
                val content = requireBinding()
                content.progressBar.visibility = View.VISIBLE
            }
            is ShopListState.Loaded -> {
                adapter.submitData(lifecycle, state.pagingData)
                // The business type is only known once data has loaded, so it is attached to the
                // trace here rather than at creation.
                shopListTrace?.putAttribute("businessType", state.businessType)
            }
            ShopListState.Refresh -> {
                val content = requireBinding()
                val swipeRefreshLayout = content.swipeRefreshLayout
                // The refreshing indicator is turned off only while it is showing, and the adapter
                // refresh follows in either case.
                if (swipeRefreshLayout.d) {
                    swipeRefreshLayout.setRefreshing(false)
                }
                adapter.J()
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
        when (event) {
            is ShopListEvent.HideComponent -> {
                viewModel.hideComponent(event.component)
            }
            is ShopListEvent.Refresh -> {
                viewModel.refresh()
            }
            is ShopListEvent.Search -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Submitting empty paging data first clears the previous results before the
                    // new query is sent, so stale items are not shown under the new search.
                    adapter.submitData(lifecycle, e0_2.empty())
                    viewModel.search(event.query)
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
                    putParcelable("extra_vertical_search_arg", ShopListVerticalSearchArgs(businessType, null))
                }
            }
        @JvmStatic
        fun stopShopListTrace(fragment: ShopListVerticalSearchFragment) {
            // Nulling the trace after stopping makes later calls no-ops, so a trace started in
            // onAttach is stopped at most once even if the load-state flow emits a finished state
            // again.
            fragment.shopListTrace?.stop()
            fragment.shopListTrace = null
        }
    }
}
