/*
 * Does the same delegation as the list adapter, but items come from PagingData, so the provider
 * may be handed a null placeholder.
 */
package com.renretix.core.backendframework.adapter.base

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolder
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.Component

internal abstract class PagingComponentAdapter<S : Component>(
    diffCallback: DiffUtil.ItemCallback<S>,
    private val viewHolderProvider: ComponentViewHolderProvider<S>
) : PagingDataAdapter<S, ComponentViewHolder<S>>(diffCallback) {

    /**
     * Paging's getItem also records which rows are accessed, so asking for a view type can start
     * loading the next page.
     */
    override fun getItemViewType(position: Int): Int =
        viewHolderProvider.getViewType(getItem(position), super.getItemViewType(position))

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        viewHolderProvider.bind(holder, getItem(position), position)
    }

    /**
     * viewType is the value getItemViewType produced for this row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder<S> =
        viewHolderProvider.create(parent, viewType)
}
