/*
 * Shows a two-column grid of shop-list categories whose items come from the view model as UI
 * components. onCreate starts a performance trace before the rest of creation, and
 * setupViewDataBinding wires the app bar, the observers, the grid and then the parcelable
 * arguments, in that order. Each state the view model emits either shows the loader or replaces
 * the list. The first state that shows content, an error or an empty message stops the trace. The
 * static start builds the only intent shape this screen accepts.
 */
package com.renretix.shoplist.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.renretix.R
import com.renretix.alchemist.bus.EventBusImpl
import com.renretix.alchemist.core.adapters.UiComponentListAdapter
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.root.DataBindingActivity
import com.renretix.alchemist.ui.view.RootState
import com.renretix.performance.PerformanceTracer
import com.renretix.shoplist.businesslogic.viewmodels.ShopListCategoriesViewModel
import com.renretix.shoplist.utils.LocalComponentGenerator
import com.renretix.shoplist.utils.LocalComponentContext
import com.renretix.shoplist.view.event.ShopListEvent
import com.renretix.shoplist.view.navigation.ShopListCategoriesArguments
import com.renretix.shoplist.databinding.ActivityShopListCategoriesBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import com.renretix.performance.businesslogic.PeyaTrace

internal class ShopListCategoriesActivity : DataBindingActivity<ActivityShopListCategoriesBinding>(R.layout.activity_shop_list_categories) {

    /**
     * trace instance for categories
     * */
    private var categoriesTrace: PeyaTrace? = null

    private val viewModel: ShopListCategoriesViewModel by viewModel {
        // The view model is created with an event bus built from this activity.
        parametersOf(EventBusImpl.factory(this))
    }

    /**
     * NONE means the lazy injection has no locking, so this is only read from the main thread.
     */
    val adapter: UiComponentListAdapter<Component> by inject(mode = LazyThreadSafetyMode.NONE)

    private val componentGenerator: LocalComponentGenerator by inject(named(LocalComponentContext.CATEGORIES), LazyThreadSafetyMode.NONE)

    override fun setupViewDataBinding(binding: ActivityShopListCategoriesBinding) {
        setUpAppBar(binding)
        // Observers are registered before setArguments so state and events produced by the
        // arguments are not missed. The list's events: a link to open, or the retry of the empty
        // or error message.
        viewModel.getEventLiveData().observe(this) { event ->
            when (event) {
                is ShopListEvent.Navigate -> openDeepLink(event.deepLink)
                // Retry comes from the error or empty message component, so it reloads instead of
                // navigating.
                ShopListEvent.Retry -> viewModel.loadCategories()
                else -> Unit
            }
        }
        viewModel.state.observe(
            this
        ) { viewState ->
            handleViewState(viewState)
        }
        requireViewDataBinding().recyclerView.run {
            // Two columns; each item's width comes from the adapter, so a span of 2 fills a row
            // and a span of 1 takes half.
            val gridLayoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // The qualified this@ is needed because inside run, a bare adapter would
                    // resolve to the RecyclerView's own adapter.
                    override fun getSpanSize(position: Int) = this@ShopListCategoriesActivity.adapter.getSpan(position)
                }
            }
            adapter = this@ShopListCategoriesActivity.adapter
            layoutManager = gridLayoutManager
        }
        // The key must match the one written by start; without the extra the screen cannot load
        // and creation fails.
        intent.getParcelableExtra<ShopListCategoriesArguments>("extra_shop_list_categories_args")?.let {
            viewModel.setArguments(it)
        } ?: throw IllegalStateException("Parcelable argument \"extra_shop_list_categories_args\" is not present")
    }

    private fun handleViewState(viewState: RootState) {
        when (viewState) {
            RootState.Loading -> {
              requireViewDataBinding().loadingView.animateLoader()
            }
            is RootState.Components -> {
                adapter.submitList(viewState.components)
                stopCategoriesTrace()
                requireViewDataBinding().loadingView.visibility = View.GONE
            }

            // Both cases replace the whole list with one generated message item, dropping any
            // categories shown before.
            RootState.Error, RootState.Empty -> {
                val errorComponent = if (viewState == RootState.Error) {
                    componentGenerator.generateErrorMessage()
                } else {
                    componentGenerator.generateEmptyMessage()
                }
                adapter.submitList(listOf(errorComponent))
                requireViewDataBinding().loadingView.visibility = View.GONE
                stopCategoriesTrace()
            }

            else -> { }
        }
    }

    private fun stopCategoriesTrace() {
        categoriesTrace?.stop()
        categoriesTrace = null
    }

    private fun setUpAppBar(binding: ActivityShopListCategoriesBinding) {
        binding.shopListAppBarContainer.apply {
            setCollapsedColor(R.color.white)
            setExpandedColor(R.color.white)
            setTitle(getString(R.string.shoplist_categories_title))
            setNavigationIcon(R.drawable.ic_nav_close)
            hideSearchBar()
            // The close icon behaves like the back button.
            setNavigation {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started before super.onCreate so the measured time also covers the view setup that
        // follows.
        categoriesTrace = PerformanceTracer.createTrace(CATEGORIES_TRACE_NAME)
        categoriesTrace?.start()

        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val CATEGORIES_TRACE_NAME = "PYShopListCategoriesBDUITrace"

        @JvmStatic
        fun start(context: Context, businessType: String, hash: String?) {
            Intent(context, ShopListCategoriesActivity::class.java).run {
                val categoriesArguments = ShopListCategoriesArguments(businessType, hash)
                putExtra("extra_shop_list_categories_args", categoriesArguments)
                context.startActivity(this)
            }
        }
    }
}
