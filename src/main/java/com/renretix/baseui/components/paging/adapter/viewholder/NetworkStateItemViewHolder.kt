/*
 * Holder for the loading or status row used by both paging adapters. It is built through one of
 * two factories: one inflates any data-binding layout, and the other inflates the default loading
 * layout. bind ignores the given state and only flushes the pending bindings.
 */
package com.renretix.baseui.components.paging.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.renretix.baseui.components.paging.model.NetworkState
import com.renretix.baseui.databinding.ItemDefaultLoadingBinding

class NetworkStateItemViewHolder<T : ViewDataBinding>(
    private val viewDataBinding: T
) : PagedItemViewHolder<NetworkState>(viewDataBinding) {

    override fun bind(item: NetworkState) {
        viewDataBinding.executePendingBindings()
    }

    companion object {
        fun <T: ViewDataBinding> from(parent: ViewGroup, @LayoutRes layoutRes: Int): NetworkStateItemViewHolder<T> {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is not attached to parent here; the RecyclerView adds it itself when the
            // holder is laid out.
            val binding: T = DataBindingUtil.inflate(layoutInflater, layoutRes, parent, false)
            return NetworkStateItemViewHolder(binding)
        }

        fun from(parent: ViewGroup): NetworkStateItemViewHolder<ItemDefaultLoadingBinding> {
            val binding: ItemDefaultLoadingBinding = ItemDefaultLoadingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return NetworkStateItemViewHolder(binding)
        }
    }
}
