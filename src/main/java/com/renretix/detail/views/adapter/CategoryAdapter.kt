/*
 * Paged, expandable list of categories that mixes parent categories, which can open into sections,
 * with plain single categories. getItemViewType turns base item rows into PARENT or SIMPLE, and
 * onCreateViewHolder builds them through viewHolderFactory once view models are injected through
 * initViewModel. Tapping a parent with animation marks it loading and asks itemOnClick to expand
 * it. The caller then delivers the sections through notifyItemUpdate, which adds them to the model
 * and passes the position to setCollapsedPosition. Single categories route a tap either to an age
 * check or to showing the category.
 */
package com.renretix.detail.views.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.paging.adapter.isItem
import com.renretix.baseui.components.paging.adapter.viewholder.PagedItemViewHolder
import com.renretix.baseui.databinding.ItemDefaultLoadingBinding
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.BaseSectionUiModel
import com.renretix.detail.entities.ui.CategoryUiModel
import com.renretix.detail.entities.ui.SingleCategoryUiModel
import com.renretix.detail.views.adapter.viewholder.CollapseCategoryItemViewHolder
import com.renretix.detail.views.adapter.viewholder.SecondLayerItemOnClick
import com.renretix.detail.views.adapter.viewholder.SimpleCategoryItemViewHolder
import com.renretix.detail.views.viewmodel.ViewModelInject
import com.renretix.detail.views.viewmodel.ViewModelProvidersSupport

internal class CategoryAdapter(
    private val itemOnClick: SecondLayerItemOnClick<BaseCategoryUiModel>
) : SingleExpandablePagedAdapter<BaseCategoryUiModel, ItemDefaultLoadingBinding>(DiffCategoryUiItem), ViewModelInject<ViewModelProvidersSupport> {

    /**
     * One pool is shared by every parent holder, so their nested lists can reuse each other's
     * views.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Stays null until initViewModel runs, and while it is null every view holder is created by
     * the base adapter.
     */
    private var viewModelSupport: ViewModelProvidersSupport? = null

    /**
     * Items are matched by id; contents are compared by equality (the models keep instance
     * equality), so an item a new page delivers under the same id, with its name, sections or
     * loading state changed, is rebound by the diff.
     */
    object DiffCategoryUiItem : DiffUtil.ItemCallback<BaseCategoryUiModel>() {
        override fun areItemsTheSame(oldItem: BaseCategoryUiModel, newItem: BaseCategoryUiModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BaseCategoryUiModel, newItem: BaseCategoryUiModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun initViewModel(viewModelSupport: ViewModelProvidersSupport) {
        this.viewModelSupport = viewModelSupport
    }

    override fun getItemViewType(position: Int): Int {
        var viewType = super.getItemViewType(position)
        // Only rows the base adapter marks as items are retyped, and other base view types are
        // returned unchanged.
        if (isItem(viewType)) {
            // A CategoryUiModel maps to PARENT (4), and any other model maps to SIMPLE (5).
            viewType = getItem(position).let { item ->
                if (item is CategoryUiModel) {
                    PARENT
                } else {
                    SIMPLE
                }
            }
        }
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The factory returns null for unknown view types, and the elvis operator then falls back
        // to the base adapter.
        return viewModelSupport?.let { viewModels ->
            viewHolderFactory(viewType, parent, viewModels, itemOnClick)
        } ?: super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up through getItemOnCollapsed, and a null result leaves the holder
        // unbound.
        val item = getItemOnCollapsed(position)
        when (holder) {
            is CollapseCategoryItemViewHolder -> {
                item?.let { model ->
                    holder.setRecycledViewPool(recycledViewPool)
                    holder.bind(model as CategoryUiModel) { item, withAnimation ->
                        val currentPosition = holder.adapterPosition
                        // A click on a holder that no longer has an adapter position is ignored.
                        if (currentPosition == RecyclerView.NO_POSITION) return@bind
                        if (withAnimation) {
                            // The model is flagged as loading in place before the expand request
                            // goes out.
                            item.loading = true
                            itemOnClick.onExpand(currentPosition, item)
                        } else {
                            // A tap without animation only passes the current position to
                            // setCollapsedPosition, and no expand request is made.
                            setCollapsedPosition(currentPosition)
                        }
                    }
                }
            }
            is SimpleCategoryItemViewHolder -> {
                item?.let { model ->
                    holder.bind(model as SingleCategoryUiModel) { item ->
                        if (item.requiresAgeCheck) {
                            itemOnClick.onAgeValidationRequired(item)
                        } else {
                            itemOnClick.onShow(item)
                        }
                    }
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    fun notifyItemUpdate(position: Int, items: List<BaseSectionUiModel>) {
        // Positions outside 0 until itemCount are ignored, as are items that are not
        // CategoryUiModel.
        if (position in 0 until itemCount) {
            when (val item = getItem(position)) {
                is CategoryUiModel -> {
                    // The sections are added to the existing model in place, and the position is
                    // then passed to setCollapsedPosition.
                    item.addSections(items)
                    setCollapsedPosition(position)
                }
            }
        }
    }

    companion object {
        private const val PARENT = 4
        private const val SIMPLE = 5

        fun viewHolderFactory(
            viewType: Int,
            parent: ViewGroup,
            viewModelSupport: ViewModelProvidersSupport,
            itemOnClick: SecondLayerItemOnClick<BaseCategoryUiModel>
        ): PagedItemViewHolder<*>? {
            return when (viewType) {
                // Parent holders receive the view model support right after they are created.
                PARENT -> CollapseCategoryItemViewHolder.from(parent, itemOnClick).apply {
                    initViewModel(viewModelSupport)
                }
                SIMPLE -> SimpleCategoryItemViewHolder.from(parent)
                else -> null
            }
        }
    }
}
