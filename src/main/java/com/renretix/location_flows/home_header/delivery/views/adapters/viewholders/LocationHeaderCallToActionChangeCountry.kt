/*
 * Holds the change-country call-to-action row. It shows no data from the model and only forwards
 * taps on contentItem to the adapter's callback, passing the bound item.
 */
package com.renretix.location_flows.home_header.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.databinding.ItemLocationHeaderChangeCountryBinding
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel

class LocationHeaderCallToActionChangeCountry(
    private val binding: ItemLocationHeaderChangeCountryBinding,
) : ItemViewHolder<LocationHeaderItemUiModel>(binding) {
    override fun bind(item: LocationHeaderItemUiModel, onClick: (LocationHeaderItemUiModel) -> Unit) {
        // Each bind replaces the previous listener, so a reused row reports its current item.
        binding.contentItem.setOnClickListener {
            onClick(item)
        }
    }
}
