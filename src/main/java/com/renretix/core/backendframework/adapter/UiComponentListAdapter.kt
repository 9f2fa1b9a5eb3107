/*
 * Shows an editable list of components: rows are found by identifier, then a changed copy is
 * resubmitted so the diff animates the edit, or rows are just rebound. Grid spans are served
 * through count and getCurrentItem.
 */
package com.renretix.core.backendframework.adapter

import com.renretix.core.backendframework.adapter.base.ListComponentAdapter
import com.renretix.core.backendframework.adapter.base.SupportGridLayoutManager
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.Component

internal class UiComponentListAdapter<M: Component>(
    viewHolderProvider: ComponentViewHolderProvider<M>,
) : ListComponentAdapter<M>(DiffComponent.diffUtil(), viewHolderProvider), SupportGridLayoutManager<M> {

    /**
     * Returns the first row whose identifier matches, or null when none does, so callers skip
     * unknown ids.
     */
    private fun findIndexComponentBy(id: String): Int? {
        return currentList.indexOfFirst { item -> item.identifier == id }.takeIf { it != -1 }
    }

    fun refreshComponent(id: String) {
        findIndexComponentBy(id)?.also { index ->
            notifyItemChanged(index)
        }
    }

    fun refreshComponents(){
        notifyDataSetChanged()
    }

    fun removeComponent(id: String) {
        findIndexComponentBy(id)?.also { index ->
            with(currentList.toMutableList()) {
                removeAt(index)
                submitList(this)
            }
        }
    }

    /**
     * With rows A, B, C and the id of B, components X, Y give A, X, Y, C, and an empty list just
     * removes B.
     */
    fun replaceComponents(components: List<M>, idToBeReplaced: String) {
        findIndexComponentBy(idToBeReplaced)?.also { index ->
            with(currentList.toMutableList()) {
                removeAt(index)
                addAll(index, components)
                submitList(this)
            }
        }
    }

    override val count: Int
        get() = itemCount

    override fun getCurrentItem(position: Int): M? = getItem(position)
}
