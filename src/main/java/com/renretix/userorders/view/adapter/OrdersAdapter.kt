/*
 * Shows a paged list of user orders in a RecyclerView and adds one footer row while the load state
 * is LOADING or ERROR. The diff callback matches rows by order id and compares their contents with
 * full equality. setNetworkState checks whether the footer existed before and after a state
 * change, then sends an insert, remove or change at the footer index, so the item count and the
 * notifications stay in step. Data rows are built with the fragment and session passed in, and the
 * footer row is bound with the current state.
 */
package com.renretix.userorders.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.databinding.OrderItemBinding
import com.renretix.models.models.Session
import com.renretix.userorders.entities.UserOrder
import com.renretix.userorders.repository.State
import com.renretix.userorders.view.adapter.viewholder.ListFooterViewHolder
import com.renretix.userorders.view.adapter.viewholder.UserOrdersViewHolder
import com.renretix.userorders.view.fragments.BaseOrdersFragment

class OrdersAdapter(
    private val fragment: BaseOrdersFragment,
    private val session: Session
) : PagedListAdapter<UserOrder, RecyclerView.ViewHolder>(
    NewsDiffCallback
) {

    /**
     * Latest load state. It stays null until setNetworkState runs on a non-empty list, and while
     * it is null no footer row is shown.
     */
    private var state: State? = null

    companion object {
        private val NewsDiffCallback = object : DiffUtil.ItemCallback<UserOrder>() {
                override fun areItemsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
                    // Rows with the same order id count as the same item, so an edited order is
                    // animated as a change rather than as a remove followed by an insert.
                    return oldItem.order.orderId == newItem.order.orderId
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(oldItem: UserOrder, newItem: UserOrder): Boolean {
                    // Depends on UserOrder equality, so any differing field triggers a rebind.
                    return oldItem == newItem
                }
            }
        private const val DATA_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        fun getNewsDiffCallback() : DiffUtil.ItemCallback<UserOrder>{
            return NewsDiffCallback
        }
    }
    private fun hasExtraRow(): Boolean {
        // Only LOADING and ERROR add the footer; DONE and null do not.
        return state != null && (state == State.LOADING || state == State.ERROR)
    }

    override fun getItemCount(): Int {
        // For example, 10 loaded orders while LOADING gives a count of 11.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With the footer present, the last position is the footer: position 10 of 0..10 in the
        // example above.
        return if (hasExtraRow() && position == itemCount - 1) {
            FOOTER_VIEW_TYPE
        } else {
            DATA_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // PagedListAdapter.getItem also triggers loading of pages near this position.
            DATA_VIEW_TYPE -> (holder as? UserOrdersViewHolder)?.bind(getItem(position)?.order!!)
            // The footer gets the raw state, so ERROR keeps the row but hides its content.
            FOOTER_VIEW_TYPE -> (holder as? ListFooterViewHolder)?.bind(state)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val infl = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<OrderItemBinding>(infl, R.layout.order_item, parent, false)
        return when (viewType) {
            DATA_VIEW_TYPE -> UserOrdersViewHolder.create(binding, fragment, session)
            FOOTER_VIEW_TYPE -> ListFooterViewHolder.create(parent)
            else -> throw IllegalArgumentException("unknown view type")
        }
    }


    fun setNetworkState(newNetworkState: State) {
        val itemList = currentList
        // State changes are ignored while nothing is loaded, so an empty list never gets a footer
        // and the stored state stays as it was.
        if (itemList == null || itemList.isEmpty()) {
            return
        }
        val previousState = this.state
        val hadExtraRow = hasExtraRow()
        this.state = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The count from super.getItemCount() covers data rows only, which makes it the
                // footer's index both before removal and after insertion.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The footer stays but the state switched between LOADING and ERROR, so it is rebound
            // to update its visibility.
            notifyItemChanged(itemCount - 1)
        }
    }

}
