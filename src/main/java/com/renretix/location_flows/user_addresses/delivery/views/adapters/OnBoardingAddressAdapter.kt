/*
 * Shows onboarding address items in a RecyclerView: ListAdapter diffs each submitted list with
 * OnBoardingAddressDiffCallback, and each row gets its own OnBoardingAddressViewHolder.
 */
package com.renretix.location_flows.user_addresses.delivery.views.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renretix.location_flows.user_addresses.delivery.views.adapters.diffutils.OnBoardingAddressDiffCallback
import com.renretix.location_flows.user_addresses.delivery.views.adapters.viewholders.OnBoardingAddressViewHolder
import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress

internal class OnBoardingAddressAdapter : ListAdapter<ItemOnBoardingAddress, OnBoardingAddressViewHolder>(
    OnBoardingAddressDiffCallback()
) {
    override fun onBindViewHolder(holder: OnBoardingAddressViewHolder, position: Int) {
        // getItem reads the list last given to submitList, so the adapter keeps no list of its
        // own.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingAddressViewHolder {
        return OnBoardingAddressViewHolder.from(parent)
    }
}
