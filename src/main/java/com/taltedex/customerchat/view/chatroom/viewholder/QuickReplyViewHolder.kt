package com.taltedex.customerchat.view.chatroom.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One suggested reply; tapping it sends that text. */
internal class QuickReplyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(reply: String, onClick: () -> Unit) {
        (itemView as TextView).text = reply
        itemView.setOnClickListener { onClick() }
    }
}
