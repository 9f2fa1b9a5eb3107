package com.renretix.productlist.view.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.renretix.productlist.view.uimodels.BaseItemUiModel

/**
 * The product list's diff: two items are the same item when both identifiers match (product and shop; the fixed
 * ids of a header or section), and their contents are compared by the item itself.
 */
object DiffProductItem : DiffUtil.ItemCallback<BaseItemUiModel>() {

    override fun areItemsTheSame(oldItem: BaseItemUiModel, newItem: BaseItemUiModel): Boolean =
        oldItem.primaryIdentifier == newItem.primaryIdentifier &&
            oldItem.secondaryIdentifier == newItem.secondaryIdentifier

    override fun areContentsTheSame(oldItem: BaseItemUiModel, newItem: BaseItemUiModel): Boolean =
        oldItem.areContentsTheSame(newItem)
}
