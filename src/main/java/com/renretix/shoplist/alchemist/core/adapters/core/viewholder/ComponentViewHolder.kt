/*
 * Holds one component created by the renderer as a RecyclerView item. Its view gets
 * setAsync(false) and the recycled-view pool before its root becomes the item view, so this setup
 * runs once per holder.
 */
package com.renretix.shoplist.alchemist.core.adapters.core.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.shoplist.alchemist.core.adapters.core.ComponentRenderer
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component

class ComponentViewHolder<S : Component>(
    parent: ViewGroup,
    private val renderer: ComponentRenderer<S>,
    private val type: String,
    private val recyclerPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    private val component: BaseComponent<Component> = renderer.create(parent, type)
) : RecyclerView.ViewHolder(
    component.getView().let { view ->
        view.setAsync(false)
        view.setRecyclerPool(recyclerPool)

        view.getRoot()
    }
) {

    fun bind(state: S, position: Int) {
        // Rebinding reuses the same component, so state from the previous item stays unless the
        // renderer overwrites it.
        renderer.bind(component, state, position)
    }
}
