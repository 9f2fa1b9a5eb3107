package com.renretix.shoplist.alchemist.core.adapters.core.viewholder

import android.view.ViewGroup
import com.renretix.shoplist.alchemist.core.component.data.Component

/**
 * Set of tools needed for binding and creation of Alchemist component lists
 */
interface ComponentViewHolderProvider<S : Component> {
    /**
     * Method to bind [item] into [holder].
     * @param holder the [ComponentViewHolder] to bind [item] into.
     * @param item the [Component] to bind into the holder.
     * @param position the position of [item] in the list.
     */
    fun bind(holder: ComponentViewHolder<S>, item: S?, position: Int)

    /**
     * Method used to create a [ComponentViewHolder] based on component [viewType].
     * @param parent the [ViewGroup] that will be the holder view's parent.
     * @param viewType the type of the component to create.
     */
    fun create(parent: ViewGroup, viewType: Int): ComponentViewHolder<S>

    /**
     * Method to retrieve a component specific viewType for [item].
     * @param item the [Component] to get the type
     * @param defaultViewType the type returned as default viewType mainly to be used by the concrete android list
     */
    fun getViewType(item: S?, defaultViewType: Int): Int
}
