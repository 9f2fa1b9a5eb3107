/*
 * Contract for turning a tracking record into the property map to send.
 */
package com.renretix.groceries_product_detail.businesslogic.tracking

interface TrackingDecorator {
    fun decorateTrackingData(generatedTracking: BackendGeneratedTracking): Map<String, Any>
}
