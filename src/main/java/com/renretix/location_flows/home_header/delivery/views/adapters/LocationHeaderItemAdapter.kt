/*
 * Maps each LocationHeaderItemUiModel in the list to one of four row layouts and binds it.
 * getItemViewType turns the model's subtype into an int, and onCreateViewHolder turns that int
 * into the matching binding and holder. onBindViewHolder then hands the holder its item and the
 * shared click callback. ListAdapter diffs submitted lists with
 * LocationHeaderItemUiModelDiffCallback. Both when blocks send unmatched cases to the new-location
 * row, so they must be changed together.
 */
package com.renretix.location_flows.home_header.delivery.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.databinding.ItemLocationHeaderChangeCountryBinding
import com.renretix.location_flows.databinding.ItemLocationHeaderLastUsedLocationBinding
import com.renretix.location_flows.databinding.ItemLocationHeaderNewLocationBinding
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModelDiffCallback
import com.renretix.location_flows.home_header.delivery.views.adapters.viewholders.LocationHeaderCallToActionChangeCountry
import com.renretix.location_flows.home_header.delivery.views.adapters.viewholders.LocationHeaderCallToActionNewLocation
import com.renretix.location_flows.home_header.delivery.views.adapters.viewholders.LocationHeaderLastUsedLocationItemViewHolder
import com.renretix.location_flows.home_header.delivery.views.adapters.viewholders.LocationHeaderUserAddressItemViewHolder

/**
 * onItemClick defaults to a no-op, and the same lambda is passed to every row that gets bound.
 */
class LocationHeaderItemAdapter(
    private val onItemClick: (LocationHeaderItemUiModel) -> Unit = { },
) : ListAdapter<LocationHeaderItemUiModel, ItemViewHolder<LocationHeaderItemUiModel>>(LocationHeaderItemUiModelDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // Example: a ChangeCountry item gives 1, and 1 later creates
        // LocationHeaderCallToActionChangeCountry. Any subtype not listed here gets
        // VIEW_TYPE_NEW_LOCATION.
        return when (getItem(position)) {
            is LocationHeaderItemUiModel.UserAddressModel -> VIEW_TYPE_USER_ADDRESS
            is LocationHeaderItemUiModel.ChangeCountry -> VIEW_TYPE_CHANGE_COUNTRY
            is LocationHeaderItemUiModel.LastUsedLocation -> VIEW_TYPE_LAST_USED_LOCATION
            else -> VIEW_TYPE_NEW_LOCATION
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<LocationHeaderItemUiModel>, position: Int) {
        // The holder receives the item at the current position, so a row that RecyclerView reuses
        // is re-bound to its new item.
        holder.bind(getItem(position), onItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<LocationHeaderItemUiModel> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // attachToParent is false because RecyclerView adds the row view to the parent itself.
            VIEW_TYPE_USER_ADDRESS -> LocationHeaderUserAddressItemViewHolder(ItemUserAddressAutocompleteBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_CHANGE_COUNTRY -> LocationHeaderCallToActionChangeCountry(ItemLocationHeaderChangeCountryBinding.inflate(layoutInflater, parent, false))
            VIEW_TYPE_LAST_USED_LOCATION -> LocationHeaderLastUsedLocationItemViewHolder(ItemLocationHeaderLastUsedLocationBinding.inflate(layoutInflater, parent, false))
            else -> LocationHeaderCallToActionNewLocation(ItemLocationHeaderNewLocationBinding.inflate(layoutInflater, parent, false))
        }
    }

    // These values are only compared with each other, so each one must stay distinct.
    companion object {
        private const val VIEW_TYPE_USER_ADDRESS = 0
        private const val VIEW_TYPE_CHANGE_COUNTRY = 1
        private const val VIEW_TYPE_LAST_USED_LOCATION = 2
        private const val VIEW_TYPE_NEW_LOCATION = 3
    }
}
