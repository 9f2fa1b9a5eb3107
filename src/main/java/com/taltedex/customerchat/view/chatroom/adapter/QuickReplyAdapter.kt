/*
 * Shows a fixed list of quick-reply strings in a RecyclerView, one inflated QuickReplyViewHolder
 * row per string, and passes a tapped row's text to the given QuickReplyClickListener.
 */
package com.taltedex.customerchat.view.chatroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.customerchat.R
import com.taltedex.customerchat.view.chatroom.viewholder.QuickReplyViewHolder

internal class QuickReplyAdapter(
    private val quickReplies: List<String>,
    private val quickReplyClickListener: QuickReplyClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = quickReplies.size

    /**
     * The cast holds because onCreateViewHolder builds only QuickReplyViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as QuickReplyViewHolder).run {
            bind(quickReplies[position]) {
                // The lambda reads the list at the bound position, so the listener gets the same
                // string the row shows.
                quickReplyClickListener.onQuickReplyClick(quickReplies[position])
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuickReplyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.customer_chat_viewholder_quick_reply, parent,
                    false
                )
        )

}
