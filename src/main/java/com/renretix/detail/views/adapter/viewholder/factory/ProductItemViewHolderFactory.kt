/*
 * Builds product-card view holders for a RecyclerView adapter, binds items into them, and picks
 * the shimmer placeholder layout for a span count. An adapter calls factory to create a holder for
 * a view type, then calls bind for each item. bind wires the message, age-validation and dialog
 * callbacks onto the holder before passing it the item and click handler.
 */
package com.renretix.detail.views.adapter.viewholder.factory

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.R
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.adapter.viewholder.DefaultProductItemViewHolder

internal object ProductItemViewHolderFactory {

    private const val DEFAULT_SPAN_COUNT = 2
    private const val FEATURE_MORE_PRODUCT_SPAN_COUNT = 3

    fun bind(
        holder: RecyclerView.ViewHolder,
        item: ProductUiModel,
        onItemClick: (ProductUiModel) -> Unit,
        onAgeValidationClick: () -> Unit,
        onShowMessage: (String, PeyaToast.ToastType) -> Unit,
        onShowDialog: (GenericDialogUiModel) -> Unit,
    ) {
        // Both card sizes are one holder type; any other holder is left untouched, so new types
        // need a branch here.
        when (holder) {
            is DefaultProductItemViewHolder -> {
                // The callbacks are assigned before holder.bind, so they are already in place
                // while the item is being bound.
                holder.onShowMessage = onShowMessage
                holder.onAgeValidationClick = onAgeValidationClick
                holder.onShowDialog = onShowDialog
                holder.bind(item, onItemClick)
            }
            else -> Unit
        }
    }

    fun factory(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 is the small product item; anything else uses the default one
        return if (viewType == 2) {
            DefaultProductItemViewHolder.fromSmall(parent)
        } else {
            DefaultProductItemViewHolder.from(parent)
        }
    }

    @LayoutRes
    fun shimmerLayout(spanCount: Int): Int {
        return when (spanCount) {
            // Only a span count of exactly 3 gets the three-item shimmer; 2, or any other value
            // such as 1 or 4, falls back to the pair layout.
            FEATURE_MORE_PRODUCT_SPAN_COUNT -> R.layout.item_three_product_shimmer
            else -> R.layout.item_pair_product_shimmer
        }
    }
}
