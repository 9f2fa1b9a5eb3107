/*
 * Inflates the custom_detail_item layout for one RecyclerView row and copies a SimpleDetailItem's
 * title and subtitle into its two TextViews.
 */
package com.renretix.alliances.view.customDetailList

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.renretix.listadapters.viewholdermodels.SimpleDetailItem

import com.renretix.alliances.R

class CustomDetailItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.custom_detail_item, parent, false)
) {
    fun bind(item: SimpleDetailItem) {
        itemView.findViewById<TextView>(R.id.customCellTitle).text = item.title
        itemView.findViewById<TextView>(R.id.customCellSubtitle).text = item.subtitle
    }
}
