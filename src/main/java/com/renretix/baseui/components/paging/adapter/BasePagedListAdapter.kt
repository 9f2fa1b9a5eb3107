/*
 * Older paging adapter that adds one status row after the paged items whenever a network state
 * other than LOADED has been set. hasExtraRow sets the row count, the view type of the last
 * position and the change notices sent by updateNetworkState, so the state must be changed only
 * through that method. Each row is created as a network-state holder inflated from the layout
 * chosen with setLoading. onBindViewHolder binds only those holders, using the current state.
 */
package com.renretix.baseui.components.paging.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.R
import com.renretix.baseui.components.paging.adapter.viewholder.NetworkStateItemViewHolder
import com.renretix.baseui.components.paging.model.NetworkState

@Deprecated(
    message = "migrate to BasePagingDataAdapter",
    replaceWith = ReplaceWith(expression = "BasePagingDataAdapter", imports = ["com.renretix.baseui.components.paging.adapter.BasePagingDataAdapter"])
)
abstract class BasePagedListAdapter<T : Any, L : ViewDataBinding>(diff: DiffUtil.ItemCallback<T>)
    : PagedListAdapter<T, RecyclerView.ViewHolder>(diff) {
    /**
     * Null until updateNetworkState is first called; both null and LOADED mean there is no status
     * row.
     */
    private var networkState: NetworkState? = null
    private var layoutLoading: Int = R.layout.item_default_loading

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * With 10 paged items and a FAILED state this gives 11, and position 10 is the status row.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (hasExtraRow() && position == itemCount - 1)
        BasePagedListAdapter.TYPE_PROGRESS
    else
        BasePagedListAdapter.TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NetworkStateItemViewHolder<*> -> networkState?.let { holder.bind(it) }
            else -> Unit
        }
    }

    /**
     * The layout is read when a holder is created, so a change made through setLoading reaches
     * only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NetworkStateItemViewHolder.from<ViewDataBinding>(parent, layoutLoading)

    fun setLoading(@LayoutRes layoutRes: Int) {
        layoutLoading = layoutRes
    }

    /**
     * The old row flag is read before assigning, because hasExtraRow reads the field. A row
     * appearing or vanishing is signalled at the position just after the paged items. While the row stays, states are
     * compared by reference, so passing the same instance again triggers no refresh.
     */
    fun updateNetworkState(value: NetworkState) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = value
        val hasExtraRow = hasExtraRow()
        // Only a change in whether the row exists needs an insert or a remove; otherwise a row
        // that stays is just rebound.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState !== value) {
            // itemCount - 1 is the status row's position here, since the row exists both before
            // and after the update.
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        const val TYPE_PROGRESS = 0
        const val TYPE_ITEM = 1
    }
}

@Deprecated(
    message = "bad extension for match progress type",
    replaceWith = ReplaceWith(expression = "BasePagingDataAdapter", imports = ["com.renretix.baseui.components.paging.adapter.BasePagingDataAdapter"])
)
fun Int.isProgressType() = this == BasePagedListAdapter.TYPE_PROGRESS

@Deprecated(
    message = "bad extension for match item type",
    replaceWith = ReplaceWith(expression = "BasePagingDataAdapter", imports = ["com.renretix.baseui.components.paging.adapter.BasePagingDataAdapter"])
)
fun Int.isItem() = this == BasePagedListAdapter.TYPE_ITEM
