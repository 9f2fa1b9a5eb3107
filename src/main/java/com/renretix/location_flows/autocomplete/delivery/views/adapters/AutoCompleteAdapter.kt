/*
 * Shows autocomplete predictions in a RecyclerView list, choosing a row layout by each item's
 * origin. ListAdapter diffs each submitted list with the prediction diff callback. getItemViewType
 * maps the origin to one of three view types, and onCreateViewHolder inflates the matching binding
 * and holder. onBindViewHolder then binds the item with a click handler that reports the current
 * adapter position and the item to onItemClick.
 */
package com.renretix.location_flows.autocomplete.delivery.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionDiffCallback
import com.renretix.location_flows.autocomplete.delivery.models.AutocompletePredictionUiModel
import com.renretix.location_flows.autocomplete.delivery.views.adapters.viewholders.AutocompleteRecentlySearchedItemViewHolder
import com.renretix.location_flows.autocomplete.delivery.views.adapters.viewholders.AutocompleteSearchPredictionItemViewHolder
import com.renretix.location_flows.autocomplete.delivery.views.adapters.viewholders.AutocompleteUserAddressItemViewHolder
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.databinding.ItemLocationSearchAutocompleteBinding
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding
import com.renretix.location_flows.databinding.ItemUserRecentlyAddressBinding

/**
 * onItemClick defaults to a no-op, so clicks do nothing unless a handler is passed.
 */
class AutoCompleteAdapter(
    private val onItemClick: (position: Int, item: AutocompletePredictionUiModel) -> Unit = { _, _ -> },
) : ListAdapter<AutocompletePredictionUiModel, ItemViewHolder<AutocompletePredictionUiModel>>(
    AutocompletePredictionDiffCallback(),
) {

    // These values are returned by getItemViewType and switched on in onCreateViewHolder, so both
    // must use the same constants.
    companion object {
        private const val VIEW_TYPE_AUTOCOMPLETE = 0
        private const val VIEW_TYPE_USER_ADDRESS = 1
        private const val VIEW_TYPE_RECENTLY_SEARCH = 2
    }

    override fun getItemViewType(position: Int): Int {
        // My-address and recently-searched origins get their own layouts; every other origin,
        // including autocomplete services, falls back to the prediction layout.
        return when (getItem(position).origin) {
            PredictionOrigin.FROM_MY_ADDRESSES -> VIEW_TYPE_USER_ADDRESS
            PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS -> VIEW_TYPE_RECENTLY_SEARCH
            else -> VIEW_TYPE_AUTOCOMPLETE
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<AutocompletePredictionUiModel>, position: Int) {
        val item = getItem(position)
        // The position is read at click time, so it stays current if the list changes without a
        // rebind.
        holder.bind(item) {
            val currentPosition = holder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example after a removal
            // before the click, so the click is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) onItemClick(currentPosition, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<AutocompletePredictionUiModel> =
        when (viewType) {
            VIEW_TYPE_USER_ADDRESS -> {
                // Inflated with attachToRoot false because RecyclerView attaches the item view
                // itself.
                val binding = ItemUserAddressAutocompleteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                AutocompleteUserAddressItemViewHolder(binding)
            }

            VIEW_TYPE_RECENTLY_SEARCH -> {
                val binding = ItemUserRecentlyAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                AutocompleteRecentlySearchedItemViewHolder(
                    binding
                )
            }
            else -> {
                val binding = ItemLocationSearchAutocompleteBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                AutocompleteSearchPredictionItemViewHolder(binding)
            }
        }
}
