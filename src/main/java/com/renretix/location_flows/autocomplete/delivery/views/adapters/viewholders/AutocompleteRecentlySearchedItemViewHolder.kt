/*
 * Shows one recently searched address row by putting the model's titleValue in the title view.
 * Tapping anywhere on the row passes that same model to the click callback.
 */
package com.renretix.location_flows.autocomplete.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.databinding.ItemUserRecentlyAddressBinding

internal class AutocompleteRecentlySearchedItemViewHolder(
    private val binding: ItemUserRecentlyAddressBinding
) : ItemViewHolder<AutocompletePredictionUiModel>(binding) {
    override fun bind(item: AutocompletePredictionUiModel, onClick: (AutocompletePredictionUiModel) -> Unit) {
        binding.apply {
            title.setText(item.titleValue)
            // The listener captures this item. Rebinding a recycled holder replaces the listener,
            // so a tap always reports the currently bound model.
            itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
