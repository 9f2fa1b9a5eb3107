/*
 * Builds and binds component view holders: create turns the adapter's integer view type into a
 * string type through viewTypeConverter, bind forwards only non-null items, and getViewType lets
 * viewTypeProvider choose a type per item.
 */
package com.renretix.alchemist.core.adapters.core.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.adapters.core.ComponentRecyclerViewRenderer
import com.renretix.alchemist.core.component.data.Component
import com.renretix.models.extensions.empty

class BaseComponentViewHolderProvider<S : Component>(
    private val renderer: ComponentRecyclerViewRenderer<S>,
    private val viewTypeProvider: (S) -> Int? = { null },
    private val viewTypeConverter: (Int) -> String = { String.empty() }
) : ComponentViewHolderProvider<S> {

    // One pool per provider, passed to every holder that create builds, so they all share it.
    private val recyclerPool = RecyclerView.RecycledViewPool()

    override fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int) {
        item?.let {
            holder.bind(it, position)
        }
    }

    override fun create(parent: ViewGroup, viewType: Int): ComponentViewHolder<S> {
        return ComponentViewHolder(
            parent,
            renderer,
            viewTypeConverter.invoke(viewType),
            recyclerPool
        )
    }

    // Falls back to defaultViewType when the item is null or the provider returns null, as the
    // default lambda always does.
    override fun getViewType(item: S?, defaultViewType: Int): Int {
        return item?.let {
            viewTypeProvider(it) ?: defaultViewType
        } ?: defaultViewType
    }
}
