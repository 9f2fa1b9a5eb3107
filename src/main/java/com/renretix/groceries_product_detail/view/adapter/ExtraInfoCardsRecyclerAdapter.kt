/*
 * Shows action cards in a RecyclerView through a ListAdapter. Submitted lists are diffed by
 * ActionDiffCallBack, and each row inflates ItemProductActionCardBinding. Each view holder hands
 * its model and a click listener to the binding, and the layout's binding expressions use them. A
 * click reports the model the row was last bound to through the onClickAction given to the
 * adapter.
 */
package com.renretix.groceries_product_detail.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.groceries_product_detail.databinding.ItemProductActionCardBinding
import com.renretix.groceries_product_detail.view.uimodels.ActionCardUiModel

class ExtraInfoCardsRecyclerAdapter(
    private val onClickAction: (ActionCardUiModel) -> Unit
) : ListAdapter<ActionCardUiModel, ExtraInfoCardsRecyclerAdapter.ViewHolder>(ActionDiffCallBack()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProductActionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickAction
        )
    }

    class ViewHolder(
        private val binding: ItemProductActionCardBinding,
        private val onClickAction: (ActionCardUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs on every bind, so a recycled holder swaps both the displayed model and the
         * listener's captured model together.
         */
        fun onBind(uiModel: ActionCardUiModel) {
            binding.uiModel = uiModel
            binding.onClick = View.OnClickListener { onClickAction(uiModel) }
        }
    }

    /**
     * Both checks use equals, so a changed model is treated as a removed item plus a new one
     * rather than an in-place update.
     */
    private class ActionDiffCallBack : DiffUtil.ItemCallback<ActionCardUiModel>() {
        override fun areItemsTheSame(oldItem: ActionCardUiModel, newItem: ActionCardUiModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ActionCardUiModel, newItem: ActionCardUiModel) = oldItem == newItem
    }
}
