package com.renretix.shopdetail.presenter

/**
 * Preserves the exact no-op error handler used by getPickupDistance.
 */
internal object GetPickupDistanceErrorHandler : (Throwable) -> Unit {

    /**
     * Any throwable is swallowed, so a failed pickup-distance lookup leaves the current state
     * unchanged.
     */
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
