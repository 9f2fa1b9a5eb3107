/*
 * Base class for creating a component from a string type and rendering a state into it.
 */
package com.renretix.alchemist.core.adapters.core

import android.view.ViewGroup
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component

abstract class ComponentRecyclerViewRenderer<S : Component>{

    abstract fun create(parent:ViewGroup, type:String): BaseComponent<Component>

    /**
     * Writes the position into the state before rendering, so the component sees the current
     * position; the state object itself is changed.
     */
    open fun bind(component: BaseComponent<Component>, state: S,position: Int) {
        state.position = position
        component.renderer(state)
    }
}
