package com.renretix.baseui.components.paging.adapter.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renretix.di.core.PeyaKoinComponent

abstract class PagedItemViewHolder<T>(viewDataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root), PeyaKoinComponent {

    /**
     * method called to attach data to inflated layout
     * @param item the data to be bound
     */
    abstract fun bind(item: T)

    /**
     * By default block is ignored and only bind(item) runs.
     */
    open fun bind(item: T, block: T.() -> Unit) {
        bind(item)
    }

    var onClick: ItemClick<T>? = null

    /**
     * Does nothing when no onClick is set.
     */
    fun onItemClick(item: T) {
        onClick?.onClick(item)
    }

    class ItemClick<T>(val block: (T) -> Unit) {
        fun onClick(item: T) = block(item)
    }
}
