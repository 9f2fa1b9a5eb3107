/*
 * Holds the new-location call-to-action row. It shows no model data and only routes taps on
 * contentItem to the adapter's callback with the bound item.
 */
package com.renretix.location_flows.home_header.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.databinding.ItemLocationHeaderNewLocationBinding
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel

class LocationHeaderCallToActionNewLocation(
    private val binding: ItemLocationHeaderNewLocationBinding,
) : ItemViewHolder<LocationHeaderItemUiModel>(binding) {
    override fun bind(item: LocationHeaderItemUiModel, onClick: (LocationHeaderItemUiModel) -> Unit) {
        // The listener is set again on every bind, so the callback gets the current item.
        binding.contentItem.setOnClickListener {
            onClick(item)
        }
    }
}
