/*
 * Compares Component items for RecyclerView diffing. Two items count as the same row when their
 * component type and id both match, and content equality is left to the old item's own
 * areContentsTheSame.
 */
package com.renretix.alchemist.core.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renretix.alchemist.core.component.data.Component

/**
 * The private constructor means instances can only be obtained through diffUtil().
 */
class DiffComponent<M: Component> private constructor() : DiffUtil.ItemCallback<M>() {


    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }

    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean {
        return  oldItem.componentType == newItem.componentType && oldItem.id == newItem.id
    }

    companion object {
        fun <M : Component> diffUtil() = DiffComponent<M>()
    }
}
