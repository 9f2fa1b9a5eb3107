package com.taltedex.chatui.view.chatroom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltedex.chatsdk.domain.model.messages.AdminMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatui.R
import com.taltedex.chatui.view.root.ImagePreviewListener

/**
 * The chat room's messages, one line each, oldest first. A message already shown (same id) is not
 * added twice; config messages are not shown.
 */
internal class ChatMessageAdapter(
    private val showSenderName: Boolean,
    private val hideAdminMessages: Boolean,
    private val imageListener: ImagePreviewListener?
) : RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder>() {

    private val messages = mutableListOf<Message>()

    /** The language received texts are shown in, or null to show them as written. */
    var translateTo: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun add(message: Message) {
        if (message is AdminMessage && hideAdminMessages) return
        if (message !is TextMessage && message !is FileMessage && message !is LocationMessage && message !is AdminMessage) return
        if (messages.any { it.id == message.id }) return
        messages.add(message)
        notifyItemInserted(messages.size - 1)
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.customer_chat_item_message, parent, false)
    )

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) = holder.bind(messages[position])

    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val text = view.findViewById<TextView>(R.id.message_text)

        fun bind(message: Message) {
            val context = itemView.context
            val (sender, body) = when (message) {
                is TextMessage -> message.sender.nickname to
                        (translateTo?.let { message.translations[it] } ?: message.message)
                is FileMessage -> message.sender.nickname to
                        context.getString(R.string.customer_chat_image_message, message.caption)
                is LocationMessage -> message.sender.nickname to context.getString(
                    R.string.customer_chat_location_message, message.location.latitude, message.location.longitude
                )
                is AdminMessage -> "" to context.getString(
                    if (message.type == AdminMessage.Type.JOINED) R.string.customer_chat_admin_joined
                    else R.string.customer_chat_admin_left,
                    message.userNickname
                )
                else -> "" to ""
            }
            text.text = if (showSenderName && sender.isNotEmpty()) "$sender: $body" else body
            itemView.setOnClickListener(
                if (message is FileMessage && imageListener != null) View.OnClickListener { imageListener.showImage(message.url) }
                else null
            )
        }
    }
}
