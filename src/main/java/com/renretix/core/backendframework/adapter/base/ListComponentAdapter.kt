/*
 * Routes every ListAdapter callback to a ComponentViewHolderProvider, which picks view types,
 * creates holders and binds items; the adapter itself only supplies items and positions.
 */
package com.renretix.core.backendframework.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolder
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.Component

internal abstract class ListComponentAdapter<S : Component>(
    diffCallback: DiffUtil.ItemCallback<S>,
    private val viewHolderProvider: ComponentViewHolderProvider<S>
) : ListAdapter<S, ComponentViewHolder<S>>(diffCallback) {

    /**
     * The default adapter type is passed as a fallback, and the number returned here is what
     * onCreateViewHolder later receives, so the provider must map it back.
     */
    override fun getItemViewType(position: Int): Int =
        viewHolderProvider.getViewType(getItem(position), super.getItemViewType(position))

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        viewHolderProvider.bind(holder, getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder<S> =
        viewHolderProvider.create(parent, viewType)
}
