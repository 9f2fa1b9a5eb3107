/*
 * Footer row of the orders list. Its card is visible only while the state is LOADING. Any other
 * state, including null and ERROR, makes it INVISIBLE, so the row still takes up its space. create
 * inflates item_list_footer without attaching it, because RecyclerView attaches the view itself.
 */
package com.renretix.userorders.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.renretix.R
import com.renretix.userorders.repository.State

class ListFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(status: State?) {
        val footer = itemView.findViewById<View>(R.id.infocard_card_view) as LinearLayout
        footer.visibility = if (status == State.LOADING) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        fun create(parent: ViewGroup): ListFooterViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_footer, parent, false)
            return ListFooterViewHolder(view)
        }
    }
}
