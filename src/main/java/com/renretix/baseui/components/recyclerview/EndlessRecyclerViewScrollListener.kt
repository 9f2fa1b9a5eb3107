package com.renretix.baseui.components.recyclerview

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Pages a list that scrolls inside a [NestedScrollView] (the shop's reviews): when the scroll view
 * reaches its end, [onLoadMore] asks for the next page. While a page is loading (the list's item
 * count has not grown since the last request) no further page is asked for.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager?
) : NestedScrollView.OnScrollChangeListener {

    private var previousTotalItemCount = 0
    private var loading = false

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val totalItemCount = layoutManager?.itemCount ?: 0
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        val content = v.getChildAt(v.childCount - 1) ?: return
        val reachedEnd = scrollY >= content.measuredHeight - v.measuredHeight
        if (!loading && scrollY > oldScrollY && reachedEnd) {
            loading = true
            previousTotalItemCount = totalItemCount
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
