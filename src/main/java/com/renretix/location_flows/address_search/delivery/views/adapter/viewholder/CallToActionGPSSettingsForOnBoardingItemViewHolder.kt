/*
 * Binds the GPS-settings call-to-action row used during onboarding, giving it a fixed title and
 * reporting the bound item when the row is tapped.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter.viewholder

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.R
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.databinding.ItemCallToActionOpenGpsSettingsBinding

internal class CallToActionGPSSettingsForOnBoardingItemViewHolder(
    private val binding: ItemCallToActionOpenGpsSettingsBinding
) : ItemViewHolder<PredictionUiModel>(binding) {

    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        // The title comes from a string resource, not from the item, so every bound item shows the
        // same text.
        binding.title.setText(R.string.location_flow_open_gps_settings_for_on_boarding_save)
        binding.contentItem.setOnClickListener {
            onClick(item)
        }
    }
}
