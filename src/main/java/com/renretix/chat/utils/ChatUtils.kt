package com.renretix.chat.utils

import com.taltedex.customerchat.CustomerChatModule

/**
 * Holds the customer chat module that the chat link opens the chat with: set when a chat link is
 * handled, cleared when the chat screen closes; the chat manager connects the user and registers
 * pushes through it, and does nothing while it is null.
 */
object ChatUtils {
    @Volatile
    var module: CustomerChatModule? = null
}
