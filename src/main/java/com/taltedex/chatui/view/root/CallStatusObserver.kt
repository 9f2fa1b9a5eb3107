package com.taltedex.chatui.view.root

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.taltedex.chatui.R

/** Shows the call action only while there is a number to call and calling is allowed for this chat. */
internal class CallStatusObserver(private val activity: CustomerChatActivity) : Observer<CallStatus> {
    override fun onChanged(value: CallStatus) {
        val item = activity.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_call) ?: return
        item.isVisible = value is CallStatus.Calling && activity.getChatViewModel().callingAvailable
    }
}
