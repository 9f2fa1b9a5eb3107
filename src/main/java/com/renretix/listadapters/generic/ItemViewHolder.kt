/*
 * Binds a string into a row's text view and reports clicks on the row with that string. The nested
 * Factory inflates custom_string_item using the parent's layout params without attaching it.
 */
package com.renretix.listadapters.generic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renretix.R

class ItemViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
    override fun bind(item: String, listener: ItemClickListener, position: Int) {
        val vh = itemView.findViewById<TextView>(R.id.textViewItemName)
        vh.text = item
        // The listener is replaced on each bind, so a reused row reports its current string.
        itemView.setOnClickListener { listener.onItemClick(item) }

    }

    class Factory : BaseViewHolder.Factory<ItemViewHolder> {
        override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.custom_string_item, parent, false)
            return ItemViewHolder(view)
        }
    }
}
