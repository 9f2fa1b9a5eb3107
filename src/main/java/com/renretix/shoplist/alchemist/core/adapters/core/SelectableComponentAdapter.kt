/*
 * RecyclerView adapter that keeps its list and a selected position in an ItemsSelectedDataDiffer
 * helper and forwards every list and selection call to it. The helper receives this adapter as its
 * AdapterNotifier and reports changes back through emitDataSetChanged and emitItemChanged. Those
 * two map onto RecyclerView notify calls. Holders are created and bound through the view holder
 * provider, as in the other component adapters.
 */
package com.renretix.shoplist.alchemist.core.adapters.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolder
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.adapters.differ.AdapterNotifier
import com.renretix.shoplist.alchemist.core.adapters.differ.ItemsSelectedDataDiffer
import com.renretix.shoplist.alchemist.core.adapters.differ.ItemsSelectedDataDifferImpl
import com.renretix.shoplist.alchemist.core.component.data.Component

abstract class SelectableComponentAdapter<S : Component>(private val viewHolderProvider: ComponentViewHolderProvider<S>) :
        RecyclerView.Adapter<ComponentViewHolder<S>>(), ItemsSelectedDataDiffer<S>, AdapterNotifier {

    /**
     * Built lazily so that `this` is handed over only after construction finishes. The helper owns
     * both the items and the selection, so getItemCount and getItem read from it.
     */
    private val itemsSelectedDataDiffer by lazy { ItemsSelectedDataDifferImpl<S>(this) }

    /**
     * Runs the interface's default body rather than going to the helper directly.
     */
    override fun setSelectedPosition(position: Int) = super.setSelectedPosition(position)

    override fun getSelectedItem(): S? = itemsSelectedDataDiffer.getSelectedItem()

    override fun getItemOnSelected(position: Int): S = itemsSelectedDataDiffer.getItemOnSelected(position)

    override fun submitList(values: List<S>) = itemsSelectedDataDiffer.submitList(values)

    override fun submitList(values: List<S>, selectedPosition: Int) =
            itemsSelectedDataDiffer.submitList(values, selectedPosition)

    override fun setSelectedPosition(position: Int, deselect: Boolean) =
            itemsSelectedDataDiffer.setSelectedPosition(position, deselect)

    override fun clearSelection() = itemsSelectedDataDiffer.clearSelection()

    /**
     * Full refresh with no item-level diffing, so every visible row is rebound.
     */
    override fun emitDataSetChanged() = notifyDataSetChanged()

    /**
     * Rebinds a single row, for example when only its selection state changes.
     */
    override fun emitItemChanged(position: Int) = notifyItemChanged(position)

    override fun getItem(position: Int) = itemsSelectedDataDiffer.getItem(position)

    override fun getItemCount() = itemsSelectedDataDiffer.getItems().size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ComponentViewHolder<S> = viewHolderProvider.create(parent, viewType)

    override fun getItemViewType(position: Int): Int {
        val defaulType = super.getItemViewType(position)
        return viewHolderProvider.getViewType(getItem(position), defaulType)
    }

    override fun onBindViewHolder(holder: ComponentViewHolder<S>, position: Int) {
        // Binding reads the item through getItemOnSelected, while getItemViewType above uses
        // getItem; both go to the helper with the same position.
        viewHolderProvider.bind(holder, getItemOnSelected(position), position)
    }
}
