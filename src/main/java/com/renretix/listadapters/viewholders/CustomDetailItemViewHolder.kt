/*
 * Inflates a detail row layout into the parent without attaching it. Each bind then fills the
 * row's title and subtitle text from a SimpleDetailItem.
 */
package com.renretix.listadapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.listadapters.viewholdermodels.SimpleDetailItem

class CustomDetailItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.custom_detail_item, parent, false)
) {
    /**
     * The text views are looked up on every call rather than cached.
     */
    fun bind(item: SimpleDetailItem) {
        itemView.findViewById<TextView>(R.id.customCellTitle).text = item.title
        itemView.findViewById<TextView>(R.id.customCellSubtitle).text = item.subtitle
    }
}
