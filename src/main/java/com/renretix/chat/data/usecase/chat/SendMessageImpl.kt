/*
 * Turns the chat manager's callback-based send into a Deferred. The UI text is mapped to its
 * domain form and sent, then the callback's domain message is mapped back to UI form.
 */
package com.renretix.chat.data.usecase.chat

import com.renretix.chat.data.manager.chat.ChatManager
import com.renretix.chat.data.mapper.Mapper
import com.renretix.chat.data.mapper.MapperFactory
import com.renretix.chat.data.model.domain.MessageDomain
import com.renretix.chat.data.model.domain.MessageTextDomain
import com.renretix.chat.data.model.ui.MessageTextUI
import com.renretix.chat.data.model.ui.MessageUI
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

internal class SendMessageImpl(private val chatManager: ChatManager) : SendMessage {
    override fun sendMessage(messageTextUI: MessageTextUI): Deferred<SendMessage.SendMessageResult> {
        val result = CompletableDeferred<SendMessage.SendMessageResult>()
        // The Deferred completes only when this callback runs. A null domain message gives a null
        // messageUI with no mapper lookup.
        chatManager.sendUserMessageText(messageTextUI.mapTo<MessageTextUI, MessageTextDomain>()) { messageDomain, isSuccess, isFrozen ->
            result.complete(
                SendMessage.SendMessageResult(
                    messageUI = messageDomain?.mapTo<MessageDomain, MessageUI>(),
                    result = isSuccess,
                    isFrozen = isFrozen
                )
            )
        }
        return result
    }
}

// Maps with the mapper registered in MapperFactory for the T -> V pair
private inline fun <reified T : Any, reified V : Any> T.mapTo(): V {
    // The key uses the reified types from the call site rather than runtime classes. Require
    // throws IllegalArgumentException when no mapper is registered for the pair.
    val key = Pair(T::class, V::class)
    require(MapperFactory.dictionary.containsKey(key)) { "Missing mapper for ${T::class} to ${V::class}" }
    @Suppress("UNCHECKED_CAST")
    val mapper = MapperFactory.dictionary[key] as Mapper<T, V>
    return mapper.map(this, null)
}
