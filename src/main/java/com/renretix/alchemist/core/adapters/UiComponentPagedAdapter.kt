/*
 * Paged counterpart of the list adapter: it compares items with DiffComponent and reports a span
 * size for each position.
 */
package com.renretix.alchemist.core.adapters

import com.renretix.alchemist.core.adapters.core.PagingComponentAdapter
import com.renretix.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.alchemist.core.component.data.Component

class UiComponentPagedAdapter<M: Component>(viewHolderProvider: ComponentViewHolderProvider<M>)
    : PagingComponentAdapter<M>(DiffComponent.diffUtil(), viewHolderProvider) {

    /**
     * Out-of-range positions, null items such as Paging placeholders and null spans all fall back
     * to a span of 2.
     */
    fun getSpan(position: Int): Int {
        return if (position in 0 until itemCount) (getItem(position) as? Component)?.getSpan() ?: 2
        else 2
    }

}
