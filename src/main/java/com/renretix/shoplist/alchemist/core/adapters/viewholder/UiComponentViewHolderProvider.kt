/*
 * Builds a view holder provider for components of type S by delegating everything to
 * BaseComponentViewHolderProvider. It hands that provider three pieces: a renderer that builds
 * components, a function from an item's type to a view type id, and a lookup from view type to
 * type name. All three consult the same ComponentTypeManager.
 */
package com.renretix.shoplist.alchemist.core.adapters.viewholder

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.adapters.core.ComponentRenderer
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.BaseComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.component.BaseComponent
import com.renretix.shoplist.alchemist.core.component.data.Component
import com.renretix.shoplist.alchemist.core.factory.ComponentFactory
import com.renretix.shoplist.alchemist.core.manager.ComponentTypeManager

/**
 * Creates the ComponentViewHolders, rendering each component through the supplied ComponentFactory
 * and resolving view types through the ComponentTypeManager.
 */
class UiComponentViewHolderProvider<S : Component>(
    private val componentFactory: ComponentFactory,
    private val componentManager: ComponentTypeManager,
) : ComponentViewHolderProvider<S> by BaseComponentViewHolderProvider(
    renderer = object : ComponentRenderer() {
        /**
         * Receives the view type as a string and passes parent and attachToRoot on to the factory
         * unchanged.
         */
        override fun create(
            parent: ViewGroup,
            attachToRoot: Boolean,
            type: String
        ): BaseComponent<Component> {
            // The raw type is first mapped through getTypeName, so the factory is looked up by
            // that name, not by the type string.
            return componentFactory.getComponent(
                componentName = componentManager.getTypeName(type),
                container = parent,
                attachToRoot = attachToRoot,
            )
        }
    },
    itemViewType = { item -> componentManager.getViewTypeId(item.type) },
    getViewType = componentManager::getTypeName,
)
