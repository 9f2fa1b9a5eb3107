/*
 * Creates and binds plain option rows, where the item's enabled flag sets row opacity and whether
 * a row click reaches the callback.
 */
package com.renretix.baseui.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.databinding.ItemOptionBinding

public open class OptionItemViewHolder<T : Option>(
    binding: ItemOptionBinding
) : BaseOptionItemViewHolder<T, ItemOptionBinding>(binding) {

    public override fun bind(item: T, onClick: (T) -> Unit) {
        binding.option = item
        val opacity = getOpacity(item.isEnable)
        applyOpacity(opacity, binding.textTitle, binding.textSubtitle, binding.radioButton)
        // Setting null when disabled drops any listener left from an earlier bind of this holder,
        // so disabled rows ignore taps.
        if (item.isEnable) binding.onItemClick = View.OnClickListener { onClick(item) } else binding.onItemClick = null
        super.bind(item, onClick)
    }

    public companion object {
        public fun <T : Option> from(parent: ViewGroup): OptionItemViewHolder<T> {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemOptionBinding.inflate(layoutInflater, parent, false)
            return OptionItemViewHolder(binding)
        }
    }
}
