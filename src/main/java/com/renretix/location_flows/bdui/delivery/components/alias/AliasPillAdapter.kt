/*
 * Shows alias pills in a RecyclerView list and reports each pill that gets selected through the
 * click callback. The selection lives in three adapter fields that every view holder shares. A
 * click listener updates these fields and calls notifyItemChanged. onBindViewHolder then reads
 * them back to choose the selected or default style before bind runs. A model that arrives with
 * isSelected set is selected once during bind, and the flag is then cleared.
 */
package com.renretix.location_flows.bdui.delivery.components.alias

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.R
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PillModel
import com.renretix.location_flows.bdui.delivery.models.PillModelDiffCallback
import com.renretix.location_flows.databinding.LocationFlowPillsBinding

class AliasPillAdapter(private val onItemClick: (PillModel) -> Unit = {}) :
    ListAdapter<PillModel, AliasPillAdapter.AliasPillViewHolder>(PillModelDiffCallback()) {

    // Position of the pill drawn as selected; it stays NO_POSITION (-1) until a pill is tapped or
    // preselected.
    var selectedItemPos = RecyclerView.NO_POSITION
    // Previously selected position, kept so the old pill can be restyled when a different one is
    // tapped.
    var lastItemSelectedPos = RecyclerView.NO_POSITION
    // True when the latest tap hit the already selected pill or came with nothing selected;
    // onBindViewHolder then draws the selected pill in default style unless its isSelectedTemp
    // flag is set.
    var isPillSame = false

    override fun onBindViewHolder(holder: AliasPillViewHolder, position: Int) {
        if (position == selectedItemPos) {
            holder.selectedPill()
            if (!getItem(position).isSelectedTemp && isPillSame) {
                holder.defaultPill()
            }
        } else {
            holder.defaultPill()
        }
        val item = getItem(position)
        // bind runs after the styling above, so a model arriving with isSelected set overrides the
        // style chosen here.
        holder.bind(item, onItemClick)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AliasPillViewHolder {
        val binding = LocationFlowPillsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AliasPillViewHolder(binding)
    }

    inner class AliasPillViewHolder(private val binding: LocationFlowPillsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun bindModel(item: PillModel) {
            // Hide the icon first because a recycled holder may still show it from an earlier
            // customizable item.
            binding.pillIcon.setGone()
            binding.pillText.text = item.label

            if (item.isCustomizable) {
                binding.pillIcon.setVisible()
            }
        }

        fun bind(item: PillModel, onClick: (PillModel) -> Unit) {
            bindModel(item)
            if (item.isSelected) {
                // Clearing the flag makes this branch run only once per model, so later rebinds do
                // not call onClick again.
                item.isSelected = !item.isSelected
                item.isSelectedTemp = true

                isPillSame = true

                selectedPill()
                selectedItemPos = bindingAdapterPosition
                lastItemSelectedPos = selectedItemPos
                onClick(item)
            }
            // The listener captures the item passed to this bind call, so a tap acts on that
            // model.
            binding.pillContainer.setOnClickListener {
                // Tapping the already selected pill (or the first tap) toggles it; otherwise the previous pill is refreshed
                isPillSame = selectedItemPos == bindingAdapterPosition || selectedItemPos == -1
                selectedItemPos = bindingAdapterPosition
                // Example: pill 2 is selected and pill 4 is tapped; isPillSame is false, so pill 2
                // is rebound in default style, lastItemSelectedPos becomes 4, and pill 4 is
                // rebound as selected.
                if (lastItemSelectedPos != -1 && !isPillSame) {
                    item.isSelectedTemp = true
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                } else {
                    lastItemSelectedPos = selectedItemPos
                }
                if (selectedItemPos == lastItemSelectedPos && isPillSame) {
                    item.selectedTemp()
                }
                // Rebinding the tapped position lets onBindViewHolder pick its style from the
                // fields just updated.
                notifyItemChanged(selectedItemPos)
                onClick(item)
            }
        }

        fun defaultPill() {
            binding.pillContainer.background = ContextCompat
                .getDrawable(itemView.context, R.drawable.location_flow_shape_pill_not_selected)
            binding.pillText.setTextColor(ContextCompat.getColor(itemView.context, R.color.night_blue))
            binding.pillIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.deep_purple))
        }

        fun selectedPill() {
            binding.pillContainer.background = ContextCompat
                .getDrawable(itemView.context, R.drawable.location_flow_shape_pill_selected)
            binding.pillText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            binding.pillIcon.setColorFilter(ContextCompat.getColor(itemView.context, R.color.white))
        }
    }
}
