/*
 * Binds a PredictionUiModel into a user-address autocomplete row: the title shows titleValue, the
 * subtitle appears only when the model has one, and tapping the row passes the bound item to the
 * callback.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter.viewholder

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding

internal class AutocompleteUserAddressItemViewHolder(
    private val binding: ItemUserAddressAutocompleteBinding
) : ItemViewHolder<PredictionUiModel>(binding) {

    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        // The subtitle is hidden first so a recycled row never keeps a subtitle from an earlier
        // item.
        binding.subtitle.setGone()
        binding.title.text = item.titleValue
        if(item.hasSubtitle()) {
            binding.subtitle.text = item.subtitle
            binding.subtitle.setVisible()
        }
        binding.itemAutocompletePrediction.setOnClickListener {
            onClick(item)
        }
    }
}
