/*
 * Callback through which ChatProviderImpl forwards chat-icon enable and disable requests.
 */
package com.renretix.chat.commons

interface ChatWidgetEventListener {
    fun enableChatIcon(isEnabled: Boolean)
}
