/*
 * Maps each emitted chat payload to a call status for the wrapped collector, using the first item
 * named "call" and its phone parameter.
 */
package com.taltedex.chatui.view.root

import kotlinx.coroutines.flow.FlowCollector
import payload.ChatPayload

class CallStatusCollector<T>(private val collector: FlowCollector<CallStatus>,
                             private val transform: CustomerChatViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a ChatPayload makes this cast throw.
        val result = value as ChatPayload
        val callItem = result.items.find { it.name == "call" }
        if (callItem != null) {
            val phone = callItem.params["phone"]
            // A missing or blank phone yields Unavailable, just like having no call item.
            if (phone.isNullOrBlank()) {
                collector.emit(CallStatus.Unavailable)
            } else {
                collector.emit(CallStatus.Calling(phone))
            }
        } else {
            collector.emit(CallStatus.Unavailable)
        }
    }
}
