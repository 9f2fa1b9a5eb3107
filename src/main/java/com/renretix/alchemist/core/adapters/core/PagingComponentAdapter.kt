/*
 * Same delegation to the provider as the list adapter, but built on PagingDataAdapter, which
 * receives items page by page and diffs them with the given callback.
 */
package com.renretix.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.Component

abstract class PagingComponentAdapter<S : Component>(
    diffCallback: DiffUtil.ItemCallback<S>,
    private val viewHolderProvider: ComponentViewHolderProvider<S>
) : PagingDataAdapter<S, ComponentViewHolder<S>>(diffCallback){

    /**
     * Here getItem may return null for placeholders. It also tells Paging which position was
     * accessed, which can trigger loading more pages.
     */
    override fun getItemViewType(position: Int): Int {
        return viewHolderProvider.getViewType(
            getItem(position),
            super.getItemViewType(position)
        )
    }

    /**
     * The item handed to the provider can be null while a placeholder occupies this position.
     */
    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        viewHolderProvider.bind(holder, getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComponentViewHolder<S> {
        return viewHolderProvider.create(parent, viewType)
    }
}
