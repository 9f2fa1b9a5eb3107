/*
 * Shows selectable password rules in a RecyclerView, and each row shows the rule's description and
 * a check icon. Because this is a ListAdapter, it takes new lists through submitList and uses the
 * diff callback to decide which rows are rebound.
 */
package com.renretix.my_account_commons.view.customviews.password

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.renretix.my_account_commons.R
import com.renretix.my_account_commons.databinding.ViewPasswordRuleBinding

public class PasswordRulesAdapter : ListAdapter<RuleSelectable, PasswordRulesAdapter.ViewHolder>(PasswordRuleDiffCallback()) {

    class ViewHolder(
        private val binding: ViewPasswordRuleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RuleSelectable) {
            binding.passwordRuleTextView.text = item.rule.description
            // Accomplished rules get the "on" check icon and all others the "off" icon, loaded
            // through the row's own context.
            binding.passwordRuleImageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    itemView.context,
                    if (item.isAccomplished) R.drawable.ic_check_on else R.drawable.ic_check_off
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // False leaves attaching the row to the RecyclerView, while the parent still supplies the
        // layout params.
        val binding = ViewPasswordRuleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
}
