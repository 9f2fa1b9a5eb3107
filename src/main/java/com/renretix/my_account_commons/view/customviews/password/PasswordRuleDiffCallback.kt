/*
 * Tells the list adapter how to compare rule rows: two items count as the same when their
 * accomplished flags are equal, and their contents count as the same by equality.
 */
package com.renretix.my_account_commons.view.customviews.password

import androidx.recyclerview.widget.DiffUtil

public class PasswordRuleDiffCallback : DiffUtil.ItemCallback<RuleSelectable>() {
    override fun areItemsTheSame(oldItem: RuleSelectable, newItem: RuleSelectable) =
        oldItem.isAccomplished == newItem.isAccomplished

    override fun areContentsTheSame(oldItem: RuleSelectable, newItem: RuleSelectable) =
        oldItem == newItem
}
