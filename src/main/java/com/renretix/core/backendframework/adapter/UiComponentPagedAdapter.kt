/*
 * Feeds paged components to RecyclerView and exposes its rows to SupportGridLayoutManager for span
 * lookup.
 */
package com.renretix.core.backendframework.adapter

import com.renretix.core.backendframework.adapter.base.PagingComponentAdapter
import com.renretix.core.backendframework.adapter.base.SupportGridLayoutManager
import com.renretix.core.backendframework.adapter.viewholder.ComponentViewHolderProvider
import com.renretix.core.backendframework.entities.domain.Component

internal class UiComponentPagedAdapter<M : Component>(
    viewHolderProvider: ComponentViewHolderProvider<M>,
) : PagingComponentAdapter<M>(DiffComponent.diffUtil(), viewHolderProvider), SupportGridLayoutManager<M> {

    override val count: Int
        get() = itemCount

    /**
     * Paging's getItem returns null for placeholders, which makes getSpan fall back to 2.
     */
    override fun getCurrentItem(position: Int): M? = getItem(position)
}
