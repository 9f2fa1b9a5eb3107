/*
 * Resolves the event name through BackendTrackingEventNames and picks a branch for each constant.
 * Every branch, UNKNOWN included, returns the event's data map as it is, so unknown events are
 * still sent.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

class TrackingDecoratorImpl : TrackingDecorator {
    override fun decorateTrackingData(backendGeneratedTracking: BackendGeneratedTracking): Map<String, Any?> =
        when (BackendTrackingEventNames.getTrackingEvent(backendGeneratedTracking.event)) {
            BackendTrackingEventNames.CROSS_SELLING_CLICKED -> backendGeneratedTracking.data
            BackendTrackingEventNames.CROSS_SELLING_LOADED -> backendGeneratedTracking.data
            BackendTrackingEventNames.UNKNOWN -> backendGeneratedTracking.data
        }
}
