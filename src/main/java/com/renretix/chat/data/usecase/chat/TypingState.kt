/*
 * Lets callers report whether the local user is currently typing.
 */
package com.renretix.chat.data.usecase.chat

interface TypingState {
    fun setState(typing: Boolean)
}
