package com.renretix.shopdetail.presenter

/**
 * Preserves the exact no-op error handler used by getPickupDistanceUpdatingInfo.
 */
internal object GetPickupDistanceUpdatingInfoErrorHandler : (Throwable) -> Unit {

    /**
     * Any throwable is swallowed here, so info updating continues without a pickup distance.
     */
    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }
}
