/*
 * Shows one search prediction row by putting the model's description in the addressDoorNumber text
 * view. Tapping the row passes that same model to the click callback.
 */
package com.renretix.location_flows.autocomplete.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.databinding.ItemLocationSearchAutocompleteBinding

internal class AutocompleteSearchPredictionItemViewHolder(
    private val binding: ItemLocationSearchAutocompleteBinding
) : ItemViewHolder<AutocompletePredictionUiModel>(binding) {
    override fun bind(item: AutocompletePredictionUiModel, onClick: (AutocompletePredictionUiModel) -> Unit) {
        binding.apply {
            // The other two holders show titleValue, but this one reads description.
            addressDoorNumber.setText(item.description)
            itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
