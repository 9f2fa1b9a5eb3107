/*
 * A ListAdapter for user addresses with a single row type: every item gets a
 * SearchUserAddressItemViewHolder, and list changes are diffed through UserAddressDiffCallback.
 */
package com.renretix.location_flows.address_search.delivery.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.core.delivery.models.UserAddressDiffCallback
import com.renretix.location_flows.core.delivery.models.UserAddressUiModel
import com.renretix.location_flows.databinding.ItemUserAddressSearchBinding

/**
 * By default onItemClick is a lambda that ignores clicks.
 */
class SearchUserAddressesAdapter(
    private val onItemClick: (UserAddressUiModel) -> Unit = {}
) : ListAdapter<UserAddressUiModel, ItemViewHolder<UserAddressUiModel>>(UserAddressDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder<UserAddressUiModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item, onItemClick)
    }

    // viewType is ignored because every row uses the same layout. The binding is inflated without
    // attaching, so RecyclerView can add the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<UserAddressUiModel> {
        val binding = ItemUserAddressSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchUserAddressItemViewHolder(binding)
    }
}
