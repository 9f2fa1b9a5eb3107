/*
 * Supplies view holders for a component list. create builds a ComponentViewHolder from the one
 * renderer and a type name converted from the numeric view type. bind forwards only non-null
 * items, and getViewType asks the item-based lambda for a type.
 */
package com.renretix.shoplist.alchemist.core.adapters.core.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.models.extensions.empty
import com.renretix.shoplist.alchemist.core.adapters.core.ComponentRenderer
import com.renretix.shoplist.alchemist.core.component.data.Component

internal class BaseComponentViewHolderProvider<S : Component>(
    private val renderer: ComponentRenderer<S>,
    private val viewTypeProvider: (S) -> Int? = { null },
    private val viewTypeConverter: (Int) -> String = { viewType -> String.empty() }
) : ComponentViewHolderProvider<S> {

    // Handed to every holder created here, so all of them share one pool instance.
    private val recyclerPool = RecyclerView.RecycledViewPool()

    override fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int) {
        // A null item leaves the holder showing whatever it last bound.
        item?.let { holder.bind(it, position) }
    }

    override fun create(parent: ViewGroup, viewType: Int): ComponentViewHolder<S> {
        return ComponentViewHolder(
            parent = parent,
            renderer = renderer,
            type = viewTypeConverter(viewType),
            recyclerPool = recyclerPool
        )
    }

    override fun getViewType(
        item: S?,
        defaultViewType: Int
    ): Int {
        if (item == null) return defaultViewType

        // Falls back to the default when the lambda returns null, as the default lambda always
        // does.
        return viewTypeProvider(item) ?: defaultViewType
    }
}
