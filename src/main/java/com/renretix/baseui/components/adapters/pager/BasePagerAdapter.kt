/*
 * Base ListAdapter for paged carousels that sends item clicks and first-time load events both to a
 * lambda and to an optional PageItemListener. Position 0 is reported from binding, and other pages
 * are reported by a scroll listener once scrolling stops on a fully visible item. Each model's
 * firstTime flag limits this to one report per model. Callers attach addScrollListener, and
 * optionally attachOnPagerSnapHelper, to the same RecyclerView.
 */
package com.renretix.baseui.components.adapters.pager

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.components.adapters.viewholder.ItemViewHolder

abstract class BasePagerAdapter<M : PagerItemUiModel, VH : ItemViewHolder<M>>(
    diffCallback: DiffUtil.ItemCallback<M>,
    private var pageItemListener: PageItemListener<M>? = null
) : ListAdapter<M, VH>(diffCallback) {

    private var onItemClick: (M) -> Unit = {}
    private var onItemLoaded: (M, Int) -> Unit = { _, _ -> }

    /**
     * Protected so that subclasses can forward clicks. It calls the lambda first and then the
     * listener.
     */
    protected var notifyItemClick: (M) -> Unit = { item ->
        onItemClick(item)
        pageItemListener?.onItemClick(item)
    }

    /**
     * Reports only position 0, because the first page can be on screen before any scroll happens.
     * A subclass that overrides this must call super to keep that report.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        notifyFirstItemLoad(position)
    }

    // Reports an item as loaded only the first time it is shown
    private fun itemShown(item: M, position: Int) {
        if (item.firstTime) {
            item.firstTime = false
            sendLoadedNotification(item, position)
        }
    }

    private fun notifyFirstItemLoad(position: Int) {
        val item = getItem(position)
        // firstTime is cleared before the notification, so binding position 0 again reports
        // nothing.
        if (position == 0 && item.firstTime) {
            item.firstTime = false
            sendLoadedNotification(item, position)
        }
    }

    private fun notifyItemLoad(position: Int) {
        sendLoadedNotification(getItem(position), position)
    }

    private fun sendLoadedNotification(item: M, position: Int) {
        onItemLoaded(item, position)
        pageItemListener?.onItemLoaded(item, position)
    }

    fun addScrollListener(recyclerBanner: RecyclerView?) {
        recyclerBanner?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Requires the RecyclerView to use a LinearLayoutManager, otherwise this
                        // cast throws.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val totallyVisibleItemPosition =
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        // The position is -1 when no item is fully visible, for example between
                        // pages. The upper bound also guards against a list that shrank after
                        // layout.
                        if (totallyVisibleItemPosition >= 0 && totallyVisibleItemPosition < this@BasePagerAdapter.itemCount) {
                            val pagerItem = getItem(totallyVisibleItemPosition)
                            itemShown(pagerItem, totallyVisibleItemPosition)
                        }
                    }
                }
            }
        )
    }

    fun attachOnPagerSnapHelper(recyclerView: RecyclerView) {
        // Makes flings stop on a single page, so that a fully visible item exists when scrolling
        // goes idle.
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    fun setOnItemClick(onItemClick: (M) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnItemLoaded(onItemLoaded: (M, Int) -> Unit) {
        this.onItemLoaded = onItemLoaded
    }

    fun setPageItemListener(pageItemListener: PageItemListener<M>) {
        this.pageItemListener = pageItemListener
    }
}
