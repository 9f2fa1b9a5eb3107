package com.renretix.my_account.ui.account.personalinformation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renretix.my_account.ui.account.personaldata.model.GenderUI

internal class GenderDiffCallback : DiffUtil.ItemCallback<GenderUI>() {

    /**
     * Items count as the same when their gender ids match, so distinct genders are never treated
     * as one item and a changed selection rebinds the row as a content change.
     */
    override fun areItemsTheSame(oldItem: GenderUI, newItem: GenderUI): Boolean {
        return oldItem.genderId == newItem.genderId
    }

    override fun areContentsTheSame(oldItem: GenderUI, newItem: GenderUI): Boolean {
        return oldItem == newItem
    }
}
