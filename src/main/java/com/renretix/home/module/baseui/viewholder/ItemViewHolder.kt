/*
 * Base RecyclerView holder built on a data-binding root. Subclasses implement bind, and
 * onItemClick forwards to onClick, doing nothing while no callback is set.
 */
package com.renretix.home.module.baseui.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(viewDataBinding: ViewDataBinding) :
    RecyclerView.ViewHolder(viewDataBinding.root) {

    var onClick: ItemClick<T>? = null

    fun onItemClick(item: T) {
        onClick?.onClick(item)
    }

    abstract fun bind(item: T, single: Boolean = false)

    class ItemClick<T>(val block: (T) -> Unit) {
        fun onClick(item: T) = block(item)
    }
}
