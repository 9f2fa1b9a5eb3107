/*
 * Requests the next page whenever scrolling shows the list's last item. Nothing happens while
 * layoutManager or onScrollChange is null, so both must be assigned before the list scrolls.
 */
package com.renretix.chat.view.chat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener : RecyclerView.OnScrollListener() {

    var layoutManager: LinearLayoutManager? = null
    var onScrollChange: OnScrollChange? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutManager?.run {
            val visibleItemCount = childCount
            val totalItemCount = itemCount
            // Example: 10 children shown from position 40 of 50 items gives 40 + 10 >= 50, so more
            // items are requested. A position of -1, when nothing is laid out, never requests. The
            // callback runs on every scroll event while the end stays in view.
            val pastItems: Int = findFirstVisibleItemPosition()

            // The last item is visible: ask for the next page
            if ((visibleItemCount + pastItems) >= totalItemCount && pastItems >= 0) {
                onScrollChange?.loadMoreItems()
            }
        }
    }

    interface OnScrollChange {
        fun loadMoreItems()
    }
}
