package com.renretix.detail.views.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.adapter.viewholder.DefaultProductItemViewHolder

/**
 * The paged product grid of a shelve (a section, a category or a search): each page the view
 * model's data source loads is shown as product cards with their one-click counter.
 */
internal class ProductsAdapter(
    private val onItemClick: (ProductUiModel) -> Unit,
    private val onAgeValidationClick: () -> Unit,
    private val onShowMessage: (String, PeyaToast.ToastType) -> Unit,
    private val onShowDialog: (GenericDialogUiModel) -> Unit,
) : PagedListAdapter<ProductUiModel, DefaultProductItemViewHolder>(PRODUCT_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultProductItemViewHolder =
        DefaultProductItemViewHolder.from(parent)

    override fun onBindViewHolder(holder: DefaultProductItemViewHolder, position: Int) {
        // A placeholder position (not loaded yet) has no item and is hidden until it loads.
        val item = getItem(position)
        if (item == null) {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        holder.onShowMessage = onShowMessage
        holder.onAgeValidationClick = onAgeValidationClick
        holder.onShowDialog = onShowDialog
        holder.bind(item, onItemClick)
    }

    companion object {
        /** Products are the same card when their ids match; the shown content when their models are equal. */
        internal val PRODUCT_DIFF = object : DiffUtil.ItemCallback<ProductUiModel>() {
            override fun areItemsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ProductUiModel, newItem: ProductUiModel): Boolean =
                oldItem == newItem
        }
    }
}
