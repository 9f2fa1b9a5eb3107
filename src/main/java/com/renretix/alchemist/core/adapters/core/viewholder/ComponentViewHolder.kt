/*
 * Wraps a renderer-built component as a RecyclerView holder. The component is created once per
 * holder from the string type, and its view gets async off and the given pool before its root
 * becomes itemView. Each bind call reuses that same component with the new state.
 */
package com.renretix.alchemist.core.adapters.core.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.adapters.core.ComponentRecyclerViewRenderer
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component

class ComponentViewHolder<S : Component>(
    parent: ViewGroup,
    private val renderer: ComponentRecyclerViewRenderer<S>,
    private val type: String,
    private val recyclerPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    private val component: BaseComponent<Component> = renderer.create(parent, type),
) : RecyclerView.ViewHolder(
    component.view.apply {
        this.async = false
        this.recyclerPool = recyclerPool
    }.root
) {
    fun bind(state: S, position: Int) {
        renderer.bind(component, state, position)
    }
}
