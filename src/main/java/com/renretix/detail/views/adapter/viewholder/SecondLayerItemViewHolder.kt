/*
 * Base holder for second-layer category rows. After the paged base binds the item, it passes the
 * item to onExpand when its collapsable flag is true and to onCollapse otherwise.
 */
package com.renretix.detail.views.adapter.viewholder

import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.paging.adapter.viewholder.PagedItemViewHolder
import com.renretix.detail.entities.ui.BaseCategoryUiModel
import com.renretix.detail.entities.ui.CategoryUiModel

/**
 * T is the row's model type and C the category type that itemClick callbacks receive.
 */
abstract class SecondLayerItemViewHolder<T : BaseCategoryUiModel, C : BaseCategoryUiModel>(
    protected val itemClick: SecondLayerItemOnClick<C>,
    binding: ViewDataBinding
) :
    PagedItemViewHolder<T>(binding) {

    open fun bind(item: T, onClick: (CategoryUiModel, Boolean) -> Unit) {
        bind(item)
        if (item.collapsable) {
            onExpand(item)
        } else {
            onCollapse(item)
        }
    }

    abstract fun onCollapse(item: T)

    abstract fun onExpand(item: T)
}
