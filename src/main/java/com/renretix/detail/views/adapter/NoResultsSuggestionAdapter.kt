package com.renretix.detail.views.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.views.adapter.viewholder.DefaultProductItemViewHolder

/**
 * The products suggested when a search in the shop finds nothing, shown as product cards.
 */
internal class NoResultsSuggestionAdapter(
    private val onItemClick: (ProductUiModel) -> Unit,
    private val onAgeValidationClick: () -> Unit,
    private val onShowMessage: (String, PeyaToast.ToastType) -> Unit,
    private val onShowDialog: (GenericDialogUiModel) -> Unit,
) : ListAdapter<ProductUiModel, DefaultProductItemViewHolder>(ProductsAdapter.PRODUCT_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultProductItemViewHolder =
        DefaultProductItemViewHolder.from(parent)

    override fun onBindViewHolder(holder: DefaultProductItemViewHolder, position: Int) {
        holder.onShowMessage = onShowMessage
        holder.onAgeValidationClick = onAgeValidationClick
        holder.onShowDialog = onShowDialog
        holder.bind(getItem(position), onItemClick)
    }
}
