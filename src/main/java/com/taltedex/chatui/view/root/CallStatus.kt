package com.taltedex.chatui.view.root

/** Whether the rider can be called from the chat screen, and at which number. */
sealed class CallStatus {
    data class Calling(val phone: String) : CallStatus()
    object Unavailable : CallStatus()
    object Empty : CallStatus()
}
