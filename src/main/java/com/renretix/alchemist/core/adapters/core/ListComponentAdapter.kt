/*
 * Connects ListAdapter to a ComponentViewHolderProvider. View types, holder creation and binding
 * all go to the provider, while ListAdapter keeps the current list and applies diffs using the
 * given callback.
 */
package com.renretix.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.Component

abstract class ListComponentAdapter<S : Component>(
    diffCallback: DiffUtil.ItemCallback<S>,
    private val viewHolderProvider: ComponentViewHolderProvider<S>
) : ListAdapter<S, ComponentViewHolder<S>>(diffCallback){

    /**
     * The provider receives the item together with the superclass's default view type.
     */
    override fun getItemViewType(position: Int): Int {
        return viewHolderProvider.getViewType(
            getItem(position),
            super.getItemViewType(position)
        )
    }

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        viewHolderProvider.bind(holder, getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComponentViewHolder<S> {
        // The viewType received here is the value getItemViewType returned, so the provider must
        // map its own types back to holders.
        return viewHolderProvider.create(parent, viewType)
    }
}
