/*
 * Builds a provider that resolves types through ComponentTypeManager. An item's componentType maps
 * to an integer id, which becomes its view type. create turns that id back into a type name. The
 * renderer looks that name up again and asks the factory for the UiComponent.
 */
package com.renretix.core.backendframework.adapter.viewholder

import android.view.ViewGroup
import com.renretix.core.backendframework.adapter.base.ComponentRenderer
import com.renretix.core.backendframework.entities.domain.Component
import com.renretix.core.backendframework.ui.component.UiComponent
import com.renretix.core.backendframework.ui.factory.UiComponentFactory
import com.renretix.core.backendframework.ui.manager.ComponentTypeManager

class UiComponentViewHolderProvider<S : Component>(
    private val factory: UiComponentFactory
) : ComponentViewHolderProvider<S> by BaseComponentViewHolderProvider(
    renderer = object : ComponentRenderer<S>() {
        override fun create(parent: ViewGroup, attachToRoot: Boolean, type: String): UiComponent<S> {
            val resolveComponentType = ComponentTypeManager.getOrDefault(type)
            return factory.createComponent(resolveComponentType, parent, attachToRoot)
        }
    },
    viewTypeProvider = {
        ComponentTypeManager.getId(it.componentType)
    },
    viewTypeConverter = {
        ComponentTypeManager.getOrDefault(it.toLong()).nameType
    }
)
