package com.renretix.fenix.organisms.bottomsheet

import java.util.concurrent.CancellationException

/**
 * Exception used to interrupt the anchored drag operation when the dragging finishes.
 */
internal class AnchoredDragFinishedSignal : CancellationException() {
    /**
     * Returning this with an empty trace skips the cost of capturing frames, since the exception
     * only signals that dragging finished.
     */
    override fun fillInStackTrace(): Throwable {
        // Skip capturing a stack trace; this exception is only used as a signal.
        stackTrace = emptyArray()
        return this
    }
}
