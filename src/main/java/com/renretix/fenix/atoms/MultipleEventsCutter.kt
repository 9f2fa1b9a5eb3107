package com.renretix.fenix.atoms

interface MultipleEventsCutter {

    /**
     * Accepts the event only if enough time passed after the last event.
     */
    fun processEvent(event: Function0<Unit>)

    /**
     * The empty companion lets extension members be declared on MultipleEventsCutter.Companion.
     */
    companion object
}
