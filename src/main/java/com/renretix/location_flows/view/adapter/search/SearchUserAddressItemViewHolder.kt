/*
 * Binds one UserAddressUiModel row: it sets the title and subtitle text from the item, shows the
 * subtitle only when showSubtitle returns true, and makes a tap pass the item to onClick.
 */
package com.renretix.location_flows.view.adapter.search

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.databinding.ItemUserAddressSearchBinding
import com.renretix.location_flows.view.uimodels.search.UserAddressUiModel

public class SearchUserAddressItemViewHolder(private val binding: ItemUserAddressSearchBinding) :
    ItemViewHolder<UserAddressUiModel>(
        binding = binding
    ) {
    override fun bind(item: UserAddressUiModel, onClick: (UserAddressUiModel) -> Unit) {
        with(binding) {
            // Hidden first because a recycled row may still show the previous item's subtitle;
            // without this reset, an item without one would show stale text.
            subtitle.setGone()
            title.text = item.title
            subtitle.text = item.subtitle
            item.takeIf { it.showSubtitle() }?.apply {
                binding.subtitle.setVisible()
            }
            binding.itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
