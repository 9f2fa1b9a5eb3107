/*
 * Defines how a tracking event is turned into the key-value map that gets sent.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.tracking

public interface TrackingDecorator {
    public fun decorateTrackingData(generatedTracking: TrackingEvent): Map<String, Any>
}
