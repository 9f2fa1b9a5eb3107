/*
 * Shows user addresses in a RecyclerView, with AddressDiffCallback deciding which rows change on
 * each submitted list. Every row is inflated from UserAddressItemBinding and wrapped in an
 * AddressViewHolder. At bind time each holder gets its item and whatever click callback the field
 * holds at that moment.
 */
package com.renretix.location_flows.home_header.delivery.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import addresses.AddressDiffCallback
import addresses.UserAddress
import com.renretix.listadapters.generic.BaseViewHolder
import databinding.UserAddressItemBinding
import viewholders.AddressViewHolder

/**
 * Adapter for user address list.
 */
class HeaderExpandedAdapter : ListAdapter<UserAddress, RecyclerView.ViewHolder>(AddressDiffCallback()) {

    /**
     * The empty default lets rows bind before any listener is set.
     */
    private var onClickItem: (item: UserAddress) -> Unit = {}

    fun setOnClickItem(listener: (item: UserAddress) -> Unit) {
        onClickItem = listener
    }

    /**
     * The cast assumes every holder from onCreateViewHolder is a BaseViewHolder of UserAddress.
     * viewType is ignored, so there is one row kind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<UserAddress>).bind(getItem(position), onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches row views itself.
        val itemBinding: UserAddressItemBinding =
            UserAddressItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return AddressViewHolder(itemBinding)
    }
}
