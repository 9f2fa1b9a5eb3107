/*
 * Callback that QuickReplyAdapter calls with the text of a tapped quick reply.
 */
package com.taltedex.customerchat.view.chatroom.adapter

fun interface QuickReplyClickListener {
    fun onQuickReplyClick(reply:String)
}
