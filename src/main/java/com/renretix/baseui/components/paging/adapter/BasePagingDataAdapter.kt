/*
 * Paging adapter that shows a footer row after the paged items while the list is not empty and the
 * state is LOADING or FAILED. Positions inside the paged range get their type from the overridable
 * itemViewType, and the subclass hooks create and bind them. Any later position is the footer,
 * which is built from layoutLoading and bound to the current state. setState is the only way to
 * change that state.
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

abstract class BasePagingDataAdapter<T: Any, L : ViewDataBinding>(diff: DiffUtil.ItemCallback<T>)
    : PagedListAdapter<T, RecyclerView.ViewHolder>(diff) {
    /**
     * Starts as LOADING, so a non-empty list shows the footer until setState passes another state.
     */
    private var networkState: NetworkState = NetworkState.LOADING
    private var layoutLoading: Int = R.layout.item_default_loading

    private fun hasFooter() = this.isNotEmpty() && (networkState == NetworkState.LOADING || networkState == NetworkState.FAILED)

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    /**
     * With 20 paged items and a footer, itemCount is 21 and position 20 maps to TYPE_PROGRESS
     * without calling itemViewType.
     */
    override fun getItemViewType(position: Int) =
        if (position < super.getItemCount()) itemViewType(position) else TYPE_PROGRESS


    protected fun isLoading(position: Int): Boolean {
        return getItemViewType(position) == BasePagingDataAdapter.TYPE_PROGRESS
    }

    /**
     * Overrides must not return the value -1234, because onCreateViewHolder sends that type to the
     * footer holder; any value other than TYPE_ITEM makes isItem false.
     */
    open fun itemViewType(position: Int) = BasePagingDataAdapter.TYPE_ITEM

    fun isEmpty() = super.getItemCount() == 0

    fun isNotEmpty(): Boolean {
        return !isEmpty()
    }

    /**
     * Returns null for the footer position instead of reading past the paged items.
     */
    protected fun itemByPosition(position: Int) =
        if (position < super.getItemCount()) getItem(position) else null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == TYPE_PROGRESS) {
            when (holder) {
                is NetworkStateItemViewHolder<*> -> holder.bind(networkState)
            }
        } else {
            onBindItemViewHolder(holder, position)
        }
    }

    protected fun isItem(position: Int): Boolean {
        return getItemViewType(position) == BasePagingDataAdapter.TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == TYPE_PROGRESS) {
                NetworkStateItemViewHolder.from<ViewDataBinding>(parent, layoutLoading)
            } else {
                onCreateItemViewHolder(parent, viewType)
            }

    fun setLoading(@LayoutRes layoutRes: Int) {
        layoutLoading = layoutRes
    }

    fun setState(state: NetworkState) {
        networkState = state
        // super.getItemCount() is the footer's position, just after the last paged item.
        notifyItemChanged(super.getItemCount())
    }

    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    companion object {
        private const val TYPE_PROGRESS = -1234
        private const val TYPE_ITEM = -5678
    }
}
