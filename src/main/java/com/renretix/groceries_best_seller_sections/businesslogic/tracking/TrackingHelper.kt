/*
 * Contract for decorating a TrackingEvent and sending it in one call.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

interface TrackingHelper {
    fun decorateAndSend(tracking: TrackingEvent)
}
