package com.renretix.detail.views.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.renretix.baseui.components.paging.adapter.BasePagedListAdapter
import com.renretix.baseui.components.paging.adapter.isItem
import com.renretix.detail.entities.ui.CollapsableUiModel

/**
 * A paged list in which at most one item is expanded at a time: expanding an item collapses the
 * one that was open, and toggling the open one closes it. The loading row stays the base's.
 */
internal abstract class SingleExpandablePagedAdapter<T : CollapsableUiModel, L : ViewDataBinding>(
    diff: DiffUtil.ItemCallback<T>
) : BasePagedListAdapter<T, L>(diff) {

    /** The position of the expanded item, or NONE. */
    private var expandedPosition: Int = NONE

    protected fun isItem(viewType: Int): Boolean = viewType.isItem()

    /** The item at [position] with its expanded state set from the adapter's, or null for the loading row. */
    protected fun getItemOnCollapsed(position: Int): T? {
        if (position !in 0 until (currentList?.size ?: 0)) return null
        return getItem(position)?.also { item ->
            item.collapsable = position == expandedPosition
        }
    }

    /** Expands the item at [position] (collapsing the open one), or collapses it when it is the open one. */
    protected fun setCollapsedPosition(position: Int) {
        val previous = expandedPosition
        expandedPosition = if (previous == position) NONE else position
        if (previous != NONE && previous != position) {
            notifyItemChanged(previous)
        }
        notifyItemChanged(position)
    }

    private companion object {
        const val NONE = -1
    }
}
