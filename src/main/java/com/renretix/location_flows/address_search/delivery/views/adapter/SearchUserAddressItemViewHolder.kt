/*
 * Fills one user-address row. Title and subtitle come from the model, the subtitle shows only when
 * the model asks for it, and a click on the row passes the model to the callback.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.core.delivery.models.UserAddressUiModel
import com.renretix.location_flows.databinding.ItemUserAddressSearchBinding

class SearchUserAddressItemViewHolder(
    private val binding: ItemUserAddressSearchBinding
) : ItemViewHolder<UserAddressUiModel>(binding) {

    override fun bind(item: UserAddressUiModel, onClick: (UserAddressUiModel) -> Unit) {
        // Holders are reused, and the code below only ever makes the subtitle visible, so hiding
        // it first keeps an earlier item's subtitle from staying on screen.
        binding.subtitle.setGone()

        binding.apply {
            title.text = item.getTitle()
            subtitle.text = item.getSubtitle()

            if (item.showSubtitle()) {
                subtitle.setVisible()
            }

            itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
