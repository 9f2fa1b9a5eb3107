/*
 * Binds the GPS-settings call-to-action row, which keeps whatever text its layout has and reports
 * the bound item on click.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter.viewholder

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.databinding.ItemCallToActionOpenGpsSettingsBinding

internal class CallToActionGPSSettingsItemViewHolder(
    private val binding: ItemCallToActionOpenGpsSettingsBinding
) : ItemViewHolder<PredictionUiModel>(binding) {

    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        // The listener is reassigned on every bind, so a recycled row reports the item it
        // currently shows.
        binding.contentItem.setOnClickListener {
            onClick(item)
        }
    }
}
