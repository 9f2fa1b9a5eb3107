/*
 * ListAdapter that delegates holder creation, view types and binding to a single
 * ComponentViewHolderProvider. The given DiffUtil callback drives the diffing of submitted lists.
 * RecyclerView asks for the type, creates a holder for that type, then binds. The provider must
 * therefore turn its own type ids back into matching holders.
 */
package com.renretix.shoplist.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.component.data.Component

abstract class ListComponentAdapter<S : Component>(
    diffCallback: DiffUtil.ItemCallback<S>,
    private val viewHolderProvider: ComponentViewHolderProvider<S>
) : ListAdapter<S, ComponentViewHolder<S>>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComponentViewHolder<S> = viewHolderProvider.create(parent, viewType)

    override fun getItemViewType(position: Int): Int {
        val defaulType = super.getItemViewType(position)
        // The base type, 0 unless overridden, is passed as a fallback the provider may return.
        return viewHolderProvider.getViewType(getItem(position), defaulType)
    }

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        viewHolderProvider.bind(holder, getItem(position), position)
    }
}
