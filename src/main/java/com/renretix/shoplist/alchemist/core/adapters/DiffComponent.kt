/*
 * Supplies the DiffUtil item callback for component lists, so an update can tell an edited entry
 * from a replaced one. Content equality is left to each Component.
 */
package com.renretix.shoplist.alchemist.core.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renretix.shoplist.alchemist.core.component.data.Component

class DiffComponent<M : Component> private constructor() : DiffUtil.ItemCallback<M>() {

    companion object {
        fun <M : Component> diffUtil() = DiffComponent<M>()
    }

    override fun areContentsTheSame(oldItem: M, newItem: M) = oldItem.areContentsTheSame(newItem)

    /**
     * Two items count as the same entry only when both componentType and id match, so equal ids
     * under different types stay distinct.
     */
    override fun areItemsTheSame(oldItem: M, newItem: M) =
            (oldItem.componentType == newItem.componentType) && (oldItem.id == newItem.id)
}
