/*
 * Paged component adapter that diffs through DiffComponent. It also reports a span for each
 * position; the fallback of 2 covers positions outside the list and null items, such as Paging
 * placeholders.
 */
package com.renretix.shoplist.alchemist.core.adapters

import com.renretix.shoplist.alchemist.core.adapters.core.PagingComponentAdapter
import com.renretix.shoplist.alchemist.core.adapters.core.viewholder.ComponentViewHolderProvider
import com.renretix.shoplist.alchemist.core.component.data.Component

class UiComponentPagedAdapter<M : Component>(viewHolderProvider: ComponentViewHolderProvider<M>) :
        PagingComponentAdapter<M>(DiffComponent.diffUtil(), viewHolderProvider) {

    // Out-of-range positions and missing items fall back to a span of 2
    fun getSpan(position: Int): Int = if (position < 0 || itemCount <= position) 2 else getItem(position)?.span ?: 2
}
