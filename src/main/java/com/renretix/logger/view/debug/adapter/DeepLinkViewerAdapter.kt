/*
 * Feeds deep-link categories to a RecyclerView, one DeepLinkCategoryView per row. The listener is
 * read only when a holder is created. Set it before the list first lays out, because existing rows
 * keep the value they were given.
 */
package com.renretix.logger.view.debug.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renretix.commons.datatransmission.DeepLinkCategory
import com.renretix.logger.view.debug.adapter.callback.DeepLinkHostItemClickListener

internal class DeepLinkViewerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: DeepLinkHostItemClickListener? = null
        set(value) {
            field = value
        }
    private var data = arrayOf<DeepLinkCategory>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The listener is captured here, at creation, and a later change to the listener property
        // does not reach this row.
        return CategoryViewHolder(DeepLinkCategoryView(parent.context, listener))
    }

    internal class CategoryViewHolder(val item: com.renretix.logger.view.debug.adapter.DeepLinkCategoryView) : RecyclerView.ViewHolder(item) {

        fun bind(category: DeepLinkCategory) {
            item.setData(category)
        }
    }

    /**
     * Only replaces the array. The caller must notify the adapter so that rows are rebound.
     */
    fun setData(data: Array<DeepLinkCategory>) {
        this.data = data
    }
}
