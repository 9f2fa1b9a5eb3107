/*
 * Binds one header tab: the model goes into the layout's option variable, and a tap calls onClick
 * with this tab. The button's checked state is set directly from the model's selected flag.
 */
package com.renretix.detail.views.adapter.viewholder

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.detail.databinding.ItemTabHeaderBinding
import com.renretix.detail.entities.ui.header.tabs.HeaderTabsUiModel
import com.renretix.detail.views.extensions.layoutInflater

class HeaderTabItemViewHolder private constructor(private val binding: ItemTabHeaderBinding) :
    ItemViewHolder<HeaderTabsUiModel>(binding) {

    private fun setView(model: HeaderTabsUiModel) {
        // The checked state is set on every bind, so a recycled holder does not keep the previous
        // tab's state.
        binding.button.isChecked = model.selected
    }

    override fun bind(item: HeaderTabsUiModel, onClick: (HeaderTabsUiModel) -> Unit) {
        super.bind(item, onClick)
        binding.option = item
        binding.setOnClick { onClick(item) }
        setView(item)
        binding.notifyChange()
    }

    companion object {
        fun from(parent: ViewGroup) =
            HeaderTabItemViewHolder(
                ItemTabHeaderBinding.inflate(parent.layoutInflater(), parent, false)
            )
    }
}
