/*
 * Binds a saved user address row. bind first hides the subtitle and number, casts the model to
 * UserAddressModel, fills the views from its UserAddressItem and finally sets the tap handler. The
 * private bind only makes views visible again, never hides them.
 */
package com.renretix.location_flows.home_header.delivery.views.adapters.viewholders

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.location_flows.core.delivery.extensions.onActiveEllipsize
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel
import com.renretix.location_flows.home_header.delivery.models.UserAddressItem

class LocationHeaderUserAddressItemViewHolder(
    private val binding: ItemUserAddressAutocompleteBinding,
) : ItemViewHolder<LocationHeaderItemUiModel>(binding) {

    override fun bind(
        item: LocationHeaderItemUiModel,
        onClick: (LocationHeaderItemUiModel) -> Unit,
    ) {
        // Hiding these first means a reused row does not keep a subtitle or number from a previous
        // address.
        with(binding.subtitle) {
            setGone()
        }

        with(binding.number) {
            setGone()
        }

        // The cast holds because the adapter creates this holder only for UserAddressModel. Any
        // other model would throw ClassCastException.
        val addressItem = (item as LocationHeaderItemUiModel.UserAddressModel).addressItem

        bind(addressItem)

        binding.itemAutocompletePrediction.setOnClickListener { onClick(item) }
    }

    private fun bind(addressItem: UserAddressItem) = with(binding) {
        title.text = addressItem.title

        // The number text is set even while it is hidden, so it is ready if the title gets
        // ellipsized.
        number.text = addressItem.number

        if (addressItem.hasDescription()) {
            subtitle.apply {
                text = addressItem.description

                setVisible()
            }
        }
        // Without an alias, the number is shown once the title gets ellipsized
        if (addressItem.hasAlias.not()) {
            title.onActiveEllipsize {
                number.setVisible()
            }
        }
    }
}
