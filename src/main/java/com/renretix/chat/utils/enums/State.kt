/*
 * Lists the two connection outcomes that the chat screen reacts to.
 */
package com.renretix.chat.utils.enums

enum class State {
    SUCCESSFUL_CONNECT,
    CONNECTION_FAIL,
}
