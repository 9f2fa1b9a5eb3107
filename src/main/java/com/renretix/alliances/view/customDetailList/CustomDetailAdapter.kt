/*
 * Feeds a fixed list of SimpleDetailItem entries to a RecyclerView, creating a
 * CustomDetailItemViewHolder for each row and binding the item at that position into it.
 */
package com.renretix.alliances.view.customDetailList

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.renretix.listadapters.viewholdermodels.SimpleDetailItem

class CustomDetailAdapter(val items: List<SimpleDetailItem>) :
    RecyclerView.Adapter<CustomDetailItemViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomDetailItemViewHolder =
        CustomDetailItemViewHolder(parent)

    /**
     * The position from the RecyclerView stays below items.size, the count reported by
     * getItemCount.
     */
    override fun onBindViewHolder(holder: CustomDetailItemViewHolder, position: Int) =
        holder.bind(items[position])
}
