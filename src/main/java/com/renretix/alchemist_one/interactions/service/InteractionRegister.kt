package com.renretix.alchemist_one.interactions.service

/**
 * The screen's registry of local handlers, by interaction id. The screen provides it as the
 * components' [InteractionTrigger]: each interaction fired with a registered id reaches its handler
 * with the params it was sent with; other ids are not handled here.
 */
class InteractionRegister : InteractionTrigger {

    private val handlers = mutableMapOf<String, (InteractionEvent?) -> Unit>()
    private val unhandledListeners = mutableListOf<UnhandledInteractions>()

    /** Registers each handler under its id; registering an id again replaces its handler. */
    fun register(vararg handlers: Pair<String, (InteractionEvent?) -> Unit>) {
        this.handlers.putAll(handlers)
    }

    /** [listener] hears of each interaction fired with an id no handler is registered for, save the ids tagged. */
    fun subscribe(listener: (String) -> Unit): UnhandledInteractions =
        UnhandledInteractions(listener).also { unhandledListeners += it }

    override fun send(interactionId: String, params: Map<String, Any?>?) {
        val handler = handlers[interactionId]
        if (handler != null) handler.invoke(InteractionEvent(params)) else unhandledListeners.forEach { it.notify(interactionId) }
    }
}

/** A listener of the interactions no handler takes; the ids tagged are known to need none. */
class UnhandledInteractions(private val listener: (String) -> Unit) {
    private val tags = mutableSetOf<String>()

    fun addTag(interactionId: String): UnhandledInteractions = apply { tags += interactionId }

    internal fun notify(interactionId: String) {
        if (interactionId !in tags) listener(interactionId)
    }
}
