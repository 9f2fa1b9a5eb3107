/*
 * Binds a search prediction row, putting the prediction's description into the door-number view
 * and reporting the bound item when the row is tapped.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter.viewholder

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.databinding.ItemLocationSearchAutocompleteBinding

internal class SearchPredictionItemViewHolder(
    private val binding: ItemLocationSearchAutocompleteBinding
) : ItemViewHolder<PredictionUiModel>(binding) {

    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        // This row uses description, not titleValue or subtitle.
        binding.addressDoorNumber.text = item.description
        binding.itemAutocompletePrediction.setOnClickListener {
            onClick(item)
        }
    }
}
