package com.renretix.location_flows.user_addresses.delivery.views.adapters.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.renretix.location_flows.user_addresses.domain.entities.ItemOnBoardingAddress

/**
 * Onboarding steps carry no id: a step is the same row when its title matches, and unchanged when
 * it is equal.
 */
internal class OnBoardingAddressDiffCallback : DiffUtil.ItemCallback<ItemOnBoardingAddress>() {
    override fun areItemsTheSame(oldItem: ItemOnBoardingAddress, newItem: ItemOnBoardingAddress): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: ItemOnBoardingAddress, newItem: ItemOnBoardingAddress): Boolean =
        oldItem == newItem
}
