package com.renretix.location_flows.bdui.delivery.models

import androidx.recyclerview.widget.DiffUtil
import com.renretix.user_checkin_addresses.cross.bdui.delivery.models.PillModel

/**
 * A pill is the same row when its label matches, and unchanged when it is equal (selection flags included).
 */
class PillModelDiffCallback : DiffUtil.ItemCallback<PillModel>() {
    override fun areItemsTheSame(oldItem: PillModel, newItem: PillModel): Boolean =
        oldItem.label == newItem.label

    override fun areContentsTheSame(oldItem: PillModel, newItem: PillModel): Boolean =
        oldItem == newItem
}
