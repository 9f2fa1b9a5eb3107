/*
 * Shows gender options as pill views in a RecyclerView list. Submitted lists are diffed with
 * GenderDiffCallback, so only changed rows rebind. Each row shows the description, shows an icon
 * only for editable items, and reflects the selected state. Clicks go to the listener with the
 * row's adapter position.
 */
package com.renretix.my_account.ui.account.personalinformation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.my_account.common.extensions.setSingleClickListener
import com.renretix.my_account.common.interfaces.ItemAdapterListener
import com.renretix.my_account.databinding.ViewPillBinding
import com.renretix.my_account.ui.account.personaldata.model.GenderUI

internal class GendersAdapter(private val listener: ItemAdapterListener) : ListAdapter<GenderUI, GendersAdapter.ViewHolder>(GenderDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewPillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    internal class ViewHolder(
        private val binding: ViewPillBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GenderUI, listener: ItemAdapterListener) {
            binding.apply {
                text.text = item.description
                // A null additionalInformation hides the icon, the same as a non-editable one.
                if (item.additionalInformation?.editable == true) icon.setVisible() else icon.setGone()
                // Selection is shown through the view's selected state, which state-list drawables
                // can style.
                itemView.isSelected = item.isSelected
                // bindingAdapterPosition is read at click time, so the index stays current after
                // list changes. It can be NO_POSITION while the row is being removed.
                itemView.setSingleClickListener { listener.onClick(bindingAdapterPosition) }
            }
        }
    }
}
