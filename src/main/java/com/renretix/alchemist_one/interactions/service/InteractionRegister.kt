package com.renretix.alchemist_one.interactions.service

/**
 * The screen's registry of local handlers, by interaction id. The screen provides it as the
 * components' [InteractionTrigger]: each interaction fired with a registered id reaches its handler
 * with the params it was sent with; other ids are not handled here.
 */
class InteractionRegister : InteractionTrigger {

    private val handlers = mutableMapOf<String, (InteractionEvent?) -> Unit>()

    /** Registers each handler under its id; registering an id again replaces its handler. */
    fun register(vararg handlers: Pair<String, (InteractionEvent?) -> Unit>) {
        this.handlers.putAll(handlers)
    }

    override fun send(interactionId: String, params: Map<String, Any?>?) {
        handlers[interactionId]?.invoke(InteractionEvent(params))
    }
}
