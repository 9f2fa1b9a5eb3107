package com.renretix.my_account.ui.account.personalinformation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renretix.my_account.ui.account.personaldata.model.GenderUI

internal class GenderDiffCallback : DiffUtil.ItemCallback<GenderUI>() {

    /**
     * Items count as the same when their editable flags match, so every gender with the same flag
     * (or with both null) is treated as one item.
     */
    override fun areItemsTheSame(oldItem: GenderUI, newItem: GenderUI): Boolean {
        return oldItem.additionalInformation?.editable == newItem.additionalInformation?.editable
    }

    override fun areContentsTheSame(oldItem: GenderUI, newItem: GenderUI): Boolean {
        return oldItem == newItem
    }
}
