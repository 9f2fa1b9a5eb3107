/*
 * Keeps the items and the selected row in ItemsSelectedDataDiffer and shows them through a
 * ComponentViewHolderProvider. Item, selection and list calls are forwarded to the differ, which
 * calls back emitDataSetChanged or emitItemChanged so RecyclerView redraws, while holders are made
 * and bound by the provider.
 */
package com.renretix.core.backendframework.adapter.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.core.backendframework.adapter.differ.AdapterNotifier
import com.renretix.core.backendframework.adapter.differ.ItemsSelectedDataDiffer
import com.renretix.core.backendframework.adapter.differ.ItemsSelectedDataDifferImpl
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolder
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.SelectableComponent

internal abstract class SelectableComponentAdapter<S : SelectableComponent>(
    private val viewHolderProvider: ComponentViewHolderProvider<S>,
) : RecyclerView.Adapter<ComponentViewHolder<S>>(),
    ItemsSelectedDataDiffer<S>,
    AdapterNotifier {
    /**
     * Created on first use, after construction is done, and given this adapter as the notifier it
     * reports changes through.
     */
    private val itemsSelectedDataDiffer: ItemsSelectedDataDifferImpl<S> by lazy {
        ItemsSelectedDataDifferImpl(this@SelectableComponentAdapter)
    }

    override fun getItem(position: Int): S = itemsSelectedDataDiffer.getItem(position)

    /**
     * The count comes from the differ's items, so it changes only when a list is submitted there.
     */
    override fun getItemCount() = itemsSelectedDataDiffer.items.size

    override fun getItemOnSelected(position: Int): S = itemsSelectedDataDiffer.getItemOnSelected(position)

    override fun getSelectedItem(): S? = itemsSelectedDataDiffer.getSelectedItem()

    override fun clearSelection() = itemsSelectedDataDiffer.clearSelection()

    override fun getItemViewType(position: Int): Int =
        viewHolderProvider.getViewType(getItem(position), super.getItemViewType(position))

    override fun setSelectedPosition(position: Int, deselect: Boolean) =
        itemsSelectedDataDiffer.setSelectedPosition(position, deselect)

    override fun submitList(values: List<S>, selectedPosition: Int) =
        itemsSelectedDataDiffer.submitList(values, selectedPosition)

    override fun submitList(values: List<S>) = itemsSelectedDataDiffer.submitList(values)

    /**
     * Binds with getItemOnSelected rather than getItem, so the differ decides which state a row is
     * drawn with.
     */
    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) =
        with(getItemOnSelected(position)) {
            viewHolderProvider.bind(holder, this, position)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        viewHolderProvider.create(parent, viewType)

    /**
     * Called from the differ, and redraws every row without a diff.
     */
    override fun emitDataSetChanged() = notifyDataSetChanged()

    override fun emitItemChanged(position: Int) = notifyItemChanged(position)
}
