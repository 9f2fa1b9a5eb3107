package com.renretix.location_flows.home_header.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.core.delivery.extensions.onActiveEllipsize
import com.renretix.location_flows.databinding.ItemLocationHeaderLastUsedLocationBinding
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel
import com.renretix.location_flows.home_header.delivery.models.UserAddressItem

class LocationHeaderLastUsedLocationItemViewHolder(
    private val binding: ItemLocationHeaderLastUsedLocationBinding,
) : ItemViewHolder<LocationHeaderItemUiModel>(binding) {

    override fun bind(
        item: LocationHeaderItemUiModel,
        onClick: (LocationHeaderItemUiModel) -> Unit,
    ) {
        // Holders are recycled, so the subtitle is hidden first and shown again only when this
        // item has a description.
        with(binding.subtitle) {
            setGone()
        }

        // Safe only because the adapter binds this holder just for LastUsedLocation items; any
        // other model throws ClassCastException.
        val addressItem = (item as LocationHeaderItemUiModel.LastUsedLocation).addressItem

        bind(addressItem)

        binding.itemAutocompletePrediction.setOnClickListener { onClick(item) }
    }

    /**
     * Unlike the user-address row, the number text is not reset here, so a recycled row keeps
     * what its layout or a previous bind left; the number is hidden until shown again below.
     */
    private fun bind(addressItem: UserAddressItem) = with(binding) {
        title.text = addressItem.title

        if (addressItem.hasDescription()) {
            subtitle.apply {
                text = addressItem.description

                setVisible()
            }
        }

        number.setGone()

        // Without an alias, the number is shown once the title gets ellipsized
        if (addressItem.hasAlias.not()) {
            title.onActiveEllipsize {
                number.setVisible()
            }
        }
    }
}
