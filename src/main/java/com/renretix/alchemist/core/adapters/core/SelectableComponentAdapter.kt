package com.renretix.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.adapters.differ.ComponentDiffer
import com.renretix.alchemist.core.adapters.differ.DiffAdapter
import com.renretix.alchemist.core.adapters.differ.ItemsChangeListener
import com.renretix.alchemist.core.component.data.ComponentData
import viewholders.BaseViewHolderProvider
import viewholders.ComponentViewHolder

abstract class SelectableComponentAdapter<S : ComponentData>(
    private val viewHolderProvider: BaseViewHolderProvider<S>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DiffAdapter<S>,
    ItemsChangeListener {

    /**
     * Lazy so the differ is built with a fully constructed adapter as its callback target.
     */
    private val itemsSelectedDataDiffer: ComponentDiffer<S> by lazy {
        ComponentDiffer(this)
    }

    override fun getItemCount(): Int = itemsSelectedDataDiffer.getItems().size

    /**
     * The view type comes from the provider per item, so createViewHolder receives a type the same
     * provider understands.
     */
    override fun getItemViewType(position: Int): Int =
        viewHolderProvider.getViewType(itemsSelectedDataDiffer.getItemAt(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast fails if the provider ever creates a holder that is not a ComponentViewHolder.
        val viewHolder: ComponentViewHolder = holder as ComponentViewHolder
        val item: S = itemsSelectedDataDiffer.getItem(position)
        viewHolderProvider.bindViewHolder(
            holder = viewHolder,
            data = item,
            position = position,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder = viewHolderProvider.createViewHolder(
        parent = parent,
        viewType = viewType,
    )
}
