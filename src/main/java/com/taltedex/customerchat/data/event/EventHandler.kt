package com.taltedex.customerchat.data.event

/**
 * This class is responsible for triggering registered callback.
 */
class EventHandler {

    /**
     * Only one callback is held; registering again replaces the previous one, and passing null
     * unregisters it.
     */
    private var callback: ((Event) -> Unit)? = null

    /**
     * Events arriving while no callback is registered are dropped, not queued.
     */
    fun onEvent(event: Event) {
        callback?.invoke(event)
    }

    fun register(callback: ((Event) -> Unit)?) {
        this.callback = callback
    }
}
