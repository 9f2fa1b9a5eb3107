package com.renretix.fenix.organisms.bottomsheet

/**
 * The receiver scope for an anchored drag operation.
 */
sealed interface AnchoredDragScope {

    /**
     * Dispatch a drag event with a new target [newOffset] with an optional velocity value
     * [lastKnownVelocity] to consume.
     */
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
