package com.renretix.detail.views.extensions

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.detail.views.adapter.ProductsAdapter

/**
 * Shows the shelve's products in a grid of [columnCount] columns (at least one).
 */
@BindingAdapter("productAdapter", "columnCount")
internal fun setProductAdapter(recyclerView: RecyclerView, adapter: ProductsAdapter?, columnCount: Int) {
    val spanCount = columnCount.coerceAtLeast(1)
    val layoutManager = recyclerView.layoutManager
    if (layoutManager is GridLayoutManager) {
        layoutManager.spanCount = spanCount
    } else {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }
    if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
}
