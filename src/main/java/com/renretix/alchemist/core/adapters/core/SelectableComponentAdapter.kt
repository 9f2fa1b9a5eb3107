/*
 * Backs a RecyclerView with a list that can hold one selected item, keeping the data in a differ
 * and leaving holder creation, view types and binding to the provider. List and selection calls go
 * straight to the differ. The differ is built with this adapter, which implements AdapterNotifier.
 * The emit methods turn its change notices into RecyclerView notify calls.
 */
package com.renretix.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.adapters.differ.AdapterNotifier
import com.renretix.alchemist.core.adapters.differ.ItemsSelectedDataDiffer
import com.renretix.alchemist.core.adapters.differ.ItemsSelectedDataDifferImpl
import com.renretix.alchemist.core.component.data.ComponentData

abstract class SelectableComponentAdapter<S : ComponentData>(
    private val viewHolderProvider: ComponentViewHolderProvider<S>,
) : RecyclerView.Adapter<ComponentViewHolder<S>>(),
    ItemsSelectedDataDiffer<S>,
    AdapterNotifier {

    /**
     * Being lazy, the differ gets this only after construction has finished, not while subclass
     * fields are still being initialised.
     */
    private val itemsSelectedDataDiffer by lazy { ItemsSelectedDataDifferImpl<S>(this) }

    override fun getItemCount(): Int = itemsSelectedDataDiffer.items.size

    /**
     * The provider chooses the type from the item and is also passed super's value, which
     * RecyclerView defines as 0.
     */
    override fun getItemViewType(position: Int): Int =
        viewHolderProvider.getViewType(itemsSelectedDataDiffer.getItem(position), super.getItemViewType(position))

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        // Binding uses getItemOnSelected rather than getItem, so the holder gets the item in the
        // form the differ gives for the current selection.
        viewHolderProvider.bind(holder, itemsSelectedDataDiffer.getItemOnSelected(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder<S> =
        viewHolderProvider.create(parent, viewType)

    override fun getItem(position: Int): S = itemsSelectedDataDiffer.getItem(position)

    override fun getItemOnSelected(position: Int): S = itemsSelectedDataDiffer.getItemOnSelected(position)

    override fun getSelectedItem(): S? = itemsSelectedDataDiffer.getSelectedItem()

    override fun setSelectedPosition(position: Int, deselect: Boolean) =
        itemsSelectedDataDiffer.setSelectedPosition(position, deselect)

    override fun submitList(values: List<S>) = itemsSelectedDataDiffer.submitList(values)

    override fun submitList(values: List<S>, selectedPosition: Int) =
        itemsSelectedDataDiffer.submitList(values, selectedPosition)

    override fun clearSelection() = itemsSelectedDataDiffer.clearSelection()

    /**
     * One change notice redraws one row; notifyDataSetChanged below refreshes every visible row.
     */
    override fun emitItemChanged(position: Int) = notifyItemChanged(position)

    override fun emitDataSetChanged() = notifyDataSetChanged()
}
