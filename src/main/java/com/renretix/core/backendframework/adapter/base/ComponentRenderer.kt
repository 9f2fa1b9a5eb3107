/*
 * Base for creating a UiComponent for a component type and loading a component's state into it.
 */
package com.renretix.core.backendframework.adapter.base

import android.view.ViewGroup
import com.renretix.core.backendframework.ComponentType
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent

abstract class ComponentRenderer<S : Component> {

    abstract fun create(parent: ViewGroup, attachToRoot: Boolean, type: ComponentType): UiComponent<S>

    open fun bind(component: UiComponent<S>, state: S, position: Int) {
        // The position is written into the state before initState, so the component already sees
        // it while it initialises.
        state.position = position
        component.initState(state)
    }

    open fun create(parent: ViewGroup, type: ComponentType, id: String?): UiComponent<S> =
        create(parent, false, type)
}
