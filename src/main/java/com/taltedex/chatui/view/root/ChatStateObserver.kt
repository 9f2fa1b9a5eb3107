package com.taltedex.chatui.view.root

import androidx.lifecycle.Observer
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatui.R

/** Shows "Connecting…" under the title until the chat is connected. */
internal class ChatStateObserver(private val activity: CustomerChatActivity) : Observer<ConnectionState> {
    override fun onChanged(value: ConnectionState) {
        activity.supportActionBar?.subtitle =
            if (value == ConnectionState.CONNECTED) null else activity.getString(R.string.customer_chat_connecting)
    }
}
