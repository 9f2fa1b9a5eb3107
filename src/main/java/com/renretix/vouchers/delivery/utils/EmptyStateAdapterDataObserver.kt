package com.renretix.vouchers.delivery.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows an [EmptyStateRecyclerView]'s list while its adapter has items and its empty state while it has none,
 * each time the adapter's data changes.
 */
class EmptyStateAdapterDataObserver(private val emptyStateRecyclerView: EmptyStateRecyclerView) :
    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        val binding = EmptyStateRecyclerView.getBinding(emptyStateRecyclerView)
        val isEmpty = (binding.recyclerView.adapter?.itemCount ?: 0) == 0
        binding.recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.emptyStateContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
}
