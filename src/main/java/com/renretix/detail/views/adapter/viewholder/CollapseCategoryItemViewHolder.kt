/*
 * Shows one category row whose header opens and closes an expandable panel holding a nested list
 * of its child sections. The nested list's adapter and two renderers are injected lazily, and
 * `initViewModel` connects them. Clicking the header passes the row's category to the `onClick`
 * given at bind time, flagged by whether its sections still need loading. The expandable layout
 * reports each state change back through `onExpansionUpdate`, which updates the expand flag, the
 * arrow and the loading indicator. Clicks on child rows become `SingleCategoryUiModel` events on
 * `itemClick`.
 */
package com.renretix.detail.views.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.divider.ItemDividerHelper
import com.renretix.baseui.components.expandablelayout.ExpandableLayout
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.detail.R
import com.renretix.detail.databinding.ItemSecondLayerParentCategoryBinding
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.BaseSectionUiModel
import com.renretix.detail.entities.ui.CategoryUiModel
import com.renretix.detail.entities.ui.SingleCategoryUiModel
import com.renretix.detail.views.cell.secondlayer.collapse.CollapseCategoryRender
import com.renretix.detail.views.cell.secondlayer.simple.BaseCategoryRender
import com.renretix.detail.views.cell.secondlayer.simple.SingleCategoryRender
import com.renretix.detail.views.viewmodel.ViewModelInject
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.inject

