/*
 * Binds a swim-lane filter pill as a chip whose checked state mirrors the item's selection. A
 * selected chip is also disabled, and the click listener forwards a tap only when item.selected is
 * false. Because of this, onClick is meant to fire only for pills that are not yet chosen.
 */
package com.renretix.launcher.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.launcher.databinding.ItemPillsBinding
import com.renretix.launcher.view.uimodels.SwimLaneItemUiModel

class PillViewHolder(private val binding: ItemPillsBinding) : ItemViewHolder<SwimLaneItemUiModel>(binding) {

    override fun bind(item: SwimLaneItemUiModel, onClick: (SwimLaneItemUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.chipItem.text = item.name
        binding.chipItem.isChecked = item.isSelected
        // A disabled chip ignores taps, so the selected pill can't be toggled off by the user.
        binding.chipItem.isEnabled = !item.isSelected
        binding.chipItem.setOnClickListener {
            if (!item.selected) {
                onClick(item)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): PillViewHolder {
            return PillViewHolder(
                ItemPillsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
