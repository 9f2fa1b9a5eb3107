/*
 * Connects component data to RecyclerView view holders by passing creation and view-type mapping
 * to a BaseComponentViewHolderProvider. The ComponentTypeManager converts between an item's type
 * and a numeric view type id in both directions. A view type returned for an item can therefore be
 * turned back into a type name when a holder is created. ViewHolderComponentCreator then asks the
 * ComponentFactory for a component of that type and inflates its view into the parent.
 */
package com.renretix.alchemist.core.adapters.viewholder

import android.view.ViewGroup
import com.renretix.alchemist.core.adapters.core.ComponentRecyclerViewRenderer
import com.renretix.alchemist.core.adapters.core.viewholder.BaseComponentViewHolderProvider
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.component.BaseComponent
import com.renretix.alchemist.core.component.data.Component
import com.renretix.alchemist.core.component.data.ComponentData
import com.renretix.alchemist.core.factory.ComponentFactory
import com.renretix.alchemist.core.manager.ComponentTypeManager

/**
 * [UiComponentViewHolderProvider] will be responsible for creating the view holders and binding data to them.
 */
class UiComponentViewHolderProvider<S : ComponentData>(
    private val componentFactory: ComponentFactory,
    private val componentManager: ComponentTypeManager,
) : ComponentViewHolderProvider<S> {

    /**
     * The two lambdas must stay inverse: an item's type becomes a Long id narrowed to Int, and the
     * Int given to create is widened back and looked up as a type name.
     */
    private val delegate = BaseComponentViewHolderProvider<S>(
        ViewHolderComponentCreator(
            componentFactory = componentFactory,
            componentManager = componentManager,
        ),
        viewTypeProvider = { componentManager.getViewTypeId(it.type).toInt() },
        viewTypeConverter = { componentManager.getTypeName(it.toLong()) },
    )

    override fun create(parent: ViewGroup, viewType: Int) = delegate.create(parent, viewType)

    override fun getViewType(item: S?, defaultViewType: Int): Int = delegate.getViewType(item, defaultViewType)

    override fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int) {
        // A null item leaves the holder as it was, and no bind call is made.
        item?.let { holder.bind(it, position) }
    }

    private class ViewHolderComponentCreator<S : ComponentData>(
        private val componentFactory: ComponentFactory,
        private val componentManager: ComponentTypeManager,
    ) : ComponentRecyclerViewRenderer<S>() {
        /**
         * createAndAttachView runs inside apply, so the returned component already has its view
         * inflated against parent.
         */
        override fun create(
            parent: ViewGroup,
            type: String,
        ): BaseComponent<Component> = componentFactory.getComponent(
            componentManager.getTypeName(type),
        ).apply { createAndAttachView(parent) }
    }
}
