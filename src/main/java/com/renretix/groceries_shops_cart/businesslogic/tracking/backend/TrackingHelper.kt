/*
 * Decorates backend events and sends them, either one at a time or as a list.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking.backend

interface TrackingHelper {
    fun decorateAndSend(backendGeneratedTracking: BackendGeneratedTracking)
    fun decorateAndSendAll(tracking: List<BackendGeneratedTracking>)
}
