/*
 * Shows prescription cards in a RecyclerView through a ListAdapter, with lists diffed by equality.
 * Each holder copies the model's title and label into ItemPrescriptionCardBinding and wires two
 * buttons. The primary button uses the model's editAction and reports to onPrimaryClickAction. The
 * secondary button uses uploadAction and reports to onSecondaryClickAction. A null action gives a
 * null button text and a listener that calls nothing.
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
import com.renretix.groceries_product_detail.view.uimodels.PrescriptionCardUiModel

class PrescriptionCardsRecyclerAdapter(
    private val onPrimaryClickAction: (CardActionButtonUiModel) -> Unit,
    private val onSecondaryClickAction: (CardActionButtonUiModel) -> Unit
) : ListAdapter<PrescriptionCardUiModel, PrescriptionCardsRecyclerAdapter.ViewHolder>(PrescriptionCardDiffCallBack()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(getItem(position))

    /**
     * Both callbacks are fixed per holder at creation; only the model changes on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPrescriptionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onPrimaryClickAction,
            onSecondaryClickAction
        )
    }

    class ViewHolder(
        private val binding: ItemPrescriptionCardBinding,
        private val onPrimaryClickAction: (CardActionButtonUiModel) -> Unit,
        private val onSecondaryClickAction: (CardActionButtonUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(uiModel: PrescriptionCardUiModel) {
            binding.title = uiModel.title
            // The card's description variable is filled from the model's label field.
            binding.description = uiModel.label

            binding.primaryActionText = uiModel.editAction?.text
            // editAction is read when the button is clicked, so a null action makes the click a
            // no-op instead of a crash.
            binding.onPrimaryActionClick = View.OnClickListener { uiModel.editAction?.let { onPrimaryClickAction(it) } }

            binding.secondaryActionText = uiModel.uploadAction?.text
            // Mirrors the primary button but uses uploadAction and the secondary callback; each
            // button's null check is independent of the other's.
            binding.onSecondaryActionClick = View.OnClickListener { uiModel.uploadAction?.let { onSecondaryClickAction(it) } }
        }
    }

    /**
     * Identity and contents both use equals, so an edited card is removed and reinserted rather
     * than rebound in place.
     */
    private class PrescriptionCardDiffCallBack : DiffUtil.ItemCallback<PrescriptionCardUiModel>() {
        override fun areItemsTheSame(oldItem: PrescriptionCardUiModel, newItem: PrescriptionCardUiModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PrescriptionCardUiModel, newItem: PrescriptionCardUiModel) = oldItem == newItem
    }
}
