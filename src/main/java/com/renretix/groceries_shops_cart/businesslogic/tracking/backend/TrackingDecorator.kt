/*
 * Builds the property map that gets sent for a backend event.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

interface TrackingDecorator {
    fun decorateTrackingData(generatedTracking: BackendGeneratedTracking): Map<String, Any?>
}
