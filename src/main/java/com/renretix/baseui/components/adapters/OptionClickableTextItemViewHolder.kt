/*
 * Creates and binds option rows that have a clickable text, where each item's enabled flag sets
 * the row's opacity and whether row and text clicks are wired.
 */
package com.renretix.baseui.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renretix.baseui.databinding.ItemOptionClickableTextBinding

/**
 * The constructor is private, so instances come only through from().
 */
public open class OptionClickableTextItemViewHolder<T : OptionClickableText> private constructor(
    binding: ItemOptionClickableTextBinding
) : BaseOptionItemViewHolder<T, ItemOptionClickableTextBinding>(binding) {

    /**
     * Disabled items are dimmed and their click listeners are cleared. Row clicks and text
     * clicks go to separate callbacks.
     */
    public override fun bind(item: T, onClick: (T) -> Unit, onTextClick: () -> Unit) {
        binding.option = item
        val opacity = getOpacity(item.isEnable)
        // The radio button is dimmed along with both texts, so a disabled row shows 0.4 alpha on
        // all three.
        applyOpacity(opacity, binding.textTitle, binding.textSubtitle, binding.radioButton)
        if (item.isEnable) {
            binding.onItemClick = View.OnClickListener { onClick(item) }
            binding.onTextClick = View.OnClickListener { onTextClick() }
        } else {
            // Clearing both listeners keeps a holder that is bound again as disabled from firing
            // an earlier item's handlers.
            binding.onItemClick = null
            binding.onTextClick = null
        }
        super.bind(item, onClick)
    }

    public companion object {
        public fun <T : OptionClickableText> from(parent: ViewGroup): OptionClickableTextItemViewHolder<T> {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves the view unattached here while still using the parent for
            // layout parameters.
            val binding = ItemOptionClickableTextBinding.inflate(layoutInflater, parent, false)
            return OptionClickableTextItemViewHolder(binding)
        }
    }
}
