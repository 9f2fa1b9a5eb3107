package com.renretix.location_flows.view.adapter.search

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding
import com.renretix.location_flows.view.uimodels.autocomplete.PredictionUiModel

public class AutocompleteUserAddressItemViewHolder(private val binding: ItemUserAddressAutocompleteBinding) :
    ItemViewHolder<PredictionUiModel>(
        binding = binding
    ) {
    /**
     * Subtitle starts hidden so a recycled view does not keep the visibility from an earlier item.
     */
    override fun bind(item: PredictionUiModel, onClick: (PredictionUiModel) -> Unit) {
        with(binding) {
            subtitle.setGone()
            // Title text is always set; subtitle text and subtitle visibility are set only when the
            // item has a subtitle; otherwise the subtitle stays hidden.
            title.text = item.titleValue
            title.takeIf { item.hasSubtitle() }?.apply {
                subtitle.text = item.subtitle
                subtitle.setVisible()
            }
            binding.itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
