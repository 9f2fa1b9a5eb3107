/*
 * Shows recent search texts in a RecyclerView. initAdapter must supply the items and a click
 * callback before any binding happens. Each bound holder sends its delete and item clicks to that
 * callback.
 */
package com.renretix.home.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.utils.ui.FontsUtil
import com.renretix.home.ui.adapter.viewholder.RecentlyViewHolder
import com.renretix.models.models.db.RecentlySearchText

class RecentlyAdapter(
    private val context: Context,
    private val fontsUtil: FontsUtil
) : RecyclerView.Adapter<RecentlyViewHolder>() {

    private var items: List<RecentlySearchText> = listOf()
    private var callback: RecentlyAdapterClick? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecentlyViewHolder, position: Int) {
        val item = items[position]
        // callback stays null until initAdapter runs, so binding before that call throws here.
        holder.bindView(item, callback!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyViewHolder = RecentlyViewHolder.from(parent)

    /**
     * Only stores the two values; no change notification is sent from this method.
     */
    fun initAdapter(items: List<RecentlySearchText>,
                    callback: RecentlyAdapterClick) {
        this.items = items
        this.callback = callback
    }

    interface RecentlyAdapterClick {
        fun onDeleteClicked(item: RecentlySearchText)
        fun onRecentlyClicked(item: RecentlySearchText)
    }
}
