package com.renretix.alchemist.core.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView
import az.ComponentManager
import com.renretix.alchemist.core.adapters.core.ComponentCreator
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.ComponentData
import yy.AdapterDelegate
import yy.BaseViewHolderProvider
import yy.ComponentViewHolder
import zy.ComponentFactory

/**
 * [UiComponentViewHolderProvider] will be responsible for creating the view holders and binding data to them.
 */
class UiComponentViewHolderProvider<S : ComponentData>(
    private val componentFactory: ComponentFactory,
    private val componentManager: ComponentManager,
) : BaseViewHolderProvider<S> {

    /**
     * View types and type names both come from the component manager, so the adapter's type ids
     * and the created components stay consistent.
     */
    private val delegate = AdapterDelegate<S>(
        ViewHolderComponentCreator(
            componentFactory = componentFactory,
            componentManager = componentManager,
        ),
        itemTypeProvider = { componentManager.getViewType(it.type) },
        typeNameProvider = { componentManager.getTypeName(it) },
    )

    override fun createViewHolder(parent: RecyclerView, viewType: Int) = delegate.createViewHolder(parent, viewType)

    override fun getItemViewType(componentType: ComponentData): Int = delegate.getItemViewType(componentType)

    /**
     * A null model leaves the holder untouched, so it keeps whatever it showed before.
     */
    override fun bindViewHolder(holder: ComponentViewHolder<S>, model: S?, position: Int) {
        model?.let { holder.bind(it, position) }
    }

    /**
     * [ComponentCreator] that creates the component for a type and attaches its view to the parent.
     */
    private class ViewHolderComponentCreator(
        private val componentFactory: ComponentFactory,
        private val componentManager: ComponentManager,
    ) :
        ComponentCreator() {
        /**
         * The component is built with initCallback false and its view is attached to the
         * RecyclerView parent before the holder receives it.
         */
        override fun createComponent(
            parent: RecyclerView,
            type: String,
        ): BaseComponent<ComponentData> = componentFactory.create(
            componentId = componentManager.getComponentId(type),
            initCallback = false,
        ).apply { createAndAttachView(parent) }
    }
}
