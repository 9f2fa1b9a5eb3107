package com.renretix.userorders.view.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.renretix.databinding.OrderItemBinding
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.OrdersListData
import com.renretix.userorders.view.fragments.BaseOrdersFragment
import com.renretix.userorders.view.utils.BindingAdapterUtils

/**
 * One order of the user's list: the binding shows it, and its row and buttons hand the order to
 * the fragment.
 */
class UserOrdersViewHolder(
    private val binding: OrderItemBinding,
    private val fragment: BaseOrdersFragment
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(order: OrdersListData) {
        binding.order = order
        binding.root.setOnClickListener { fragment.onDetailOrderClick(order) }
        binding.btnOrderTrack.setOnClickListener { fragment.onTrackButtonItemClick(order) }
        binding.btnOrderRepeat.setOnClickListener { fragment.onRepeatButtonItemClick(order) }
        binding.btnOrderComment.setOnClickListener { fragment.onCommentButtonItemClick(order, it) }
        binding.executePendingBindings()
    }

    companion object {
        fun create(binding: OrderItemBinding, fragment: BaseOrdersFragment, session: Session): UserOrdersViewHolder {
            // The binding adapters read the session (the user's country settings) when they bind.
            BindingAdapterUtils.setSession(session)
            return UserOrdersViewHolder(binding, fragment)
        }
    }
}
