/*
 * Wraps a message's state from a fixed enum, defaulting to UNKNOWN.
 */
package com.renretix.chat.data.model.domain

data class MessageState(
    var state: STATE = STATE.UNKNOWN
) {
    enum class STATE {
        NOT_SEND, PENDING, SENDING, SEND, RECEIVED, READ_ALL, UNKNOWN
    }
}
