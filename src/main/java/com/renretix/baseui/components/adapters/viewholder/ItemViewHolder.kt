/*
 * Generic data-binding view holder base: subclasses set their binding variables in a bind
 * overload, then call super so the pending bindings are flushed at once.
 */
package com.renretix.baseui.components.adapters.viewholder

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.renretix.models.extensions.empty

/**
 * Classes inheriting this viewHolder must always override
 * "bind" method to correctly bind the item to the binder.
 *
 * Example:
 *
 * override fun bind(item: Item) {
 *      binding.item = item
 *      super.bind(item)
 * }
 *
 */
abstract class ItemViewHolder<T>(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Wraps a click lambda so it can be stored on the holder and later called with the bound item.
     */
    class ItemClick<T>(val block: (T) -> Unit){
        fun onItemClick(item: T) = block(item)
        fun onTextClick() = block
    }

    /**
     * Does nothing while onClick is null, which is its default.
     */
    fun onItemClick(item: T) {
        onClick?.onItemClick(item)
    }

    fun onTextClick() {
        onClick?.onTextClick()
    }

    val viewContext: Context = itemView.context

    var onClick: ItemClick<T>? = null
    var onTextClick: ItemClick<T>? = null

    /**
     * Flushes pending bindings immediately so the view shows the new item before it is drawn.
     */
    open fun bind(item: T) {
        binding.executePendingBindings()
    }

    open fun bind(
        item: T,
        searchQuery: String = String.empty(),
        onClick: (T) -> Unit,
    ) {
        binding.executePendingBindings()
    }

    open fun bind(item: T, onClick: (T) -> Unit, onTextClick: () -> Unit) {
        binding.executePendingBindings()
    }

    open fun bind(item: T, onClick: (T) -> Unit) {
        binding.executePendingBindings()
    }
}
