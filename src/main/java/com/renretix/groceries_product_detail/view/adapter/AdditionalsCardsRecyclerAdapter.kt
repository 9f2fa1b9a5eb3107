/*
 * Shows cards with a title, a label and an optional edit action in a RecyclerView, and passes a
 * tapped card's edit action to the callback given to the adapter. onCreateViewHolder gives that
 * callback to every ViewHolder it makes, onBindViewHolder hands the item at a position to its
 * holder, and the diff callback decides how list updates are animated.
 */
package com.renretix.groceries_product_detail.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.groceries_product_detail.databinding.ItemPrescriptionCardBinding
import com.renretix.groceries_product_detail.view.uimodels.AdditionalsCardUiModel
import com.renretix.groceries_product_detail.view.uimodels.CardActionButtonUiModel

class AdditionalsCardsRecyclerAdapter(
    private val onPrimaryClickAction: (CardActionButtonUiModel) -> Unit
) : ListAdapter<AdditionalsCardUiModel, AdditionalsCardsRecyclerAdapter.ViewHolder>(
    AdditionalsCardDiffCallBack()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPrescriptionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false), onPrimaryClickAction)

    class ViewHolder(private val binding: ItemPrescriptionCardBinding, private val onPrimaryClickAction: (CardActionButtonUiModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(uiModel: AdditionalsCardUiModel) {
            binding.title = uiModel.title
            binding.description = uiModel.label
            binding.primaryActionText = uiModel.editAction?.text
            // The listener captures the model bound at this moment, so a recycled holder always
            // acts on its latest item.
            binding.setOnPrimaryActionClick {
                // When a card has no edit action, its button text is bound as null and a tap does
                // nothing.
                uiModel.editAction?.let { action -> onPrimaryClickAction(action) }
            }
        }
    }

    /**
     * Both checks use ==, so a card whose fields change is treated as a different item: DiffUtil
     * removes and reinserts it rather than updating it in place.
     */
    private class AdditionalsCardDiffCallBack : DiffUtil.ItemCallback<AdditionalsCardUiModel>() {
        override fun areItemsTheSame(
            oldItem: AdditionalsCardUiModel,
            newItem: AdditionalsCardUiModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AdditionalsCardUiModel,
            newItem: AdditionalsCardUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
