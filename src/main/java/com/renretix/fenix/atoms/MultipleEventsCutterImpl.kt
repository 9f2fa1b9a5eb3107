package com.renretix.fenix.atoms

/**
 * This is a time-based debounce driven by wall-clock milliseconds, and its state is the time of
 * the last event received.
 */
internal class MultipleEventsCutterImpl : MultipleEventsCutter {

    // Last event timestamp.
    private var lastEventTimeMs: Long = 0

    private fun getNow(): Long {
        return System.currentTimeMillis()
    }

    /**
     * The timestamp is updated even when an event is dropped. Taps arriving every 200 ms therefore
     * keep extending the window, and only the first one fires.
     */
    override fun processEvent(event: Function0<Unit>) {
        val now = getNow()
        // Events arriving within 300 ms of the previous one are dropped.
        if (now - lastEventTimeMs >= 300L) {
            event.invoke()
        }
        // The clock is read again after invoke, so the 300 ms window starts when the event handler
        // finishes.
        lastEventTimeMs = getNow()
    }
}
