/*
 * Shows a paged, expandable list of categories in a RecyclerView fed by a SecondLayerViewModel.
 * Construction inflates the layout and attaches the adapter to the list. The host must then call
 * initViewModel before bind, because bind and onExpand use the lateinit view model and lifecycle
 * owner that it sets. bind hands the model to the view model and attaches observers that push
 * pages, network state, loading and errors into the adapter and binding. Expanding a row observes
 * that category's sections and updates the adapter.
 */
package com.renretix.detail.views.cell.secondlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.divider.ItemDividerHelper
import com.renretix.detail.R
import com.renretix.detail.businesslogic.repository.SecondLayerRepository
import com.renretix.detail.businesslogic.viewmodel.SecondLayerViewModel
import com.renretix.detail.databinding.LayoutSecondLayerViewBinding
import com.renretix.detail.entities.enums.SecondLayerError
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.SecondLayerUiModel
import com.renretix.detail.views.adapter.CategoryAdapter
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport
import com.renretix.di.core.PeyaKoinComponent

/**
 * Second layer view showing a paged list of categories that expand into their sections.
 */
class SecondLayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSecondLayerView(context, attrs, defStyleAttr), PeyaKoinComponent {

    private lateinit var viewModel: SecondLayerViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Declared before the init block, so it already exists when init runs defaultConfiguration and
     * attaches it to the list.
     */
    private val categoryAdapter: CategoryAdapter = CategoryAdapter(this)
    /**
     * Fetched from Koin on first use, in initViewModel; NONE skips locking, so it must be read
     * from one thread only.
     */
    private val repository: SecondLayerRepository by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<SecondLayerRepository>()
    }

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.context.let {
            recyclerView.layoutManager = LinearLayoutManager(it).apply {
                // This only takes effect when the list is nested inside another scrolling
                // RecyclerView.
                initialPrefetchItemCount = 20
            }
            recyclerView.addItemDecoration(ItemDividerHelper(it))
            recyclerView.adapter = categoryAdapter
        }
    }

    private fun setObservables() {
        // A stream that is null when this runs is skipped; only secondLayerError is always
        // observed.
        viewModel.categories?.observe(lifecycleOwner, { pagedList ->
            setPagedList(pagedList)
        })
        viewModel.networkState?.observe(lifecycleOwner, {
            categoryAdapter.updateNetworkState(it)
        })
        viewModel.initialLoading?.observe(lifecycleOwner, {
            binding.loading = it.loading
        })
        viewModel.emptyFirstResult?.observe(lifecycleOwner, {
            if (it) {
                // notifyError also hides the loading state; getMessage gives EMPTY_CATALOG the
                // generic message, because only EMPTY_SECTION has its own.
                notifyError(SecondLayerError.EMPTY_CATALOG)
            }
        })
        viewModel.secondLayerError.observe(lifecycleOwner, {
            notifyError(it)
        })
    }

    private fun setPagedList(pagedList: PagedList<BaseCategoryUiModel>) {
        categoryAdapter.submitList(pagedList)
    }

    override fun defaultConfiguration() {
        super.defaultConfiguration()
        binding.run {
            initRecyclerView(recyclerView)
        }
    }

    override fun initViewModel(viewModelSupport: ViewModelProvidersSupport) {
        viewModel = viewModelSupport.create(
            SecondLayerViewModel::class.java,
            SecondLayerViewModel.Factory(repository)
        )
        lifecycleOwner = viewModelSupport.currentLifecycleOwner()
        categoryAdapter.setLoading(R.layout.second_layer_shimmer_row)
        categoryAdapter.initViewModel(viewModelSupport)
    }

    override fun bind(model: SecondLayerUiModel) {
        // This runs before setObservables so the view model's streams exist when the observers
        // attach.
        viewModel.initViewModel(model)
        setObservables()
    }

    override fun inflateLayout(): LayoutSecondLayerViewBinding {
        return LayoutSecondLayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onExpand(position: Int, item: BaseCategoryUiModel) {
        // Each expand adds another observer, and every emission passes both values of the pair to
        // the adapter.
        viewModel.sections(position, item).observe(lifecycleOwner, {
            categoryAdapter.notifyItemUpdate(it.first, it.second)
        })
    }
}
