/*
 * Shows a RecyclerView list of PredictionUiModel rows and picks a row layout and view holder from
 * each item's origin. getItemViewType turns the origin into an int view type. onCreateViewHolder
 * inflates the binding that belongs to that type. onBindViewHolder hands the item and the shared
 * click callback to the holder. PredictionDiffCallback works out the changes between submitted
 * lists.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.address_search.delivery.views.adapter.viewholder.AutocompleteUserAddressItemViewHolder
import com.renretix.location_flows.address_search.delivery.views.adapter.viewholder.CallToActionChangeCountry
import com.renretix.location_flows.address_search.delivery.views.adapter.viewholder.CallToActionGPSSettingsForOnBoardingItemViewHolder
import com.renretix.location_flows.address_search.delivery.views.adapter.viewholder.CallToActionGPSSettingsItemViewHolder
import com.renretix.location_flows.address_search.delivery.views.adapter.viewholder.RecentlySearchedItemViewHolder
import com.renretix.location_flows.address_search.delivery.views.adapter.viewholder.SearchPredictionItemViewHolder
import com.renretix.location_flows.core.delivery.models.PredictionDiffCallback
import com.renretix.location_flows.core.delivery.models.PredictionUiModel
import com.renretix.location_flows.core.domain.entities.PredictionOrigin
import com.renretix.location_flows.databinding.ItemCallToActionChangeCountryBinding
import com.renretix.location_flows.databinding.ItemCallToActionOpenGpsSettingsBinding
import com.renretix.location_flows.databinding.ItemLocationSearchAutocompleteBinding
import com.renretix.location_flows.databinding.ItemUserAddressAutocompleteBinding
import com.renretix.location_flows.databinding.ItemUserRecentlyAddressBinding

/**
 * onItemClick defaults to a lambda that ignores its argument, so rows do nothing on click unless a
 * handler is passed. The same lambda goes to every holder.
 */
class SearchAutoCompleteAdapter(
    private val onItemClick: (PredictionUiModel) -> Unit = { _ -> }
) : ListAdapter<PredictionUiModel, ItemViewHolder<PredictionUiModel>>(PredictionDiffCallback()) {

    @Suppress("CyclomaticComplexMethod")
    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression and has no else branch, so it must cover every
        // PredictionOrigin value. Adding an origin means mapping it to a view type here.
        return when (getItem(position).origin) {
            PredictionOrigin.FROM_AUTOCOMPLETE_SERVICES -> VIEW_TYPE_AUTOCOMPLETE
            PredictionOrigin.FROM_MY_ADDRESSES -> VIEW_TYPE_USER_ADDRESS
            PredictionOrigin.FROM_RECENTLY_SEARCHED_ADDRESS -> VIEW_TYPE_RECENTLY_SEARCH
            PredictionOrigin.FROM_OPEN_GPS_SETTINGS -> VIEW_TYPE_CTA_OPEN_GPS_SETTINGS
            PredictionOrigin.FROM_OPEN_GPS_SETTINGS_ON_BOARDING -> VIEW_TYPE_CTA_OPEN_GPS_SETTINGS_ON_BOARDING
            PredictionOrigin.FROM_CHANGE_COUNTRY -> VIEW_TYPE_CTA_CHANGE_COUNTRY
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder<PredictionUiModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

    // viewType is the value returned by getItemViewType. For example, a FROM_CHANGE_COUNTRY item
    // gives 4, which inflates ItemCallToActionChangeCountryBinding and builds a
    // CallToActionChangeCountry holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<PredictionUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        // No explicit branch matches VIEW_TYPE_AUTOCOMPLETE (0). It falls to the else branch,
        // which also catches any other unmatched int.
        return when (viewType) {
            VIEW_TYPE_USER_ADDRESS -> {
                // Passing parent with attachToParent false lets the layout params resolve against
                // the list while leaving RecyclerView to attach the view itself.
                val binding = ItemUserAddressAutocompleteBinding.inflate(inflater, parent, false)
                AutocompleteUserAddressItemViewHolder(binding)
            }

            VIEW_TYPE_RECENTLY_SEARCH -> {
                val binding = ItemUserRecentlyAddressBinding.inflate(inflater, parent, false)
                RecentlySearchedItemViewHolder(binding)
            }

            VIEW_TYPE_CTA_OPEN_GPS_SETTINGS -> {
                val binding = ItemCallToActionOpenGpsSettingsBinding.inflate(inflater, parent, false)
                CallToActionGPSSettingsItemViewHolder(binding)
            }

            VIEW_TYPE_CTA_CHANGE_COUNTRY -> {
                val binding = ItemCallToActionChangeCountryBinding.inflate(inflater, parent, false)
                CallToActionChangeCountry(binding)
            }

            // Both GPS settings types inflate the same layout and differ only in which view holder
            // class binds it.
            VIEW_TYPE_CTA_OPEN_GPS_SETTINGS_ON_BOARDING -> {
                val binding = ItemCallToActionOpenGpsSettingsBinding.inflate(inflater, parent, false)
                CallToActionGPSSettingsForOnBoardingItemViewHolder(binding)
            }

            else -> {
                val binding = ItemLocationSearchAutocompleteBinding.inflate(inflater, parent, false)
                SearchPredictionItemViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * These values only need to be distinct and to match between the two methods. Their
         * numeric order means nothing; the onboarding type is 5 and change country is 4.
         */
        private const val VIEW_TYPE_AUTOCOMPLETE = 0
        private const val VIEW_TYPE_USER_ADDRESS = 1
        private const val VIEW_TYPE_RECENTLY_SEARCH = 2
        private const val VIEW_TYPE_CTA_OPEN_GPS_SETTINGS = 3
        private const val VIEW_TYPE_CTA_OPEN_GPS_SETTINGS_ON_BOARDING = 5

        private const val VIEW_TYPE_CTA_CHANGE_COUNTRY = 4
    }
}