class CollapseCategoryItemViewHolder(
    private val binding: ItemSecondLayerParentCategoryBinding,
    itemClick: SecondLayerItemOnClick<BaseCategoryUiModel>
) : SecondLayerItemViewHolder<CategoryUiModel, BaseCategoryUiModel>(itemClick, binding),
    ViewModelInject<ViewModelProvidersSupport>, ExpandableLayout.OnExpansionUpdateListener {
    /**
     * These lazy injections are resolved on first access without synchronization, so they should
     * only be touched from one thread.
     */
    private val rendererAdapter: RendererAdapter by inject(mode = LazyThreadSafetyMode.NONE)
    private val collapseCategoryRender: CollapseCategoryRender by inject(mode = LazyThreadSafetyMode.NONE)
    private val simpleCategoryRender: SingleCategoryRender by inject(mode = LazyThreadSafetyMode.NONE)

    init {
        // Registering here means every animation step of the expandable layout reaches
        // `onExpansionUpdate`, not just calls to `onExpand` or `onCollapse`.
        setOnExpansionUpdateListener()
    }

    private fun changeImageIndicator(imageIndicator: ImageView, expanded: Boolean) {
        imageIndicator.setImageResource(
            if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        )
    }

    /**
     * The Boolean tells the caller whether sections must still be fetched. A category with no
     * sections turns the loading state on and sends true; one with three sections sends false. The
     * listener keeps the item given at bind time.
     */
    private fun getOnClickAction(
        item: CategoryUiModel,
        onClick: (CategoryUiModel, Boolean) -> Unit
    ) = View.OnClickListener {
        if (item.sections.isEmpty()) {
            binding.loading = true
            onClick(item, true)
        } else {
            binding.loading = false
            onClick(item, false)
        }
    }

    private fun initRecyclerView(recyclerViewChildren: RecyclerView?) {
        rendererAdapter.addRenderer(collapseCategoryRender)
        rendererAdapter.addRenderer(simpleCategoryRender)
        recyclerViewChildren?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemDividerHelper(context))
            adapter = rendererAdapter
        }
    }

    /**
     * Every call ends any loading display by hiding the spinner and showing the arrow, whether the
     * row opens or closes.
     */
    private fun notifyExpanded(isExpanded: Boolean) {
        binding.expand = isExpanded
        setImageIndicator(isExpanded)
        binding.loading = false
        binding.loadingIndicator.setVisible(false)
        binding.imageCollapseIndicator.setVisible(true)
    }

    private fun setImageIndicator(isExpanded: Boolean) {
        changeImageIndicator(binding.imageCollapseIndicator, isExpanded)
    }

    /**
     * The age check and `menuId` come from the renderer's current model. The id, name and age flag
     * come from the clicked entity.
     */
    private fun <M : BaseSectionUiModel, V : View> setOnClickChild(render: BaseCategoryRender<M, V>) {
        render.setOnClick {
            val model = render.model as BaseSectionUiModel
            val category = SingleCategoryUiModel(it.id, it.name, it.requiresAgeCheck).apply {
                menuId = model.menuId
            }
            when {
                model.requiresAgeCheck -> itemClick.onAgeValidationRequired(category)
                else -> itemClick.onShow(category)
            }
        }
    }

    private fun setOnClickListener(
        item: CategoryUiModel,
        onClick: (CategoryUiModel, Boolean) -> Unit
    ) {
        binding.onExpand = getOnClickAction(item, onClick)
    }

    private fun setOnExpansionUpdateListener() {
        binding.expandableLayout.setOnExpansionUpdateListener(this)
    }

    /**
     * Each renderer gets its view model support and click handler before the adapter registers it
     * and is attached to the nested list.
     */
    override fun initViewModel(viewModelSupport: ViewModelProvidersSupport) {
        collapseCategoryRender.initViewModel(viewModelSupport)
        setOnClickChild(collapseCategoryRender)
        simpleCategoryRender.initViewModel(viewModelSupport)
        setOnClickChild(simpleCategoryRender)
        initRecyclerView(binding.recyclerViewChildren)
    }

    /**
     * Any other state, including a partly animated one, counts as not expanded. `notifyChange`
     * then refreshes all bound variables.
     */
    override fun onExpansionUpdate(expansionFraction: Float, state: Int) {
        // state 3 is the fully expanded state of the layout
        notifyExpanded(state == 3)
        binding.notifyChange()
    }

    /**
     * A pool shared across rows lets nested lists reuse child views instead of inflating new ones.
     */
    fun setRecycledViewPool(recycledViewPool: RecyclerView.RecycledViewPool) {
        binding.recyclerViewChildren.setRecycledViewPool(recycledViewPool)
    }

    override fun onCollapse(item: CategoryUiModel) {
        binding.expandableLayout.collapse()
        notifyExpanded(false)
    }

    override fun onExpand(item: CategoryUiModel) {
        // A category with no sections is collapsed instead of opened, so the panel never expands
        // empty.
        if (item.sections.isEmpty()) {
            onCollapse(item)
        } else {
            binding.expandableLayout.expand()
            notifyExpanded(true)
        }
    }

    override fun bind(item: CategoryUiModel) {
        binding.title = item.name
        item.sections.let {
            // Passing `preventClear = false` lets the new list replace the previous item's
            // sections when this holder is reused.
            rendererAdapter.setItems(it, preventClear = false)
            // For example, an item marked loading with zero sections still has its loading flag
            // cleared, on both the model and the binding.
            if (it.isNotEmpty() || item.loading) {
                item.loading = false
                binding.loading = false
            }
        }
    }

    override fun bind(item: CategoryUiModel, onClick: (CategoryUiModel, Boolean) -> Unit) {
        // The header listener is replaced before anything else so it acts on this item rather than
        // on the one previously bound.
        setOnClickListener(item, onClick)
        super.bind(item, onClick)
        // Applies the binding variables at once, so the row is measured with current values
        // instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    companion object {
        fun from(
            parent: ViewGroup,
            itemClick: SecondLayerItemOnClick<BaseCategoryUiModel>
        ): CollapseCategoryItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Inflated without attaching, because the RecyclerView adds the item view itself.
            val binding = ItemSecondLayerParentCategoryBinding.inflate(inflater, parent, false)
            return CollapseCategoryItemViewHolder(binding, itemClick)
        }
    }
}
