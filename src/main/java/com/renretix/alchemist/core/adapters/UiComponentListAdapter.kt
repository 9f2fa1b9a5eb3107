/*
 * Non-paged component list adapter that compares items with DiffComponent and reports a span size
 * for each position.
 */
package com.renretix.alchemist.core.adapters

import com.renretix.alchemist.core.adapters.core.ListComponentAdapter
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.Component

class UiComponentListAdapter<M: Component>(viewHolderProvider: ComponentViewHolderProvider<M>)
    : ListComponentAdapter<M>(DiffComponent.diffUtil(), viewHolderProvider) {

    /**
     * Returns the item's own span. It falls back to 2 when the position lies outside 0 until
     * itemCount (for example -1, or itemCount itself) or when getSpan() yields null.
     */
    fun getSpan(position: Int): Int {
        return if (position in 0 until itemCount) (getItem(position) as? Component)?.getSpan() ?: 2
        else 2
    }
}
