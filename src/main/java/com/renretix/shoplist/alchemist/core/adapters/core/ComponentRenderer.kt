/*
 * Base for renderers that create a component view for a type string and then bind a state to it.
 */
package com.renretix.shoplist.alchemist.core.adapters.core

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component

abstract class ComponentRenderer<S : Component> {

    abstract fun create(parent: ViewGroup, attachToRoot: Boolean, type: String): BaseComponent<Component>

    /**
     * By default the created view is not attached to parent.
     */
    open fun create(parent: ViewGroup, type: String): BaseComponent<Component> = create(parent, false, type)

    open fun bind(component: BaseComponent<Component>, state: S, position: Int) {
        // The position is stored in the state before initState, so the component can read it
        // during initialisation.
        state.position = position
        component.initState(state)
    }
}
