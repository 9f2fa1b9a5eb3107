/*
 * Holds an option row that shows only a title and a radio button, and is created through from
 * because the constructor is private. bind puts the option on the data binding and sets both views
 * to one opacity taken from the option's enabled state. It wires a click only for enabled options
 * and then hands over to the base bind.
 */
package com.renretix.baseui.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renretix.baseui.databinding.ItemOptionOnlyTitleBinding

open class SimpleOptionItemViewHolder<T : Option> private constructor(
    itemBinding: ItemOptionOnlyTitleBinding
) : BaseOptionItemViewHolder<T, ItemOptionOnlyTitleBinding>(
    itemBinding
) {

    override fun bind(item: T, onClick: (T) -> Unit) {
        binding.option = item

        val opacity = getOpacity(item.isEnable)
        val views = arrayOf<View>(
            binding.textTitle,
            binding.radioButton
        )

        applyOpacity(opacity, *views)

        // Disabled options don't react to clicks
        if (item.isEnable) binding.setOnItemClick { onClick(item) } else binding.setOnItemClick(null)

        super.bind(item, onClick)
    }

    companion object {
        fun <T : Option> from(parent: ViewGroup): SimpleOptionItemViewHolder<T> {
            val binding = ItemOptionOnlyTitleBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            // Inflated with attachToParent false, because RecyclerView attaches the row itself.
            return SimpleOptionItemViewHolder(binding)
        }
    }
}
