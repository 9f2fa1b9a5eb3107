/*
 * Pairs a list of domain messages with an Action tag; the secondary constructor builds a result
 * that carries only an action and an empty list.
 */
package com.renretix.chat.data.model.ui

import com.renretix.chat.data.model.domain.MessageDomain

data class ResourceMessage constructor(
    var messages: List<MessageDomain> = listOf(),
    var action: Action = Action.UNKNOWN
) {

    constructor(action: Action = Action.UNKNOWN) : this(listOf(), action)

    enum class Action {
        ADD_PREVIOUS, ADD_LOST, ADD_NEWS, UPDATE, DELETE, UNKNOWN, CHANNEL_FROZEN
    }
}
