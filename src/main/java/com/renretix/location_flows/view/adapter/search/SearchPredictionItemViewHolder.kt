/*
 * Binds one search prediction row: the item's description goes into addressDoorNumber, and a tap
 * on the row's prediction view passes the item to onClick.
 */
package com.renretix.location_flows.view.adapter.search

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.databinding.ItemLocationSearchAutocompleteBinding
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionUiModel

public class SearchPredictionItemViewHolder(private val binding: ItemLocationSearchAutocompleteBinding) :
    ItemViewHolder<PredictionUiModel>(
        binding = binding
    ) {
    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        with(binding) {
            addressDoorNumber.text = item.description
            // Set on every bind so that a recycled row reports the item it now shows.
            binding.itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
