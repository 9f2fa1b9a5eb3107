package com.renretix.core.backendframework.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.core.backendframework.adapter.base.ComponentRenderer
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.models.extensions.empty

/**
 * Shares one renderer and one recycled-view pool across every holder it creates.
 */
class BaseComponentViewHolderProvider<S : Component>(
    private val renderer: ComponentRenderer<S>,
    private val viewTypeProvider: (S) -> Int? = { null },
    private val viewTypeConverter: (Int) -> String = { String.empty() }
) : ComponentViewHolderProvider<S> {
    // Shared Recycler pool across our holders
    private val recyclerPool = RecyclerView.RecycledViewPool()

    override fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int) {
        // Delegate to our ComponentViewHolder instance to handle rendering
        item?.let {
            // A null item is skipped, leaving the holder with its previous content.
            holder.bind(state = item, position = position)
        }
    }

    override fun create(parent: ViewGroup, viewType: Int): ComponentViewHolder<S> {
        // Create a view holder
        val type = viewTypeConverter(viewType)
        return ComponentViewHolder(
            parent = parent,
            type = type,
            renderer = renderer,
            recyclerPool = recyclerPool)
    }

    // Falls back to the default when the item is null or the provider gives no type.
    override fun getViewType(item: S?, defaultViewType: Int): Int {
        // Resolve the view type of the item, falling back to the default one
        return item?.let { component ->
            viewTypeProvider(component) ?: defaultViewType
        } ?: defaultViewType
    }
}
