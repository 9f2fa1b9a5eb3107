/*
 * Turns each typing update into a string resource on the view model's typingTextRes, choosing the
 * typing text or its empty counterpart.
 */
package com.taltedex.chatui.view.root

import com.taltedex.chatui.R

class TypingIndicatorObserver(private val viewModel: CustomerChatViewModel) : (Boolean) -> Unit {

    override fun invoke(isTyping: Boolean) {
        viewModel.typingTextRes.value = if (isTyping) {
            R.string.customer_chat_chat_typing
        } else {
            R.string.customer_chat_chat_typing_empty
        }
    }
}
