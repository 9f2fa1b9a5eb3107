package com.taltedex.chatui.view.chatroom

/** What the chat room shows about itself: whether received messages are shown translated. */
data class ChatViewState(val translationOn: Boolean = false)
