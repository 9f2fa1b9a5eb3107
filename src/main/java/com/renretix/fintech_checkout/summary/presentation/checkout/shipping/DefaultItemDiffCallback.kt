package com.renretix.fintech_checkout.summary.presentation.checkout.shipping

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback to notify recyclerview when the items has changed and which item has been updated.
 * Use this diffcallback only if the objects implement the data class excepcion of `hashCode`, `equals` and `toString`
 * functions
 *
 * @param T the item type
 */
class DefaultItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity is full equality, so any field change makes the row a different item and it is
     * removed and reinserted rather than rebound.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.toString() == newItem.toString()
    }
}
