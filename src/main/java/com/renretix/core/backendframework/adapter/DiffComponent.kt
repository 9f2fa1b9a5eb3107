/*
 * Tells RecyclerView's list diffing when two components are the same row and when that row needs
 * rebinding.
 */
package com.renretix.core.backendframework.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renretix.core.backendframework.entities.domain.Component

internal class DiffComponent<M : Component> private constructor() : DiffUtil.ItemCallback<M>() {

    companion object {
        fun <M : Component> diffUtil() = DiffComponent<M>()
    }

    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean = oldItem.areContentsTheSame(newItem)

    /**
     * The same row means equal type and id, while content changes are judged by the component
     * itself.
     */
    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean = oldItem.type == newItem.type && oldItem.id == newItem.id
}
