/*
 * PagingDataAdapter that delegates holder creation, view types and binding to a single
 * ComponentViewHolderProvider. The DiffUtil callback compares items across loaded pages. The
 * provider must accept the null items PagingDataAdapter yields for placeholders.
 */
package com.renretix.shoplist.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.component.data.Component

abstract class PagingComponentAdapter<S : Component>(
    diffCallback: DiffUtil.ItemCallback<S>,
    private val viewHolderProvider: ComponentViewHolderProvider<S>
) : PagingDataAdapter<S, ComponentViewHolder<S>>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComponentViewHolder<S> = viewHolderProvider.create(parent, viewType)

    override fun getItemViewType(position: Int): Int {
        val defaulType = super.getItemViewType(position)
        // getItem can return null for a placeholder. It also tells Paging which position is being
        // accessed, which may trigger loading more pages.
        return viewHolderProvider.getViewType(getItem(position), defaulType)
    }

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        // The item passed on may be null for a placeholder row.
        viewHolderProvider.bind(holder, getItem(position), position)
    }
}
