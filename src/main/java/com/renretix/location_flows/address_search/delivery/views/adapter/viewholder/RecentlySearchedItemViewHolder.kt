/*
 * Binds a recently searched address row: only the title is filled, from titleValue, and tapping
 * the row passes the bound item to the callback.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter.viewholder

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.databinding.ItemUserRecentlyAddressBinding

internal class RecentlySearchedItemViewHolder(
    private val binding: ItemUserRecentlyAddressBinding
) : ItemViewHolder<PredictionUiModel>(binding) {

    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        // Unlike the autocomplete row, this row shows no subtitle even when the model has one.
        binding.title.text = item.titleValue
        binding.itemAutocompletePrediction.setOnClickListener {
            onClick(item)
        }
    }
}
