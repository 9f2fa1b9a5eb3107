/*
 * Binds one prediction row: shows the item's description and makes the row's prediction view call
 * onClick with that item when tapped.
 */
package com.renretix.location_flows.view.adapter.autocomplete

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.databinding.ItemAutocompleteBinding
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionUiModel

/**
 * View holder to display prediction elements.
 *
 * @property binding view binding of the item.
 */
public class PredictionItemViewHolder(private val binding: ItemAutocompleteBinding) : ItemViewHolder<PredictionUiModel>(
    binding = binding
) {
    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        binding.predictionText.text = item.description
        // Rows are recycled, so each bind replaces the earlier listener, and the lambda captures
        // this item rather than the old one.
        binding.itemAutocompletePrediction.setOnClickListener {
            onClick(item)
        }
    }
}
