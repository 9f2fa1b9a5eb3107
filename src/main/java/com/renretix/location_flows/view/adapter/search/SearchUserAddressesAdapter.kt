/*
 * Shows user addresses in a RecyclerView and diffs each submitted list with
 * UserAddressDiffCallback. Every row uses the user-address search layout and
 * SearchUserAddressItemViewHolder. Binding passes the row's item and onItemClick, so taps reach
 * the caller; by default that callback is a no-op.
 */
package com.renretix.location_flows.view.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder
import com.renretix.location_flows.databinding.ItemUserAddressSearchBinding
import com.renretix.location_flows.view.uimodels.search.UserAddressDiffCallback
import com.renretix.location_flows.view.uimodels.search.UserAddressUiModel

public class SearchUserAddressesAdapter(
    private val onItemClick: (UserAddressUiModel) -> Unit = {},
) : ListAdapter<UserAddressUiModel, ItemViewHolder<UserAddressUiModel>>(UserAddressDiffCallback()) {

    override fun onBindViewHolder(holder: ItemViewHolder<UserAddressUiModel>, position: Int) {
        with(getItem(position)) {
            holder.bind(this, onItemClick)
        }
    }

    // viewType is ignored because every row is the same kind; the return type is the base
    // ItemViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<UserAddressUiModel> {
        // The layout is inflated with the parent for its layout params but not attached, because
        // RecyclerView adds the row itself.
        val binding = ItemUserAddressSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchUserAddressItemViewHolder(
            binding = binding
        )
    }
}
