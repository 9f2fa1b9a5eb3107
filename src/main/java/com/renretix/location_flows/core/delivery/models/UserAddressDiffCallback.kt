package com.renretix.location_flows.core.delivery.models

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same address when their ids match; their content is unchanged when the models are equal.
 */
class UserAddressDiffCallback : DiffUtil.ItemCallback<UserAddressUiModel>() {
    override fun areItemsTheSame(oldItem: UserAddressUiModel, newItem: UserAddressUiModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UserAddressUiModel, newItem: UserAddressUiModel): Boolean =
        oldItem == newItem
}
