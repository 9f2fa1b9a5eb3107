/*
 * Shows missing-items cards in a RecyclerView through a ListAdapter, reusing
 * ItemPrescriptionCardBinding. Each holder sets only the title, description and primary-action
 * variables; the binding's secondary-action variables are never written here. Lists are diffed by
 * equality. A primary-button click passes the bound model's editAction to onPrimaryClickAction,
 * and does nothing if editAction is null.
 */
package com.renretix.groceries_product_detail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.groceries_product_detail.databinding.ItemPrescriptionCardBinding
import com.renretix.groceries_product_detail.view.uimodels.CardActionButtonUiModel
import com.renretix.groceries_product_detail.view.uimodels.MissingItemsCardUiModel

class MissingItemsCardsRecyclerAdapter(
    private val onPrimaryClickAction: (CardActionButtonUiModel) -> Unit
) : ListAdapter<MissingItemsCardUiModel, MissingItemsCardsRecyclerAdapter.ViewHolder>(MissingItemsCardDiffCallBack()) {

    /**
     * getItem reads from the list last submitted and diffed by ListAdapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPrescriptionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onPrimaryClickAction,
        )
    }

    class ViewHolder(
        private val binding: ItemPrescriptionCardBinding,
        private val onPrimaryClickAction: (CardActionButtonUiModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(uiModel: MissingItemsCardUiModel) {
            binding.title = uiModel.title
            // The card's description variable is filled from the model's label field.
            binding.description = uiModel.label

            // With a null editAction, the text is null and the listener below calls nothing. The
            // listener reads editAction from the captured model when clicked, not when bound.
            binding.primaryActionText = uiModel.editAction?.text
            binding.onPrimaryActionClick = View.OnClickListener { uiModel.editAction?.let { onPrimaryClickAction(it) } }
        }
    }

    /**
     * Equality serves as identity too, so any change in a card replaces it rather than updating it
     * in place.
     */
    private class MissingItemsCardDiffCallBack : DiffUtil.ItemCallback<MissingItemsCardUiModel>() {
        override fun areItemsTheSame(oldItem: MissingItemsCardUiModel, newItem: MissingItemsCardUiModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: MissingItemsCardUiModel, newItem: MissingItemsCardUiModel) = oldItem == newItem
    }
}
