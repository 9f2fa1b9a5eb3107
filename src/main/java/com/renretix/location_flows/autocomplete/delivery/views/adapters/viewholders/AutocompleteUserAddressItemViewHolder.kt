/*
 * Shows one saved user address row with its titleValue. The subtitle line appears only when the
 * model reports that it has one. Tapping the row passes the model to the click callback.
 */
package com.renretix.location_flows.autocomplete.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding

internal class AutocompleteUserAddressItemViewHolder(
    private val binding: ItemUserAddressAutocompleteBinding
) : ItemViewHolder<AutocompletePredictionUiModel>(binding) {
    override fun bind(item: AutocompletePredictionUiModel, onClick: (AutocompletePredictionUiModel) -> Unit) {
        binding.apply {
            // Hiding the subtitle first resets a recycled holder. Without it, a subtitle left
            // visible by an earlier item would stay on screen for an item that has none.
            subtitle.setGone()
            title.setText(item.titleValue)
            if (item.hasSubtitle()) {
                subtitle.setText(item.subtitle)
                subtitle.setVisible()
            }
            itemAutocompletePrediction.setOnClickListener {
                onClick(item)
            }
        }
    }
}
