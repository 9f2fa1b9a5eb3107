package com.renretix.core.backendframework.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.core.backendframework.adapter.base.ComponentRenderer
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent

/**
 * A view holder that manages UiComponent rendering.
 */
class ComponentViewHolder<S : Component>(
    // The parent view this holder will be inflated into
    parent: ViewGroup,
    private val renderer: ComponentRenderer<S>,
    private val type: String,
    private val recyclerPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool(),
    private val id: String? = null,
    // Represented component by this view holder
    private val component: UiComponent<S> = renderer.create(parent, type, id)
) : RecyclerView.ViewHolder(
    component.view.apply {
        /**
         * Hands the shared pool to the component view before its root becomes the holder's item
         * view.
         */
        this.recyclerPool = recyclerPool
    }.root
) {
    // Update rendering with new component data
    fun bind(state: S, position: Int) {
        renderer.bind(
            component = component, state = state, position = position
        )
    }
}
