/*
 * Supplies fallback text for a rider card: the default rider name comes from ChatConfigurations,
 * and the wait and channel-frozen messages are read from string resources through the held Context
 * on each call.
 */
package com.renretix.chat.view.ridercard.viewmodel

import android.content.Context

import com.renretix.chat.R
import com.renretix.chat.businesslogic.handlers.ChatConfigurations

class RiderCardPlaceholder constructor(
    private val chatConfigurations: ChatConfigurations,
    private val context: Context
) {

    fun riderDefaultName(): String {
        return chatConfigurations.defaultRiderName
    }

    fun waitMessage(): String {
        return context.getString(R.string.wait_message)
    }

    fun channelFrozenMessage():String {
        return context.getString(R.string.message_chat_frozen)
    }
}
